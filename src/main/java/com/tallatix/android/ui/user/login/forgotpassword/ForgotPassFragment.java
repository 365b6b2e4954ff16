/*
 * Screen where the user enters a mobile number or an email to start a forgot-password request.
 * bindViews injects dependencies, sets up the selector view, shows an info line and hides the
 * submit button. Input changes then toggle whether the button is enabled, and matching FeedDetails
 * events can reveal it. A valid submit builds a SignInRequestBody for the presenter, which calls
 * back through showProgress, hideProgress, showError or showNextScreen. showNextScreen pops this
 * fragment and then either shows a snackbar message for email or opens OTP verification for a
 * mobile number.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import android.view.View;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.user.login.otp.OtpVerificationFragment;

import app.core.AppConfig;
import app.core.ViewUtils;

import app.event.FeedDetails;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

public class ForgotPassFragment extends BaseFragment implements ForgotPassView, MobileEmailSelectorView.OnInputChangeListener {
    /**
     * Holds the selector view class's simple name. It is reused as the selector's tag, as the
     * toolbar config tag, and as the headline that handleEvent must match.
     */
    private static final String tag=MobileEmailSelectorView.class.getSimpleName();
    @BindString(R.string.forget_pass)
    String mToolbarTitle;
    @BindView(R.id.mobile_email_forgot_password)
    MobileEmailSelectorView mMobileEmailSelectorView;
    /**
     * Set together with loginSession by ForgotPassFragment_MembersInjector during
     * injectDependencies, so both are null until bindViews has run.
     */
    ForgotPassPresenter presenter;
    @BindView(R.id.btn_otp_submit)
    Button mBtnSubmit;
    @BindView(R.id.info_error_forgot_password)
    InfoErrorView mInfoErrorView;
    @BindString(R.string.otp_request_msg)
    String mInfoLine1;
    @BindString(R.string.forgot_password_email_sent_successful_message)
    String mEmailSuccessfulMessage;
    ViewUtils loginSession;



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_forgotpass;
    }

    @Override
    protected void setupViews() {

    }

    /**
     * This method only ever shows the button and never hides it, and only while the button is GONE
     * and the score is 3 or 4. For example, GONE with score 4 becomes VISIBLE, while score 5
     * leaves the button hidden.
     */
    private void updateSubmitVisibility(FeedDetails aArticleDetails) {

        if(mBtnSubmit.getVisibility()== View.GONE && (aArticleDetails.getScore()== 4 || aArticleDetails.getScore()==3)){

            mBtnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {

    }

    private void injectDependencies() {
        DaggerForgotPassComponent
                .builder()
                .setModule(new ForgotPassModule(this))
                .setAppComponent(BaseApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * Returns true only when loginSession was injected and the selector reports a non-zero value
     * count. With a null loginSession it is always false, so the button stays disabled.
     */
    private boolean hasInput() {
        int valueCount = 0 ;
        if(loginSession!=null){
            valueCount += mMobileEmailSelectorView.getValueCount();
        }
        return valueCount != 0;
    }

    /**
     * The user data comes from the selector and the region from AppConfig's country code. If the
     * presenter is null, nothing is sent and no error is shown.
     */
    private void sendSignInRequest() {
        SignInRequestBody.User user = new SignInRequestBody.User();
        mMobileEmailSelectorView.setDataForSignIn(user);
        user.setRegion(AppConfig.getInstance().getCountryCode2());
        SignInRequestBody signInRequestBody = new SignInRequestBody();
        signInRequestBody.setAuthToken("YOUR_AUTH_TOKEN");
        signInRequestBody.setUser(user);
        if(presenter!=null)
            presenter.requestSignIn(signInRequestBody);

    }

    private void updateSubmitEnabled() {
        mBtnSubmit.setEnabled(hasInput());
    }

    @Override
    protected void bindViews(View view) {
        // Injection must come first because the submit and callback paths read presenter and
        // loginSession. The button starts GONE, and only handleEvent can make it visible again.
        injectDependencies();

        // Passing this registers the fragment as the OnInputChangeListener, which is what drives
        // updateSubmitEnabled.
        mMobileEmailSelectorView.setup(getFragmentManager(), this, tag);

        mInfoErrorView.showInfoMessage(mInfoLine1);
        mBtnSubmit.setVisibility(View.GONE);

    }

    @OnClick
    void onSubmitClicked(){
        showKeyboard();
        // The request is sent only when canRefresh passes, a login session exists and the selector
        // input is valid. In every other case inside this branch, the keyboard is hidden instead.
        if(canRefresh()){
            if (loginSession != null  && mMobileEmailSelectorView.isValid()) {
                sendSignInRequest();
            } else {
                hideKeyboard();
            }
        }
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
    public void showError(ApiError2 aError) {
        mInfoErrorView.showErrorMessage(aError.getMessage());
    }

    @Override
    public void onInputChanged() {
        updateSubmitEnabled();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // The left toolbar action leaves the screen by popping this fragment.
        return new ToolBarConfig(tag, 10, mToolbarTitle, new ToolBarListener() {
            @Override
            public void onLeftActionClick() {
                showKeyboard();
                popFragment();
            }
        });
    }

    @Override
    protected void handleEvent(Object event) {
        if(event instanceof FeedDetails){
            FeedDetails aArticleDetails=(FeedDetails)event;
            String headline=aArticleDetails.getHeadline();
            // Only events whose headline equals tag affect this screen; all other FeedDetails
            // events are ignored.
            if(tag.equals(headline)){
                updateSubmitVisibility(aArticleDetails);
            }

        }

    }

    /**
     * Pops this fragment first, then branches on the input type. For email, the success message
     * goes to the host's snackbar, but only when the host is a BaseActivity. For a mobile number,
     * it opens OtpVerificationFragment with the full number.
     */
    @Override
    public void showNextScreen() {
        if(mMobileEmailSelectorView!=null){
            popFragment();
            if(mMobileEmailSelectorView.isEmailLogin()){
                if(getActivity()!=null && getActivity() instanceof BaseActivity){
                    ((BaseActivity)getActivity()).showErrorSnack(mEmailSuccessfulMessage, -1, 0, null);
                }

            }
            else{
                addFragment(OtpVerificationFragment.newInstance(mMobileEmailSelectorView.getFullMobileNo(), "", 14),OtpVerificationFragment.class.getSimpleName(), true, false);
            }
        }
    }

}
