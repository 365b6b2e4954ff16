/*
 * Creates what the OTP screen needs: a presenter bound to the given OtpDependencies and three
 * network tasks, with a new instance on each call and nothing cached.
 */
package com.tallatix.android.ui.user.login.otp;

import otp.ForgotPasswordOtpTask;
import otp.VerifyOtpTask;
import api.ResendVerificationTask;

class OtpVerificationModule {
    private final OtpDependencies dependencies;

    OtpVerificationModule(OtpDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The presenter's constructor calls dependencies.presenter() at once, so that injector must
     * already exist.
     */
    OtpVerificationView providePresenter() {
        return new OtpVerificationPresenter(dependencies);
    }

    ResendVerificationTask provideSignInApi() {
        return new ResendVerificationTask();
    }

    ForgotPasswordOtpTask provideForgotPasswordApi() {
        return new ForgotPasswordOtpTask();
    }

    VerifyOtpTask provideOtpApi() {
        return new VerifyOtpTask();
    }
}
