/*
 * Uploads a profile photo form and reports the outcome to an EditProfileView. saveProfile shows
 * progress and starts a ProfilePhotoUploadRequest with the form and a listener. The listener hides
 * progress, then shows either the error or the profile-updated callback. deliverError forwards an
 * error straight to the view.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import api.profile.ProfilePhotoUploadRequest;
import app.upload.s3.S3UploadForm;
import editprofilecontract.EditProfileContract;

class EditProfilePresenter implements EditProfileContract,ErrorCallback{
    private EditProfileView view;

    EditProfilePresenter(EditProfileView view) {
        this.view = view;
    }

    @Override
    public void deliverError(ApiError2 error) {
        // view is checked before every use; with no view, errors and outcomes are dropped.
        if(view != null){
            view.showError(error);
        }
    }

    @Override
    public void saveProfile(S3UploadForm uploadForm) {
        // A null form does nothing at all: no progress, no request and no callback.
        if(uploadForm != null){
            if(view != null){
                view.showProgress();
            }
            ProfilePhotoUploadRequest photo = new ProfilePhotoUploadRequest();
            photo.execute(1,uploadForm, new ApiResponseListener() {
                @Override
                public void onError(ApiError2 error) {

                    // Progress is hidden before the error is shown, in both outcomes the same way.
                    if(view != null){
                        view.hideProgress();
                        view.showError(error);
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    if(view != null){
                        view.hideProgress();
                        view.onProfileUpdated();
                    }
                }
            });
        }
    }
}
