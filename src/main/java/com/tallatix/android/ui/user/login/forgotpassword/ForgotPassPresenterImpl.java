/*
 * Runs the forgot-password request for a view. It shows progress, executes ForgotPasswordTask, and
 * on success hides progress and moves to the next screen. Errors go through ApiErrorHandler with
 * this object as the ErrorCallback, and deliverError hides progress and shows the error.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import app.auth.password.ForgotPasswordTask;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;

class ForgotPassPresenterImpl implements ForgotPassPresenter,ErrorCallback {
    private ForgotPassView view;


    ForgotPassPresenterImpl(ForgotPassView view) {
        this.view = view;
    }


    @Override
    public void deliverError(ApiError2 aError) {
        if (view != null) {
            view.hideProgress();
            view.showError(aError);
        }
    }

    @Override
    public void requestSignIn(SignInRequestBody aSignInRequestBody) {
        if (view != null) {
            view.showProgress();
        }
        // The task runs whether or not a view is attached. Only the view calls are skipped when
        // view is null.
        new ForgotPasswordTask().execute(1, aSignInRequestBody,new ApiResponseListener() {
            @Override
            public void onSuccess(Object aResponse) {

                if (view != null) {
                    view.hideProgress();
                    view.showNextScreen();
                }
            }

            @Override
            public void onError(ApiError2 aError) {
                ApiErrorHandler.getInstance().handleError(aError,ForgotPassPresenterImpl.this);
            }


        });
    }

    /**
     * Clearing view turns the later view updates in these callbacks into no-ops, so a response
     * arriving after destroy touches no screen.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
