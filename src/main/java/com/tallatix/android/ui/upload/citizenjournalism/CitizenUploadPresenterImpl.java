/*
 * Wraps one ApiUploadTask and forwards each step's outcome to the view. Each of the three request
 * methods runs the task with its own operation number and casts the success object to that step's
 * type. After onDestroy the view is null, so later callbacks do nothing.
 */
package com.tallatix.android.ui.upload.citizenjournalism;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.imageupload.FileUploadRequest;
import com.tallatix.android.io.model.imageupload.ImageUpload;
import com.tallatix.android.io.model.imageupload.PublishArticleRequest;
import com.tallatix.android.io.model.imageupload.UploadFile;
import com.tallatix.android.io.model.imageupload.UploadUrl;

import app.media.ApiUploadTask;
import app.upload.CitizenUploadPresenter;
import app.upload.CitizenUploadView;

/**
 * Runs the three upload steps on one ApiUploadTask: ask for the upload locations, send each file,
 * then publish. Results and errors go to the view; a null view just drops them.
 */
class CitizenUploadPresenterImpl implements CitizenUploadPresenter {
    /**
     * Nulled by onDestroy; every callback checks it.
     */
    private CitizenUploadView view;
    /**
     * One task serves all three steps for the life of this presenter.
     */
    private ApiUploadTask uploadTask;

    CitizenUploadPresenterImpl(CitizenUploadView view) {
        this.view = view;
        this.uploadTask = new ApiUploadTask();
    }

    /**
     * Sends the upload description; the server answers with the upload id and one location per
     * file.
     */
    @Override
    public void onImageUploaded(ImageUpload uploadFile) {
        // A success object that is not an UploadUrl throws ClassCastException inside the callback.
        uploadTask.execute(1, uploadFile, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.onUploadUrl((UploadUrl) response);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.showError(error);
                }
            }
        });
    }

    @Override
    public void uploadFile(FileUploadRequest file) {
        // Called once per file; each reply goes to onFileUploaded as an UploadFile.
        uploadTask.execute(2, file, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.onFileUploaded((UploadFile) response);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.showError(error);
                }
            }
        });
    }

    /**
     * A published article ends the upload; the view then shows its success message.
     */
    @Override
    public void publishArticle(PublishArticleRequest publishArticleRequest) {
        // Success only hides the loading state; the response object is not read.
        uploadTask.execute(3, publishArticleRequest, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.showError(error);
                }
            }
        });
    }

    /**
     * The progress dialog was closed. The upload goes on; the view drops its dialog and the
     * picked slot.
     */
    @Override
    public void hideProgress() {
        // Only the view changes; the task is not touched.
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // The task is not cancelled; its replies are dropped by the null checks.
        view = null;
    }
}
