/*
 * Sends a verification-email request for a given address and reports its progress and outcome to
 * the view. The constructor registers with the view's injector to receive its
 * ResendVerificationTask. Each request shows progress, builds a sign-in request body of type
 * email, and hands it to the task along with a listener that reports success or error and then
 * hides progress. onDestroy drops the view, after which new requests and late callbacks do
 * nothing.
 */
package com.tallatix.android.ui.user.login.verification;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;

import api.ResendVerificationTask;

class VerificationPresenterImpl implements VerificationPresenter {
    ResendVerificationTask model;
    private VerificationView view;

    VerificationPresenterImpl(final VerificationView view) {
        this.view = view;
        // Must run while the view's injector exists; model stays null until this call returns, and
        // execute would fail without it.
        this.view.getInjector().injectPresenter(this);
    }

    @Override
    public void sendVerificationEmail(final String email) {
        if (view != null) {
            view.showProgress();
            final SignInRequestBody.User user = new SignInRequestBody.User();
            user.setEmailId(email);
            user.setType("email");
            final SignInRequestBody requestBody = new SignInRequestBody();
            requestBody.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
            requestBody.setUser(user);
            // The listener reports the result first and hides progress after that.
            model.execute(1, requestBody,
                    new ApiResponseListener() {
                        @Override
                        public void onError(final ApiError2 error) {
                            // A response that arrives after onDestroy is dropped, because view is
                            // null by then.
                            if (view != null) {
                                view.showError(error);
                                view.hideProgress();
                            }
                        }

                        @Override
                        public void onSuccess(final Object data) {
                            if (view != null) {
                                view.onSuccess();
                                view.hideProgress();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Does not cancel a request already in flight; the listener's null checks cover its late
        // reply.
        view = null;
    }
}
