/*
 * Shows the email-confirmation screen with the address it was created for, plus a proceed action
 * and a resend action. bindViews builds the verification injector, which sets mPresenter, and then
 * reads the arguments; this displays the address and stores a navigation code. Resend asks the
 * presenter to send the email again, and the presenter reports back through onSuccess, showError
 * and the progress methods. Proceed removes this fragment and, for the one code the switch
 * handles, adds the login screen.
 */
package com.tallatix.android.ui.user.login.verification;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.user.login.signin.LoginFragment;

import app.logging.Logger;
import toolbar.ToolBarConfig;

public class EmailVerificationFragment extends BaseFragment implements VerificationView {
    private static final String TAG = EmailVerificationFragment.class.getSimpleName();
    @BindString(R.string.verification_email_successful)
    String mSuccessfulMessage;
    @BindString(R.string.validation_title)
    String mToolbarTitle;
    VerificationPresenter mPresenter;
    private VerificationInjector mInjector;
    private String mEmail;
    /**
     * Navigation code from the arguments; Bundle.getInt gives 0 when the key is missing, which
     * proceedToLogin treats as unhandled.
     */
    private int mNavigateTo;

    @BindView(R.id.txt_verification_email_address)
    TextView mTxtVerificationEmail;

    /**
     * Skips a null or empty address, leaving the layout's own text in place.
     */
    private void displayEmail() {
        if (!TextUtils.isEmpty(mEmail)) {
            mTxtVerificationEmail.setText(mEmail);
        }
    }

    protected void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mEmail = arguments.getString("EMAIL");
            // Writes to mTxtVerificationEmail, so the view binding must already have set that
            // field.
            displayEmail();
            mNavigateTo = arguments.getInt("NAVIGATE_TO");
        }
    }

    private void injectDependencies() {
        // The injector must be stored before injecting, because building the presenter calls
        // getInjector() on this fragment.
        mInjector = DaggerVerificationComponent.builder().setAppComponent(BaseApplication.getInstance().getAppComponent()).setModule(new VerificationModule(this)).build();
        mInjector.injectVerificationFragment(this);
    }

    public static EmailVerificationFragment newInstance(final String email, final int navigateTo) {
        final Bundle args = new Bundle();
        args.putString("EMAIL", email);
        args.putInt("NAVIGATE_TO", navigateTo);
        final EmailVerificationFragment fragment = new EmailVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mail_confirmation;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void bindViews(final View view) {
        injectDependencies();
        readArguments();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG, mToolbarTitle);
    }

    /**
     * No ids are given here; the view binding attaches this handler to both the proceed and resend
     * views, and the switch tells them apart by id.
     */
    @OnClick
    void onClick(final View view) {
        switch (view.getId()) {
            case R.id.txt_verification_confirmation_proceed:
                proceedToLogin();
                break;
            case R.id.txt_verification_confirmation_resend:
                // Sends the address read from the arguments; a null mEmail is passed through as it
                // is.
                mPresenter.sendVerificationEmail(mEmail);
                break;
            default:
                // Reached only if onClick is called with a view other than the two the binding
                // wires.
                Logger.error(EmailVerificationFragment.class.getSimpleName(), "All types not handled!");
        }
    }

    @SuppressLint("SwitchIntDef")
    private void proceedToLogin() {
        // Does nothing when the fragment is detached or hosted by another activity type, so the
        // screen stays as it is.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            // Pops before the switch, so even an unhandled code removes this screen with nothing
            // added in its place.
            popFragment();
            switch (mNavigateTo) {
                // 10 continues to the sign-in screen
                case 10:
                    addFragment(LoginFragment.newInstance(), LoginFragment.class.getSimpleName(), true, false);
                    break;
                default:
                    Logger.error(EmailVerificationFragment.class.getSimpleName(), "All types not handled!");
            }
        }
    }

    @Override
    public void onSuccess() {
        showSnackbar(mSuccessfulMessage, -1, -1, null);
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void showError(final ApiError2 error) {
        if (error != null) {
            handleErrorCode(1, error);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(final Object event) {

    }

    @Override
    public VerificationInjector getInjector() {
        return mInjector;
    }
}
