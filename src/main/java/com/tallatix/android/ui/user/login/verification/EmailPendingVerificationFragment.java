/*
 * Shows the pending-verification screen, where the user can ask for another verification email to
 * the address passed in its arguments. When its views are bound, it builds a verification
 * injector, which sets mPresenter, and then reads the address. The resend button forwards that
 * address to the presenter, which calls back onSuccess, showError and the progress methods. The
 * view binding fills the toolbar title and success text from string resources.
 */
package com.tallatix.android.ui.user.login.verification;

import android.os.Bundle;
import android.view.View;

import butterknife.BindString;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.base.BaseFragment;

import toolbar.ToolBarConfig;

public class EmailPendingVerificationFragment extends BaseFragment implements VerificationView {
    private static final String TAG = EmailPendingVerificationFragment.class.getSimpleName();
    @BindString(R.string.verification_email_successful)
    String mSuccessfulMessage;
    @BindString(R.string.validation_title)
    String mToolBarTitle;
    /**
     * Assigned by the injector during bindViews; it is null before then, which is why onClick
     * checks it.
     */
    VerificationPresenter mPresenter;
    private VerificationInjector mInjector;
    /**
     * Stays null if the fragment was created without arguments or without an EMAIL entry.
     */
    private String mEmail;

    private void readEmailArgument() {
        final Bundle arguments = getArguments();
        if (arguments != null)
            mEmail = arguments.getString("EMAIL");
    }

    private void injectDependencies() {
        // mInjector is assigned before injection starts because creating the presenter calls
        // getInjector() on this fragment; reversing the order would hand the presenter null.
        mInjector = DaggerVerificationComponent.builder().setAppComponent(BaseApplication.getInstance().getAppComponent()).setModule(new VerificationModule(this)).build();
        mInjector.injectPendingVerificationFragment(this);
    }

    /**
     * Stores the address under the same EMAIL key that readEmailArgument reads, so the address
     * reaches the fragment through its arguments.
     */
    public static EmailPendingVerificationFragment newInstance(final String emailAddress) {
        final Bundle args = new Bundle();
        args.putString("EMAIL", emailAddress);
        final EmailPendingVerificationFragment fragment = new EmailPendingVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mail_verification_pending;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void bindViews(final View view) {
        injectDependencies();
        readEmailArgument();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG, mToolBarTitle);
    }

    /**
     * The id is given here. The binding attaches this handler to btn_resend_email only.
     */
    @OnClick(R.id.btn_resend_email)
    void onClick() {
        // A tap before injection does nothing; a null mEmail is still passed through as it is.
        if (mPresenter != null)
            mPresenter.sendVerificationEmail(mEmail);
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
        // Null errors are ignored, so only a real error reaches the base error handler.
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
