/*
 * Runs the four requests of the OTP screen: a mobile OTP, an email sign-in, a password-reset OTP
 * request and a password-reset resend. Each one builds its payload, starts a task and reports back
 * through OtpDependencies. The constructor asks the injector from OtpDependencies to fill the
 * three task fields. Successes call screen callbacks and hide progress. Failures go to the shared
 * ApiErrorHandler with this presenter as ErrorCallback, and deliverError displays them. onDestroy
 * clears dependencies, which each success callback and deliverError check first, so replies that
 * arrive later change nothing.
 */
package com.tallatix.android.ui.user.login.otp;

import otp.ForgotPasswordOtpTask;
import otp.VerifyOtpTask;
import api.ResendVerificationTask;
import app.auth.password.ForgotPasswordTask;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.login.msisdn.ForgotPasswordOtpRequest;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import app.core.AppConfig;

class OtpVerificationPresenter implements OtpVerificationView, ErrorCallback {
    /**
     * The three task fields are package-visible so OtpVerificationPresenterMembersInjector can
     * assign them. Each stays null if no injector filled it, and each use checks for that first.
     */
    ResendVerificationTask signInApi;
    ForgotPasswordOtpTask forgotPasswordApi;
    VerifyOtpTask otpApi;
    /**
     * Set to null by onDestroy; later callbacks read that null as the signal to do nothing.
     */
    private OtpDependencies dependencies;

    OtpVerificationPresenter(OtpDependencies dependencies) {
        this.dependencies = dependencies;
        // Runs during construction, so the injector returned by presenter() must already be
        // available. With OtpVerificationComponent, this sets signInApi, otpApi and
        // forgotPasswordApi before the constructor returns.
        dependencies.presenter().injectPresenter(this);
    }

    @Override
    public void sendMobileOtp(String degreeName) {
        // Does nothing once destroyed. Progress is shown before the otpApi check; on success,
        // onOtpSent runs before hideProgress.
        if (dependencies != null) {
            dependencies.showProgress();
            if (otpApi != null) {
                otpApi.execute(1, degreeName, new ApiResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        if (dependencies != null) {
                            dependencies.onOtpSent();
                            dependencies.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ApiError2 apiError2) {
                        // Passes this presenter as the ErrorCallback, so the shared handler can
                        // report the failure back to deliverError.
                        ApiErrorHandler.getInstance().handleError(apiError2, OtpVerificationPresenter.this);
                    }
                });
            }
        }
    }

    /**
     * Drops the screen so replies that arrive after it is gone are ignored.
     */
    @Override
    public void onDestroy() {
        dependencies = null;
        // Each task is unsubscribed only if it was injected. The ForgotPasswordTask created in
        // resendPasswordReset is not held in a field, so it is not unsubscribed here.
        if (otpApi != null) {
            otpApi.unSubscribe();
        }
        if (signInApi != null) {
            signInApi.unSubscribe();
        }
        if (forgotPasswordApi != null) {
            forgotPasswordApi.unSubscribe();
        }
    }

    @Override
    public void deliverError(ApiError2 apiError) {
        // Hides progress before showing the error, and is skipped entirely after onDestroy.
        if (dependencies != null) {
            dependencies.hideProgress();
            dependencies.showError(apiError);
        }
    }

    @Override
    public void signInWithEmail(String mEmail) {
        if (dependencies != null) {
            dependencies.showProgress();
            // Puts the given value in the email id with type msisdn. On success,
            // dependencies.inject() is called before progress is hidden.
            SignInRequestBody.User user = new SignInRequestBody.User();
            user.setEmailId(mEmail);
            user.setType("msisdn");
            SignInRequestBody signInRequestBody = new SignInRequestBody();
            signInRequestBody.setAuthToken("YOUR_AUTH_TOKEN");
            signInRequestBody.setUser(user);
            if (signInApi != null) {
                signInApi.execute(1, signInRequestBody, new ApiResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        if (dependencies != null) {
                            dependencies.inject();
                            dependencies.hideProgress();
                        }
                    }

                    @Override
                    public void onError(ApiError2 apiError2) {
                        ApiErrorHandler.getInstance().handleError(apiError2, OtpVerificationPresenter.this);
                    }
                });
            }
        }
    }

    @Override
    public void requestPasswordReset(String key) {
        // Guarded only by forgotPasswordApi, not by dependencies, and it shows no progress of its
        // own. The request carries the key and the AppConfig country code as region; on success
        // progress is hidden before onOtpSent.
        if (forgotPasswordApi != null) {
            ForgotPasswordOtpRequest passwordOtpRequest = new ForgotPasswordOtpRequest();
            passwordOtpRequest.setAuthToken("YOUR_AUTH_TOKEN");
            ForgotPasswordOtpRequest.User user = new ForgotPasswordOtpRequest.User();
            user.setKey(key);
            user.setRegion(AppConfig.getInstance().getCountryCode2());
            passwordOtpRequest.setUser(user);
            forgotPasswordApi.execute(1, passwordOtpRequest, new ApiResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    if (dependencies != null) {
                        dependencies.hideProgress();
                        dependencies.onOtpSent();
                    }
                }

                @Override
                public void onError(ApiError2 apiError2) {
                    ApiErrorHandler.getInstance().handleError(apiError2, OtpVerificationPresenter.this);
                }
            });
        }
    }

    @Override
    public void resendPasswordReset(String mobileNo) {
        if (dependencies != null) {
            dependencies.showProgress();
            // Sends the number as user id with type msisdn and the AppConfig region. The task is a
            // new ForgotPasswordTask rather than an injected field, so it runs even when nothing
            // was injected. On success it calls inject() then hideProgress, the same order as
            // signInWithEmail.
            SignInRequestBody.User user = new SignInRequestBody.User();
            user.setUserId(mobileNo);
            user.setType("msisdn");
            user.setRegion(AppConfig.getInstance().getCountryCode2());
            SignInRequestBody signInRequestBody = new SignInRequestBody();
            signInRequestBody.setAuthToken("YOUR_AUTH_TOKEN");
            signInRequestBody.setUser(user);
            new ForgotPasswordTask().execute(1, signInRequestBody, new ApiResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    if (dependencies != null) {
                        dependencies.inject();
                        dependencies.hideProgress();
                    }
                }

                @Override
                public void onError(ApiError2 apiError2) {
                    ApiErrorHandler.getInstance().handleError(apiError2, OtpVerificationPresenter.this);
                }
            });
        }
    }
}
