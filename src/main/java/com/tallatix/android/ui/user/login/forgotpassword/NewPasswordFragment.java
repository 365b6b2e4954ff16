/*
 * Reads the new password from a PasswordView in reset mode and keeps the sign-in button disabled
 * until something is typed. On a valid entry it sends a ResetPasswordRequest through a
 * ResetPasswordTask. On success it replaces itself with a ChangesSuccessfulFragment; errors go
 * through ApiErrorHandler to deliverError. The task is unsubscribed when the view is destroyed.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.login.msisdn.ResetPasswordRequest;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.user.ChangesSuccessfulFragment;

import app.account.password.ResetPasswordTask;
import app.databinding.NewPasswordBinding;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

/**
 * Sets a new password once the password-reset OTP has been verified, then offers to sign in again.
 */
public class NewPasswordFragment extends BaseFragment implements PasswordView.Callback, ErrorCallback {

    private static final String TAG = NewPasswordFragment.class.getSimpleName();

    // PasswordView mode with the new and confirm fields
    private static final int MODE_RESET_PASSWORD = 2;

    /**
     * These strings are read in bindViews, so they are null until the view is bound.
     */
    private String mToolbarTitle;
    private String mPasswordChangedMessage;
    private String mGoToSignIn;

    /**
     * Null before bindViews and after onDestroyView, which is why the callbacks check it.
     */
    private NewPasswordBinding binding;
    /**
     * Kept so onDestroyView can unsubscribe from the request still running.
     */
    private ResetPasswordTask resetPasswordTask;

    public static NewPasswordFragment newInstance() {
        return new NewPasswordFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_pass;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void bindViews(View view) {
        // The strings are read before the binding type check, so they are set even if the binding
        // is another type.
        mToolbarTitle = getString(R.string.forget_pass);
        mPasswordChangedMessage = getString(R.string.pass_changed_msg);
        mGoToSignIn = getString(R.string.go_to_signin);
        if (viewBinding instanceof NewPasswordBinding) {
            binding = (NewPasswordBinding) viewBinding;
            // This fragment is the callback, which is how onPasswordTextChanged and setHintVisible
            // are reached.
            binding.passwordView.setup(MODE_RESET_PASSWORD, true, false, this);
            binding.errorView.hideInfo();
            // Starts disabled; onPasswordTextChanged enables it once the view holds a value.
            binding.signInButton.setEnabled(false);
            binding.signInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDoneClick();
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
        // Type 10 config with a left action that closes the keyboard and pops this screen.
        return new ToolBarConfig(TAG, 10, mToolbarTitle, new ToolBarListener() {
            @Override
            public void onLeftActionClick() {
                hideKeyboard();
                popFragment();
            }
        });
    }

    private void onDoneClick() {
        // validate() runs first; canRefresh() is only consulted once the fields pass.
        if (binding.passwordView.validate() && canRefresh()) {
            hideKeyboard();
            ResetPasswordRequest.User user = new ResetPasswordRequest.User();
            // The user object is filled from the password fields before it is attached to the
            // request.
            binding.passwordView.setDataForResetPassword(user);
            ResetPasswordRequest request = new ResetPasswordRequest();
            request.setAuthToken("YOUR_AUTH_TOKEN");
            request.setUser(user);

            // Progress is shown before the call; the success path hides it, and the error path
            // relies on deliverError.
            showProgress();
            // Each tap makes a new task and replaces the field.
            resetPasswordTask = new ResetPasswordTask();
            resetPasswordTask.execute(1, request, new ApiResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    hideProgress();
                    // Pops this screen before adding the success screen, so back does not return
                    // to the password form.
                    popFragment();
                    addFragment(ChangesSuccessfulFragment.newInstance(mPasswordChangedMessage, null, mGoToSignIn, 2), ChangesSuccessfulFragment.class.getSimpleName(), true, false);
                }

                @Override
                public void onError(ApiError2 error) {
                    // This fragment is passed as the ErrorCallback, whose deliverError hides
                    // progress and shows the message.
                    ApiErrorHandler.getInstance().handleError(error, NewPasswordFragment.this);
                }
            });
        }
    }

    @Override
    public void deliverError(ApiError2 error) {
        hideProgress();
        // With no view or no error, only the progress is hidden.
        if (binding != null && error != null) {
            binding.errorView.showErrorMessage(error.getMessage());
            // Fields are cleared after a failure, which also brings the value count back to zero.
            binding.passwordView.clear();
        }
    }

    @Override
    public void onPasswordTextChanged() {
        if (binding != null) {
            // An empty view gives a count of 0 and disables the button; any typed value enables
            // it.
            binding.signInButton.setEnabled(binding.passwordView.getValueCount() != 0);
        }
    }

    @Override
    public void setHintVisible(boolean visible) {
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
        // Unsubscribing stops late replies from reaching a screen without a view.
        if (resetPasswordTask != null) {
            resetPasswordTask.unSubscribe();
            resetPasswordTask = null;
        }
        // Cleared before the base teardown; callbacks that still arrive find it null and skip view
        // updates.
        binding = null;
        super.onDestroyView();
    }
}
