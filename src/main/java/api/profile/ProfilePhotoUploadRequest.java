/*
 * Uploads a profile photo as a multipart POST to the URL in an S3UploadForm, sending the form
 * fields plus the file under the part name "file". execute builds the body and subscribes on
 * RxSchedulers' threads, and the custom observer maps the outcome to listener callbacks. Bodies
 * that are not an S3UploadForm are ignored, and no callback fires.
 */
package api.profile;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorParser;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

import app.network.request.RxSchedulers;
import app.upload.s3.S3UploadForm;

import observer.ResponseObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePhotoUploadRequest extends ApiRequest {

    /**
     * A NullPointerException reaches the listener as onSuccess(null) and returns before
     * unSubscribe. Other errors are parsed under "API_PROFILE_PHOTO_UPDATE" and sent to onError.
     * The listener may be null.
     */
    private ResponseObserver<Object> createUploadObserver(final ApiResponseListener listener) {
        return new ResponseObserver<Object>() {
            @Override
            public void onResult(Object response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof NullPointerException) {
                    if (listener != null) {
                        listener.onSuccess(null);
                    }
                    return;
                }

                ProfilePhotoUploadRequest.this.unSubscribe();
                ApiErrorParser errorParser = new ApiErrorParser();
                ApiError2 apiError = errorParser.parseError(e, "API_PROFILE_PHOTO_UPDATE");
                if (listener != null) {
                    listener.onError(apiError);
                }
            }

            @Override
            public void onComplete() {
                ProfilePhotoUploadRequest.this.unSubscribe();
            }
        };
    }

    @Override
    public void execute(int type, Object requestBody, ApiResponseListener listener) {
        if (requestBody instanceof S3UploadForm) {
            S3UploadForm s3UploadForm = (S3UploadForm) requestBody;
            // The part is typed multipart/form-data and named after the local file.
            RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"),
                    s3UploadForm.getFile());
            MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file",
                    s3UploadForm.getFile().getName(), file);
            mDisposable = mAPIService.uploadProfilePhoto(s3UploadForm.getUrl(), s3UploadForm.buildFormData(), uploadFile)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(createUploadObserver(listener));
        }
    }
}
