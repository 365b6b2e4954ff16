/*
 * Sends upload requests of three kinds and reports each result to the caller's listener. execute
 * picks the call from the runtime type of the request data. Each call builds its URL or body, runs
 * on the subscribe scheduler, delivers on the observe scheduler and keeps the subscription in the
 * inherited mDisposable. The publish URL is the ingest URL extended by an ingest id and
 * "/publish".
 */
package app.media;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.imageupload.FileUploadRequest;
import com.tallatix.android.io.model.imageupload.ImageUpload;
import com.tallatix.android.io.model.imageupload.PublishArticleRequest;

import app.network.request.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiUploadTask extends ApiRequest {

    private void uploadImage(final ImageUpload imageUpload, final ApiResponseListener listener){
        // The base comes from a system property, with a built-in default used when it is unset,
        // and must end with a slash because none is added. For session id "s1" the result is base
        // + "s1/ingest".
        String url = System.getProperty("tallatix.uploads.url", "http://203.0.113.10/sessions/")
                .concat(imageUpload.getSessionId())
                .concat("/ingest");
        mDisposable = mAPIService.getUploadUrl(url, imageUpload)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_GET_UPLOAD_URL"));
    }

    private void publishArticle(final PublishArticleRequest articleRequest, final ApiResponseListener listener){
        // For session id "s1" and ingest id 42 the result is base + "s1/ingest/42/publish".
        String url = System.getProperty("tallatix.uploads.url", "http://203.0.113.10/sessions/")
                .concat(articleRequest.getSessionId())
                .concat("/ingest").concat("/")
                .concat(String.valueOf(articleRequest.getIngestId()))
                .concat("/publish");
        // The auth token travels as a separate argument rather than in the URL.
        mDisposable = mAPIService.requestToUploadArticle(url, articleRequest.getAuthToken())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_PUBLISH_FILE"));
    }

    private void uploadFile(final FileUploadRequest uploadRequest, final ApiResponseListener listener){

        // The whole file becomes the part body, labelled with the media type multipart/form-data.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), uploadRequest.getFile());

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("data", uploadRequest.getFile().getName(), requestFile);
        // The target URL is taken as-is from the request object.
        mDisposable = mAPIService.requestToUploadFile(uploadRequest.getUrl(), body)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_UPLOAD_FILE"));
    }

    @Override
    public void execute(int requestId, Object requestData, ApiResponseListener listener) {
        // Any other type, null included, reaches the last branch; a type that is not a
        // PublishArticleRequest throws ClassCastException at that cast.
        if(requestData instanceof ImageUpload){
            uploadImage((ImageUpload)requestData, listener);
        } else if(requestData instanceof FileUploadRequest){
            uploadFile((FileUploadRequest)requestData, listener);
        } else {
            publishArticle((PublishArticleRequest)requestData, listener);
        }
    }
}
