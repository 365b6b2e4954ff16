/*
 * Runs the sign-up form. bindViews wires the name field, the e-mail/mobile selector, the password
 * view and the button, and the change callbacks keep the button enabled only while the selector or
 * password holds input. A click validates all fields, builds a SignInRequestBody from the three
 * inputs and runs SignUpTask. Success opens the matching verification screen; failure goes to
 * ApiErrorHandler with this fragment as its ErrorCallback. setupViews must run before any click,
 * because validateName and submitSignUp use the ViewUtils it fetches, and onDestroyView cancels
 * the task and clears the binding that the callbacks check.
 */
package com.tallatix.android.ui.user.login.signup;

import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.user.login.otp.OtpVerificationFragment;
import com.tallatix.android.ui.user.login.verification.EmailVerificationFragment;

import api.SignUpTask;
import app.core.ViewUtils;
import app.databinding.SignUpBinding;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

/**
 * Creates an account with a name, an e-mail address or mobile number, and a password. An e-mail
 * account goes on to the mail confirmation, a mobile account to the OTP verification; both return
 * to sign in (navigate type 10).
 */
public class SignUpFragment extends BaseFragment implements MobileEmailSelectorView.OnInputChangeListener, PasswordView.Callback, ErrorCallback {

    private static final String TAG = SignUpFragment.class.getSimpleName();

    // Where the verification screens go next: back to sign in
    private static final int NAVIGATE_TO_SIGN_IN = 10;

    /**
     * Read from resources in bindViews; validateName shows one of them in titleText.
     */
    private String mValidationErrorNameEmpty;
    private String mValidationErrorNameInvalid;

    private SignUpBinding binding;
    private ViewUtils validator;
    private SignUpTask signUpTask;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_signup;
    }

    @Override
    protected void setupViews() {
        validator = BaseApplication.getInstance().getAppComponent().viewUtils();
    }

    @Override
    protected void bindViews(View view) {
        mValidationErrorNameEmpty = getString(R.string.validation_error_name_empty);
        mValidationErrorNameInvalid = getString(R.string.validation_error_name_invalid);
        // With any other binding type nothing is wired and binding stays null, which the callbacks
        // further down check for.
        if (viewBinding instanceof SignUpBinding) {
            binding = (SignUpBinding) viewBinding;
            // The selector and the password view report edits back through the listener interfaces
            // this class implements, which all end in updateSignUpButton or setHintVisible.
            binding.selectorView.setup(getFragmentManager(), this, TAG);
            binding.passwordView.setup(1, false, false, this);
            binding.errorView.hideInfo();
            binding.spacer.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            // Starts disabled; updateSignUpButton turns it on once the selector or the password
            // reports input.
            binding.button.setEnabled(false);
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSignUpClick();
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
        // The keyboard is hidden before the pop so it does not stay open over the screen
        // underneath.
        return new ToolBarConfig(TAG, 10, "", new ToolBarListener() {
            @Override
            public void onLeftActionClick() {
                hideKeyboard();
                popFragment();
            }
        });
    }

    /**
     * All three validators run, so every field shows its error in one pass.
     */
    private void onSignUpClick() {
        boolean isNameValid = validateName();
        boolean isIdValid = binding.selectorView.isValid();
        boolean isPasswordValid = binding.passwordView.validate();
        // canRefresh() is evaluated only when all three fields pass, and submission also needs it
        // to return true.
        if (isNameValid && isIdValid && isPasswordValid && canRefresh()) {
            hideKeyboard();
            submitSignUp();
        }
    }

    private boolean validateName() {
        // A name of only spaces trims to empty and gets the empty-name text; a name that fails
        // isAlphabetic gets the invalid-name text; a valid name hides titleText again.
        String name = validator.getTrimmedText(binding.input);
        if (name.isEmpty()) {
            validator.showText(binding.titleText, mValidationErrorNameEmpty);
            return false;
        }
        if (!validator.isAlphabetic(name)) {
            validator.showText(binding.titleText, mValidationErrorNameInvalid);
            return false;
        }
        binding.titleText.setVisibility(View.GONE);
        return true;
    }

    private void submitSignUp() {
        // The same trimmed text that validateName accepted becomes the first name; the selector
        // and the password view then add their own values to user.
        SignInRequestBody.User user = new SignInRequestBody.User();
        user.setFirstName(validator.getTrimmedText(binding.input));
        binding.selectorView.setDataForSignUp(user);
        binding.passwordView.setDataForSignUp(user);

        SignInRequestBody signUpRequestBody = new SignInRequestBody();
        signUpRequestBody.setAuthToken("YOUR_AUTH_TOKEN");
        signUpRequestBody.setUser(user);

        // onSuccess hides the progress. On failure it is hidden only if ApiErrorHandler calls
        // deliverError on this fragment.
        showProgress();
        signUpTask = new SignUpTask();
        signUpTask.execute(1, signUpRequestBody, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();
                openVerification();
            }

            @Override
            public void onError(ApiError2 error) {
                ApiErrorHandler.getInstance().handleError(error, SignUpFragment.this);
            }
        });
    }

    /**
     * The new account is verified before its first sign in: by the mail link for an e-mail
     * address, by OTP for a mobile number.
     */
    private void openVerification() {
        // The reply can arrive after onDestroyView has set binding to null; no screen is opened
        // then.
        if (binding == null) {
            return;
        }
        popFragment();
        if (binding.selectorView.isEmailLogin()) {
            addFragment(EmailVerificationFragment.newInstance(binding.selectorView.getEmailId(), NAVIGATE_TO_SIGN_IN), EmailVerificationFragment.class.getSimpleName(), true, false);
        } else {
            addFragment(OtpVerificationFragment.newInstance(binding.selectorView.getFullMobileNo(), "", NAVIGATE_TO_SIGN_IN), OtpVerificationFragment.class.getSimpleName(), true, false);
        }
    }

    @Override
    public void deliverError(ApiError2 error) {
        hideProgress();
        // The progress is hidden in every case; the message is shown only when there is both a
        // live view and an error.
        if (binding != null && error != null) {
            binding.errorView.showErrorMessage(error.getMessage());
        }
    }

    /**
     * Enable the sign up button when the form has input
     */
    private void updateSignUpButton() {
        if (binding != null) {
            // A selector count of 0 and a password count of 3 sum to 3, so the button is enabled;
            // only when both are 0 is it disabled. The name field does not take part.
            binding.button.setEnabled(binding.selectorView.getValueCount() + binding.passwordView.getValueCount() != 0);
        }
    }

    @Override
    public void onInputChanged() {
        updateSignUpButton();
    }

    @Override
    public void onPasswordTextChanged() {
        updateSignUpButton();
    }

    @Override
    public void setHintVisible(boolean visible) {
        if (binding != null) {
            binding.spacer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void onDestroyView() {
        // The task is unsubscribed and dropped, and binding is nulled, so that callbacks arriving
        // late find null and do nothing.
        if (signUpTask != null) {
            signUpTask.unSubscribe();
            signUpTask = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
