/*
 * Reads the number, e-mail and screen type from arguments, injects a presenter through a component
 * that it also exposes with presenter(), and wires submit and resend. Submit trims the code and
 * sends it to one presenter method or the other depending on the screen type. Presenter callbacks
 * come back through the OtpDependencies methods, and onOtpSent picks the next screen from the same
 * type.
 */
package com.tallatix.android.ui.user.login.otp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.user.login.forgotpassword.NewPasswordFragment;
import com.tallatix.android.ui.user.login.signin.LoginFragment;

import app.core.ViewUtils;
import app.databinding.OtpBinding;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

/**
 * Verifies a mobile number by the OTP sent to it. Type 10 verifies the number of an account that
 * has not been verified yet, then sends the user back to sign in; type 14 verifies the OTP of a
 * password reset.
 */
public class OtpVerificationFragment extends BaseFragment implements OtpDependencies {

    private static final String TAG = OtpVerificationFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read by readArguments.
     */
    private static final String MOBILE_NO = "MOBILE_NO";
    private static final String EMAIL_ID = "EMAIL_ID";
    private static final String SCREEN_TYPE = "SCREEN_TYPE";

    // Screen types: account verification after sign-in, and password reset
    private static final int TYPE_SIGN_IN_VERIFICATION = 10;
    private static final int TYPE_FORGOT_PASSWORD = 14;

    /**
     * Shown on first bind and shown again after a resend.
     */
    private String mInfoLine1;

    /**
     * Both are injected by component.injectFragment in setupViews.
     */
    OtpVerificationView otpPresenter;
    ViewUtils userPreferences;

    /**
     * Built in setupViews and returned by presenter(); nulled in onDestroyView.
     */
    private OtpInjector component;
    private OtpBinding binding;
    private String mobileNo;
    private String emailId;
    private int screenType;

    /**
     * Any other screen type is accepted; it verifies through sendMobileOtp, and onOtpSent then
     * only pops.
     */
    public static OtpVerificationFragment newInstance(String mobileNo, String emailId, int screenType) {
        Bundle args = new Bundle();
        args.putString(MOBILE_NO, mobileNo);
        args.putString(EMAIL_ID, emailId);
        args.putInt(SCREEN_TYPE, screenType);
        OtpVerificationFragment fragment = new OtpVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_otp;
    }

    @Override
    protected void setupViews() {
        // The component must be set before injection: the presenter built there injects itself
        // through presenter().
        component = OtpVerificationComponent.builder()
                .setOtpModule(new OtpVerificationModule(this))
                .setApplicationComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        component.injectFragment(this);
    }

    @Override
    protected void readArguments() {
        // getArguments() is not null-checked, so the fragment has to be created through
        // newInstance.
        mobileNo = getArguments().getString(MOBILE_NO);
        emailId = getArguments().getString(EMAIL_ID);
        // A missing type reads as 0, which matches neither constant.
        screenType = getArguments().getInt(SCREEN_TYPE);
    }

    @Override
    protected void bindViews(View view) {
        mInfoLine1 = getString(R.string.otp_request_msg);
        if (viewBinding instanceof OtpBinding) {
            binding = (OtpBinding) viewBinding;
            binding.errorView.showInfoMessage(mInfoLine1);
            // The empty-code error and the loading overlay both start hidden.
            binding.errorText.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.GONE);
            binding.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verifyOtp();
                }
            });
            binding.resendText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resendOtp();
                }
            });
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(Object event) {

    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // Type 10 config with an empty title; its left action closes the keyboard and pops.
        return new ToolBarConfig(TAG, 10, "", new ToolBarListener() {
            @Override
            public void onLeftActionClick() {
                hideKeyboard();
                popFragment();
            }
        });
    }

    /**
     * Sends the entered OTP; an empty field only shows the field error.
     */
    private void verifyOtp() {
        if (binding == null || otpPresenter == null) {
            return;
        }
        // Trims surrounding spaces, so " 1234 " is sent as "1234" and a field of only spaces
        // counts as empty.
        String otp = binding.otpEdit.getText() != null ? binding.otpEdit.getText().toString().trim() : "";
        if (TextUtils.isEmpty(otp)) {
            binding.errorText.setVisibility(View.VISIBLE);
            return;
        }
        // A previous empty-code error is cleared once a non-empty code is sent.
        binding.errorText.setVisibility(View.GONE);
        hideKeyboard();
        // Only the forgot-password type uses the reset call; types 10, 0 or any other value go to
        // sendMobileOtp.
        if (screenType == TYPE_FORGOT_PASSWORD) {
            otpPresenter.requestPasswordReset(otp);
        } else {
            otpPresenter.sendMobileOtp(otp);
        }
    }

    /**
     * Asks the server to send the code again: the reset code on the password reset screen,
     * otherwise the verification to the mobile number (or e-mail).
     */
    private void resendOtp() {
        // The reset code is always resent to mobileNo, even if it is empty.
        if (otpPresenter != null && screenType == TYPE_FORGOT_PASSWORD) {
            otpPresenter.resendPasswordReset(mobileNo);
        } else if (otpPresenter != null) {
            // The mobile number is used when it is non-empty, otherwise the e-mail; with both
            // empty the e-mail value is passed as is.
            otpPresenter.signInWithEmail(!TextUtils.isEmpty(mobileNo) ? mobileNo : emailId);
        }
    }

    @Override
    public OtpInjector presenter() {
        // Null before setupViews and after onDestroyView.
        return component;
    }

    /**
     * The verification or reset code was sent again.
     */
    @Override
    public void inject() {
        if (binding != null) {
            binding.errorView.showInfoMessage(mInfoLine1);
        }
    }

    /**
     * The OTP was accepted. A verified account goes back to sign in; a password reset goes on to
     * the new password.
     */
    @Override
    public void onOtpSent() {
        // This screen is popped first, so the next screen replaces it on the back stack.
        popFragment();
        if (screenType == TYPE_SIGN_IN_VERIFICATION) {
            addFragment(LoginFragment.newInstance(), LoginFragment.class.getSimpleName(), true, false);
        } else if (screenType == TYPE_FORGOT_PASSWORD) {
            addFragment(NewPasswordFragment.newInstance(), NewPasswordFragment.class.getSimpleName(), true, false);
        }
    }

    @Override
    public void showError(ApiError2 error) {
        // The message goes into the error view; the empty-code text is left as it is.
        if (binding != null && error != null) {
            binding.errorView.showErrorMessage(error.getMessage());
        }
    }

    @Override
    public void showProgress() {
        if (binding != null) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (binding != null) {
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before the fields are cleared; nulling it makes later taps do
        // nothing.
        if (otpPresenter != null) {
            otpPresenter.onDestroy();
            otpPresenter = null;
        }
        binding = null;
        component = null;
        super.onDestroyView();
    }
}
