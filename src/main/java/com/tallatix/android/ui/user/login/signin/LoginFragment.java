/*
 * Sign-in screen that validates the mobile/email and password inputs, builds a SignInRequestBody
 * and hands it to the injected sign-in presenter. It also starts Facebook, Google or Twitter login
 * by adding a login fragment with itself as listener. A social result reaches
 * onLoginSuccess(LoginUser), which creates the session and calls guestSignIn; onGuestSignIn then
 * either registers the guest or goes to completeGuestLogin. For etv_login, setSignInResponse
 * stores the response and the tag callback saves it and ends in finishLogin. Fields session,
 * signInResponse, guestResponse and imageUrl carry state between these steps, so each must be set
 * before a later step reads it.
 */
package com.tallatix.android.ui.user.login.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.login.signin.SignInResponse;
import com.tallatix.android.io.model.user.Session;
import com.tallatix.android.io.model.user.login.LoginUser;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.onboard.settings.language.LanguageFragment;
import com.tallatix.android.ui.user.login.forgotpassword.ForgotPassFragment;
import com.tallatix.android.ui.user.login.otp.OtpVerificationFragment;
import com.tallatix.android.ui.user.login.signup.SignUpFragment;
import com.tallatix.android.ui.user.login.verification.EmailPendingVerificationFragment;
import com.tallatix.android.ui.user.profile.profileinfo.ProfileInfoFragment;

import analytics.AnalyticsTracker;
import analytics2.LaunchSource;
import storage.LocalDatabase;
import com.crashlytics.android.answers.LoginEvent;
import app.event.LoginStatusEvent;
import preferences.PreferencesModule;
import preferences.GuestSignInPresenter;
import guest.GuestView;
import app.logging.Logger;
import contract.LoginPresenterContract;
import contract.LoginView;
import app.notification2.OneSignalTagManager;
import preferences.PreferenceManager2;
import app.login.FacebookLoginFragment;
import app.login.GoogleLoginFragment;
import app.login.LoginBaseFragment;
import app.login.LoginListener;
import app.login.TwitterLoginFragment;
import app.catalog.NotificationTagMap;
import toolbar.ToolBarConfig;
import app.core.ViewUtils;

public class LoginFragment extends BaseFragment implements LoginView, LoginListener, MobileEmailSelectorView.OnInputChangeListener, PasswordView.Callback, GuestView {
    @BindView(R.id.btn_sign_in)
    Button mBtnSignIn;
    @BindView(R.id.info_error_sign_in)
    InfoErrorView mInfoErrorView;
    @BindView(R.id.mobile_email_sign_in)
    MobileEmailSelectorView mMobileEmailSelectorView;
    @BindView(R.id.password_sign_in)
    PasswordView mPasswordView;
    @BindView(R.id.scroll_view_sign_in)
    ScrollView mScrollView;
    @BindString(R.string.sign_in_title)
    String mToolBarTitle;
    @BindString(R.string.validation_error_password_empty)
    String mValidationErrorPasswordEmpty;
    /**
     * These collaborators are filled by injectDependencies from bindViews, and each use below
     * checks for null before calling them.
     */
    LoginPresenterContract signInPresenter;
    GuestSignInPresenter guestPresenter;
    LocalDatabase sessionStore2;
    AnalyticsTracker analytics;
    OneSignalTagManager sessionHandler;
    ViewUtils userPreferences;
    /**
     * Shared tag for the mobile/email selector setup and the toolbar config.
     */
    private static final String TAG27 = LoginFragment.class.getSimpleName();
    /**
     * Created in onLoginSuccess(LoginUser) for social logins and finished in completeGuestLogin;
     * null until a social login succeeds.
     */
    private Session session;
    private SignInResponse signInResponse;
    private GuestSignInResponse.Data guestResponse;
    /**
     * Profile image from the social account, passed to registerGuest on a first login.
     */
    private String imageUrl;

    /**
     * Maps the provider name to an analytics label: "google" gives "G+", and any unknown value,
     * including an onsite login, gives "Onsite E-mail". getLoginType must not be null, since a
     * switch on a null String throws NullPointerException.
     */
    private String getLoginTypeLabel(LoginUser user) {
        String type;
        switch (user.getLoginType()) {
            case "google": {
                type = "G+";
                break;
            }
            case "facebook":
                type = "Facebook";
                break;
            case "twitter":
                type = "Twitter";
                break;
            default:
                type = "Onsite E-mail";
                break;
        }

        return type;
    }

    @Override
    public void showError(ApiError2 error) {
        // When the activity is gone or the error is null, only hideProgress below runs.
        if (getActivity() != null && error != null) {
            // Account not verified yet: open the verification screen for the chosen input
            if (error.getCode() == 1029) {
                openVerificationForLoginType();
            }

            // A 1029 error still falls into one of these branches, so the verification screen
            // opens and the message is also shown, unless the title is the migrate one. On
            // migrate, preferences are cleared, the back stack refreshed and the language screen
            // opened, with no error text shown.
            if ("API_PREFERENCE_MIGRATE".equals(error.getTitle())) {
                PreferenceManager2.getInstance().clearPreferences();
                ((BaseActivity) getActivity()).popBackStackAndRefresh();
                addFragment(LanguageFragment.newInstance(1, LaunchSource.ONBOARDING), LanguageFragment.class.getSimpleName(), false, false);
            } else {

                // Shows the server message, clears the password field and logs the failure under
                // the method chosen in the selector.
                String errorMessage = error.getMessage();
                mInfoErrorView.showErrorMessage(errorMessage);
                mPasswordView.clear();
                trackLoginFailure(mMobileEmailSelectorView.getLoginMethod(), errorMessage);
            }
        }
        // Runs on every path, including when the activity is gone, so the loader never stays up
        // after an error.
        hideProgress();
    }

    private void openVerificationForLoginType() {
        // Type 0 opens the pending email verification screen with the entered email. Type 1 first
        // pops this screen, then opens OTP verification with the full mobile number. Any other
        // value opens nothing.
        int loginType = mMobileEmailSelectorView.getLoginType();

        if (loginType == 0) {
            addFragment(EmailPendingVerificationFragment.newInstance(mMobileEmailSelectorView.getEmailId()), EmailPendingVerificationFragment.class.getSimpleName(), true, false);
        } else if (loginType == 1) {
            popFragment();
            addFragment(OtpVerificationFragment.newInstance(mMobileEmailSelectorView.getFullMobileNo(),"",10),OtpVerificationFragment.class.getSimpleName(), true, false);
        }
    }

    /**
     * This view is passed as both the login view and the preferences view; if this does not run,
     * the injected fields stay null and every guarded call below is skipped.
     */
    private void injectDependencies() {
        LoginFragmentComponentImpl.builder()
                .setLoginModule(new LoginFragmentModule(this))
                .setPreferences(new PreferencesModule(this))
                .setAppComponent(BaseApplication.getInstance().getAppComponent())
                .build()
                .injectMembers(this);
    }

    /**
     * Check whether password and username is filled
     */
    private boolean isFormFilled() {
        // Enabled when either field has input, not both: an empty selector (0) plus a
        // three-character password (3) gives 3, so the result is true. With userPreferences null
        // the sum stays 0 and the button stays disabled.
        int status = 0;
        if (userPreferences != null) {
            status += mMobileEmailSelectorView.getValueCount();
            status += mPasswordView.getValueCount();
        }
        return status != 0;
    }

    private void openProfileInfo(String name) {
        addFragment(ProfileInfoFragment.newInstance(name), ProfileInfoFragment.class.getName(), true, false);
    }

    @Override
    public void onLoginRequested(LoginUser user, String message) {
        // Failure path of a social login: logs it under the provider label, then clears the loader
        // shown when the login fragment was added.
        trackLoginFailure(getLoginTypeLabel(user), message);
        hideProgress();
    }

    @Override
    public void onLoginSuccess(LoginUser user) {
        // Progress is cleared first; the rest runs only with a presenter. The new session and
        // imageUrl are read later by handleGuestSignIn and completeGuestLogin.
        hideProgress();
        if (signInPresenter != null) {
            signInPresenter.guestSignIn(user);
            session = new Session();
            session.setName(user.getUserName());
            session.setEmail(user.getmEmail());
            session.setProvider(user.getLoginType());
            session.setSocialUserId(user.getUserId());
            imageUrl = user.getImageUrl();
            session.setLoginType(user.getLoginType());
            trackLoginSuccess(getLoginTypeLabel(user), user.getUserId());
        }
    }

    @Override
    public void onLoginSuccess(NotificationTagMap tags, @Session.LOGIN_TYPE String loginType) {
        // loginType must be non-null. For etv_login, signInResponse must already be set; for any
        // other type, guestResponse must be set.
        if (sessionHandler != null) {
            sessionHandler.syncTags(tags);
        }
        if (loginType.equals("etv_login"))
            handleSignInResponse();
        else
            finishLogin(guestResponse.isFirstLogin());
    }

    @Override
    public void onFirstLogin() {
        // Reads signInResponse, so setSignInResponse must have run before this callback.
        openProfileInfo(signInResponse.getData().getFirstName());
    }

    @Override
    public void onGuestUserReady() {
        completeGuestLogin();
    }

    @Override
    public void onSessionLoaded(NotificationTagMap tags) {

    }

    public void onUserInfoLoaded(Session userInfo) {

    }

    public void saveEtvLogin(boolean isFirstLogin) {
        // Uses the same "etv_login" string that onLoginSuccess matches. The save is skipped
        // without a store, but finishLogin still runs.
        Session session = new Session(signInResponse);
        session.setLoginType("etv_login");
        if (sessionStore2 != null) {
            sessionStore2.saveSession(session);
        }
        finishLogin(isFirstLogin);
    }

    @Override
    public void setSignInResponse(SignInResponse response) {
        this.signInResponse = response;
    }

    @Override
    public void onInputChanged() {
        updateSignInButton();
    }

    @Override
    public void onGuestSignIn(GuestSignInResponse response) {
        // Stores the data before handleGuestSignIn, which reads guestResponse.
        guestResponse = response.getData();
        handleGuestSignIn();
    }


    @Override
    public void onPasswordTextChanged() {
        updateSignInButton();
    }

    @Override
    public void setHintVisible(boolean visible) {

    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    public void onNetworkStateChanged(boolean connected) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_signin;
    }

    @Override
    protected void setupViews() {

    }


    @Override
    protected void bindViews(View view) {
        // Injection must come first, so the presenters and store exist before the views are set up
        // and any input or click arrives.
        injectDependencies();
        mMobileEmailSelectorView.setup(getFragmentManager(), this, TAG27);
        mPasswordView.setup(0, false, false, this);
        mInfoErrorView.hideInfo();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG27, mToolBarTitle);
    }

    @OnClick
    public void onClick(View view) {
        // Sign-up and forgot-password open only when canRefresh allows it; unknown ids are logged,
        // not handled.
        showKeyboard();
        switch (view.getId()) {
            case R.id.btn_sign_up:
                if (canRefresh()) {
                    addFragment(new SignUpFragment(), SignUpFragment.class.getSimpleName(), true, false);
                }
                break;
            case R.id.img_facebook:
                facebookLogin();
                break;
            case R.id.img_google:
                googleLogin();
                break;
            case R.id.img_twitter:
                twitterLogin();
                break;
            case R.id.txt_forgot_password:
                if (canRefresh()) {
                    addFragment(new ForgotPassFragment(), ForgotPassFragment.class.getSimpleName(), true, false);
                }
                break;
            default:
                Logger.log(LoginFragment.class.getSimpleName(), "All types not handled!");
        }
    }

    @OnClick
    void onSignInClick() {
        // Both validations run before the check, so neither is skipped when the other fails.
        boolean isEmailValid = mMobileEmailSelectorView.isValid();
        boolean isPasswordValid = mPasswordView.validate();

        if (isEmailValid && isPasswordValid) {
            showKeyboard();
            trackLoginAttempt();
            submitSignIn();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(Object event) {

    }


    private void trackLoginAttempt() {
        if (analytics != null) {
            // Uses the selector's method as label, while trackLoginAttemptFor takes an explicit
            // provider label.
            analytics.trackTiming(mMobileEmailSelectorView.getLoginMethod(), "LoginAttempt", 12);
        }
    }

    private void trackLoginAttemptFor(String method) {
        if (analytics != null) {
            analytics.trackTiming(method, "LoginAttempt", 12);
        }
    }



    private void saveSessionToPresenter(SignInResponse.Data data, String gaUserId) {
        if (signInPresenter != null) {
            // Hands the analytics user id and the server session to the presenter's
            // migratePreferences.
            signInPresenter.migratePreferences(gaUserId, data.getSession());
        }
    }

    /**
     * Start the login
     */
    private void submitSignIn() {
        // Offline, no request is sent and the screen pops to the root instead. Online, the
        // password view and the selector both write into the same user before it is wrapped in the
        // body.
        if (isConnected()) {

            SignInRequestBody.User user = new SignInRequestBody.User();

            mPasswordView.setDataForSignIn(user);
            mMobileEmailSelectorView.setDataForSignIn(user);

            SignInRequestBody signInRequestBody = new SignInRequestBody();

            signInRequestBody.setUser(user);
            signInRequestBody.setAuthToken("YOUR_AUTH_TOKEN");
            if (signInPresenter != null) {
                signInPresenter.signIn(signInRequestBody);
            }
        } else {
            popToRoot();
        }
    }

    private void trackLoginSuccess(String type, String userId) {
        if (analytics != null) {
            analytics.trackUserAction(type, "LoginSuccess", 13, userId);
        }
    }

    private void trackUserId(String userId) {
        if (analytics != null) {
            // Records the user id through trackException.
            analytics.trackException(userId);
        }
    }


    /**
     * Calls and initialize the facebook connection
     */
    private void facebookLogin() {
        // Runs only when canRefresh allows it. Results arrive in onLoginSuccess or
        // onLoginRequested, which hide the progress shown here. The attempt label matches what
        // getLoginTypeLabel returns for this provider.
        if (canRefresh()) {
            LoginBaseFragment fragment = new FacebookLoginFragment();
            fragment.setListener(this);
            addFragment(fragment, FacebookLoginFragment.class.getSimpleName(), true, false);
            showProgress();
            trackLoginAttemptFor("Facebook");
        }
    }

    /**
     * Calls and initialize the google connection
     */
    private void googleLogin() {
        // Same flow as facebookLogin, labelled "G+" to match getLoginTypeLabel for "google".
        if (canRefresh()) {
            LoginBaseFragment fragment = new GoogleLoginFragment();
            fragment.setListener(this);
            addFragment(fragment, GoogleLoginFragment.class.getSimpleName(), true, false);
            showProgress();
            trackLoginAttemptFor("G+");
        }
    }

    /**
     * Calls and initialize the twitter connection
     */
    private void twitterLogin() {
        // Same flow as facebookLogin, labelled "Twitter".
        if (canRefresh()) {
            LoginBaseFragment fragment = new TwitterLoginFragment();
            fragment.setListener(this);
            addFragment(fragment, TwitterLoginFragment.class.getSimpleName(), true, false);
            showProgress();
            trackLoginAttemptFor("Twitter");
        }
    }


    /**
     * Enable the sign in button when the form has input
     */
    private void updateSignInButton() {
        // Re-evaluated on each text change from either input view.
        mBtnSignIn.setEnabled(isFormFilled());
    }

    /**
     * Login complete
     */
    private void finishLogin(boolean isFirstLogin) {
        // The login events are posted only when someone is observing: the comments hear the
        // first, the drawer's header and the feeds the second.
        if (eventBus != null) {
            if (eventBus.hasObservers()) {
                eventBus.post(new LoginEvent());
                eventBus.post(new LoginStatusEvent());
            }
        }
        // The activity status is changed only for returning users; first-time users stay here,
        // where another step can open the profile screen.
        if (!isFirstLogin) {
            setActivityStatus(4);
        }
    }

    private void trackLoginFailure(String loginMethod, String reason) {
        if (analytics != null) {
            analytics.trackEventWithLabel(loginMethod, "LoginFailure", 14, reason);
        }
    }

    private void handleSignInResponse() {
        SignInResponse.Data data = signInResponse.getData();
        // Without a store nothing happens. Otherwise the session is saved and finishLogin runs
        // before the first-login tracking and preference migration.
        if(sessionStore2 != null) {
            String gaUserId = sessionStore2.getGaUserId();
            boolean isFirstLogin = data.isFirstLogin();

            saveEtvLogin(isFirstLogin);

            if (isFirstLogin) {
                trackUserId(gaUserId);
                saveSessionToPresenter(data, gaUserId);
            }
        }

    }

    private void handleGuestSignIn() {
        // Returns without effect if the store or guest presenter is missing. guestResponse must be
        // set here, since isFirstLogin is read before any null check.
        if (sessionStore2 == null || guestPresenter == null) return;
        if (guestResponse.isFirstLogin()) {
            String sessionId = null;
            if (guestResponse != null)
                sessionId = guestResponse.getSession();
            // Registers the guest with its name, email, three empty fields, the social image and
            // session id; completion is left to onGuestUserReady, which calls completeGuestLogin.
            guestPresenter.registerGuest(guestResponse.getName(), guestResponse.getEmailId(), "", "", "", imageUrl, sessionId);
        } else {
            // Returning guest: the server's profile image replaces the social one before the
            // session is saved.
            session.setImageUrl(guestResponse.getProfileImage());
            completeGuestLogin();
        }
    }

    private void completeGuestLogin() {
        // Fills and saves the session built in onLoginSuccess, then opens profile info for first
        // logins. loginAsExternal runs even when guestResponse is null.
        if (guestResponse != null) {
            String userId = guestResponse.getUserId();
            session.setUserId(userId);
            session.setSessionId(guestResponse.getSession());
            if (sessionStore2 != null)
                sessionStore2.saveSession(session);
            trackUserId(userId);
            if (guestResponse.isFirstLogin()) {
                openProfileInfo(session.getName());
            }
        }
        if (signInPresenter != null)
            signInPresenter.loginAsExternal();
    }

    /**
     * Fields are filled later, in bindViews, not at construction.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }
}
