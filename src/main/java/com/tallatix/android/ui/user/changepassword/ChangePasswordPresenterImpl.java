/*
 * Sends a change-password request through ChangePasswordTask and turns the outcome into
 * LoadingView calls. Progress is shown before the task runs and hidden when either callback
 * arrives. Errors go to ApiErrorHandler with this presenter as the ErrorCallback, and deliverError
 * shows them on the view. onDestroy drops the view, after which each view call here is skipped.
 */
package com.tallatix.android.ui.user.changepassword;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.user.profile.ChangePasswordRequest;

import app.view.ChangePasswordView;
import app.view.LoadingView;

import app.password.ChangePasswordTask;

class ChangePasswordPresenterImpl implements ChangePasswordView, ErrorCallback {

    private LoadingView view;

    ChangePasswordPresenterImpl(LoadingView view) {
        this.view = view;
    }


    @Override public void deliverError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    @Override
    public void showChangePasswordResult(ChangePasswordRequest request) {
        // With no view attached, nothing is sent.
        if (view != null) {
            view.showProgress();


            new ChangePasswordTask().execute(1, request, new ApiResponseListener() {

                @Override
                public void onError(ApiError2 error) {
                    if (view != null) {
                        view.hideProgress();
                    }

                    // The handler is called even after the view has gone; deliverError checks the
                    // view again before using it.
                    ApiErrorHandler.getInstance().handleError(error, ChangePasswordPresenterImpl.this);
                }

                @Override
                public void onSuccess(Object changePasswordResponse) {
                    if (view != null) {
                        view.hideProgress();
                        // In ChangePasswordFragment this replaces the form with the success
                        // screen.
                        view.showLoading();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
