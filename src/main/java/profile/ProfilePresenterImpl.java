/*
 * Fetches a user's profile with a ProfileRequest and drives the ProfileView. Progress is shown
 * before the request and hidden before either the profile or the error is shown. onDestroy clears
 * the view reference, and each callback checks it, so results that arrive after teardown are
 * discarded.
 */
package profile;

import api.profile.ProfileRequest;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.user.profile.ProfileDetailResponse;

/**
 * Loads a user's profile
 */
public class ProfilePresenterImpl implements ProfilePresenter, ErrorCallback {

    private ProfileView view;

    /**
     * Package-private, so instances come from within the package, such as from ProfileModule.
     */
    ProfilePresenterImpl(ProfileView view) {
        this.view = view;
    }

    @Override
    public void fetchProfile(String uid) {
        if(view != null) {
            view.showProgress();
            // Request code 1; the uid is passed on unchanged as the request data.
            new ProfileRequest().execute(1,
                    uid,
                    new ApiResponseListener() {
                        @Override
                        public void onSuccess(Object data) {
                            if(view != null) {
                                view.hideProgress();
                                // Assumes the request delivers a ProfileDetailResponse; any other
                                // type throws a ClassCastException here.
                                view.showProfile((ProfileDetailResponse) data);
                            }
                        }

                        @Override
                        public void onError(ApiError2 error) {
                            if(view != null) {
                                view.hideProgress();
                                view.showError(error);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void deliverError(ApiError2 error) {
        if(view != null) {
            view.showError(error);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
