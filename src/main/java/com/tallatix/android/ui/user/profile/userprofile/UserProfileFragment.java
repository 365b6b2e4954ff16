/*
 * Shows the signed-in user's profile and offers edit, change-password, sign-out, subscription and
 * preference actions. setupViews builds a UserProfileComponentImpl with a ProfileModule bound to
 * this fragment and injects itself. loadData asks the presenter for the profile using the session
 * id, and the presenter answers through showProfile, showError, showProgress and hideProgress.
 * showProfile fills the text fields and swaps the placeholder container for the real one. Clicks
 * either open other fragments, raise a logout confirmation whose buttons call back into this
 * class, or request the active plans and write them into the subscription row. A
 * ProfileUpdateEvent repeats the profile request.
 */
package com.tallatix.android.ui.user.profile.userprofile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.subscription.ActivePlan;
import com.tallatix.android.io.model.subscription.ActivePlanDetail;
import com.tallatix.android.io.model.user.profile.ProfileDetailResponse;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.onboard.preference.PreferenceFragment;
import com.tallatix.android.ui.user.changepassword.ChangePasswordFragment;
import com.tallatix.android.ui.user.profile.editprofile.EditProfileFragment;

import app.core.AppUtils;
import app.plan.api.ActivePlanRequest;
import app.core.ImageLoader;
import app.core.ViewUtils;

import app.event.ProfileUpdateEvent;

import toolbar.ToolBarConfig;

import dialog.ButtonListener;
import dialog.ConfirmDialogFragment;

import app.logging.Logger;

import storage.LocalDatabase;

import profile.ProfilePresenter;
import profile.ProfileView;
import profile.ProfileModule;

import app.notification2.OneSignalTagManager;

public class UserProfileFragment extends BaseFragment implements ProfileView, ButtonListener {

    /**
     * Used as the tag passed to the toolbar config.
     */
    private static final String TAG30 = UserProfileFragment.class.getSimpleName();
    @BindView(R.id.common_toolbar_preference)
    CommonToolBar mCommonToolBar;
    @BindView(R.id.iv_user_image)
    ImageView mImageView;
    @BindView(R.id.tv_profile_name)
    TextView mNameView;
    @BindView(R.id.tv_profile_mail)
    TextView mEmailView;
    @BindView(R.id.tv_profile_number)
    TextView mNumberView;
    @BindView(R.id.ll_edit_profile)
    LinearLayout mEditProfile;
    @BindView(R.id.tv_dob_display_title)
    TextView mDOBView;
    @BindView(R.id.tv_dob_title)
    TextView mDOBTitle;
    @BindView(R.id.tv_expiry_subscription_date)
    TextView mExpiryDate;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.tv_gender_display_title)
    TextView mGenderTitle;
    @BindView(R.id.tv_subscription_display_title)
    TextView mSubscriptionView;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.ll_dummy_container)
    LinearLayout mDummyContainer;
    @BindView(R.id.ll_real_container)
    LinearLayout mRealContainer;
    @BindView(R.id.divider4)
    View mChangePswdDivider;
    @BindView(R.id.rl_change_pswd)
    RelativeLayout mChangePswdContainer;
    @BindString(R.string.dd_format)
    String mDateFormat;
    @BindString(R.string.profile)
    String mToolBarTitle;
    /**
     * Set by injection; loadData sends no request while this is null.
     */
    ProfilePresenter presenter;

    /**
     * Supplies the session id for requests and the social-login flag, and stores the loaded
     * profile picture.
     */
    LocalDatabase userSession;

    ImageLoader imageLoader;
    ViewUtils eventTracker;
    AppUtils appConfig;

    OneSignalTagManager networkMonitor;

    /**
     * Last data from showProfile. It is assigned before the null check there, so a response
     * without data sets it back to null, and the edit-profile click then does nothing.
     */
    private ProfileDetailResponse.Data profileData;
    /**
     * Kept so both dialog callbacks can dismiss the same dialog they were raised from.
     */
    private ConfirmDialogFragment logoutDialog;

    // Converts a yyyy-MM-dd date into dd/MM/yyyy.
    private String toDisplayDate(String serverDate) {

        // Null or empty input gives an empty string.
        if (serverDate == null || TextUtils.isEmpty(serverDate)) {
            return "";
        }

        // Example: "1990-05-21" splits into ["1990", "05", "21"] and returns "21/05/1990". Input
        // with fewer than three dash-separated parts makes date[2] throw
        // ArrayIndexOutOfBoundsException.
        String[] date = serverDate.split("-");
        String day = date[2];
        String month = date[1];
        String year = date[0];

        return day + "/" + month + "/" + year;
    }


    /**
     * Maps an error's title to a code for handleErrorCode. Profile-data errors get 0; sign-out,
     * active-plan and guest sign-in errors get 1; any other title gets 2. A null error is ignored.
     */
    @SuppressLint("SwitchIntDef")
    private void dispatchApiEvent(ApiError2 errorResponse) {
        if (errorResponse == null) {
            return;
        }
        switch (errorResponse.getTitle()) {
            case "API_PROFILE_DATA": {
                handleErrorCode(0, errorResponse);
                break;
            }
            case "API_SIGN_OUT":
            case "API_ACTIVE_PLAN":
            case "API_GUEST_SIGN_IN":
                handleErrorCode(1, errorResponse);
                break;
            default:
                handleErrorCode(2, errorResponse);
                break;
        }
    }


    /**
     * Returns early once the fragment is detached. An empty date shows the date-format string as a
     * hint instead of text.
     */
    private void setDobText(String anydate) {
        if (!isAdded())
            return;

        if (!TextUtils.isEmpty(anydate)) {
            mDOBView.setText(toDisplayDate(anydate));
        } else {
            mDOBView.setHint(mDateFormat);
        }
    }


    /**
     * Empty data hides the view entirely rather than showing a blank row. Any earlier text is left
     * in the hidden view.
     */
    private void setOptionalText(String data, TextView textView) {
        if (!isAdded())
            return;

        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
            textView.setVisibility(View.VISIBLE);
        } else {

            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Has no isAdded() check; its only caller, showProfile, has already made that check.
     */
    private void setGenderText(String anyGender) {
        if (!TextUtils.isEmpty(anyGender)) {
            mGenderTitle.setText(anyGender);
        } else {
            mGenderTitle.setHint(getString(R.string.select));
        }
    }


    /**
     * When there is no picture URL, the image view keeps its existing padding and scale type. With
     * a URL, padding is removed and center-crop is set so the loaded image fills the view. The URL
     * is also saved to userSession.
     */
    private void loadProfilePic(ProfileDetailResponse.Data profileData) {
        // Reads the field, not the parameter; both refer to the same object when called from
        // showProfile, which assigns the field first.
        if (!TextUtils.isEmpty(this.profileData.getProfilePic())) {

            mImageView.setPadding(0, 0, 0, 0);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (null != imageLoader) {
                imageLoader.loadCircleProfile(getActivity(), profileData.getProfilePic(), false, mImageView, ImageLoader.ImageTransform.NONE);
            }

            if (userSession != null) {
                userSession.setProfilePic(this.profileData.getProfilePic());
            }
        }
    }


    /**
     * Returns no config; the fragment's own toolbar is set up in setupToolbar, called from
     * bindViews.
     */
    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    private void setupToolbar() {
        ToolBarConfig toolBarConfig = new ToolBarConfig(TAG30, 1, mToolBarTitle);
        mCommonToolBar.setup(toolBarConfig);
    }


    /**
     * This fragment is the button listener, so OK reaches setPositiveButtonListener and Cancel
     * reaches onCancelClicked. setRetainInstance(true) keeps the dialog fragment instance across
     * configuration changes.
     */
    private void showLogoutDialog() {

        logoutDialog = ConfirmDialogFragment.newInstance(getString(R.string.log_out_confirmation_title),
                getString(R.string.logout_confirmation), getString(R.string.ok_btn), getString(R.string.cancel));
        logoutDialog.setButtonListener(this);
        logoutDialog.setRetainInstance(true);
        logoutDialog.show(getFragmentManager(), "fragment_name");
    }


    @Override
    public void showError(ApiError2 errorResponse) {
        dispatchApiEvent(errorResponse);
    }

    @Override
    public void showProfile(ProfileDetailResponse profileResponse) {
        // Presenter replies can arrive after the fragment is detached, when the bound views may no
        // longer be usable.
        if (!isAdded()) {
            return;
        }
        profileData = profileResponse.getData();
        ProfileDetailResponse.Data data = profileData;
        if (profileResponse.getData() != null) {
            setOptionalText(data.getFirstname(), mNameView);
            setOptionalText(data.getEmail_id(), mEmailView);
            setOptionalText(data.getMobile_number(), mNumberView);
            setDobText(data.getDob());
            setGenderText(data.getGender());
            loadProfilePic(data);

            // The real container replaces the placeholder only when data exists. A response
            // without data leaves the placeholder showing.
            mRealContainer.setVisibility(View.VISIBLE);
            mDummyContainer.setVisibility(View.GONE);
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

    /**
     * Shows the loading indicator, then repeats the profile request through loadData.
     */
    public void reloadProfile() {
        showLoading2();
        loadData();
    }

    @Override
    protected void handleEvent(Object event) {
        // Other event types are ignored.
        if (event instanceof ProfileUpdateEvent) {
            reloadProfile();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    /**
     * Builds a new component on each call, with a ProfileModule holding this fragment, and fills
     * the injected fields.
     */
    @Override
    protected void setupViews() {
        UserProfileComponentImpl
                .builder()
                .setModule(new ProfileModule(this))
                .setAppComponent(BaseApplication.getInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void bindViews(View view) {
        // The change-password row and its divider are hidden only for social logins. If
        // userSession was not injected, both stay visible.
        if (userSession != null && userSession.isSocialLogin()) {
            mChangePswdContainer.setVisibility(View.GONE);
            mChangePswdDivider.setVisibility(View.GONE);
        }
        setupToolbar();
    }


    // user action

    @OnClick({R.id.ll_edit_profile, R.id.rl_change_pswd, R.id.tv_signout, R.id.rl_subscription, R.id.rl_set_preference})
    public void onClick(final View v) {
        // One handler for all five clickable views, chosen by the clicked view's id.
        switch (v.getId()) {

            case R.id.rl_change_pswd:
                addFragment(ChangePasswordFragment.newInstance(), ChangePasswordFragment.class.getName(), true, false);
                break;

            case R.id.tv_signout:
                showLogoutDialog();
                break;
            case R.id.ll_edit_profile: {
                // Editing needs loaded data; before showProfile has stored data, the click does
                // nothing.
                if (profileData != null) {
                    addFragment(EditProfileFragment.newInstance(profileData), EditProfileFragment.class.getSimpleName(), true, true);
                }

                break;
            }

            case R.id.rl_subscription: {
                loadActivePlan();
                break;
            }
            case R.id.rl_set_preference: {

                addFragment(PreferenceFragment.newInstance(3, null), PreferenceFragment.class.getName(), true, false);
            }
            break;


            // Reached only for an id outside the five bound above.
            default:
                Logger.log(UserProfileFragment.class.getSimpleName(), "All types not handled!");
        }
    }


    /**
     * Asks the server for the user's plans and shows them in the subscription row.
     */
    private void loadActivePlan() {
        // Without a session, no request is sent and no loading indicator is shown.
        if (userSession == null) {
            return;
        }
        showLoading2();
        // Both callbacks hide the loading indicator first. Errors then follow the same path as
        // presenter errors, through showError.
        new ActivePlanRequest().execute(0, userSession.getSessionId(), new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                hideLoading2();
                showActivePlan((ActivePlan) response);
            }

            @Override
            public void onError(ApiError2 error) {
                hideLoading2();
                showError(error);
            }
        });
    }

    /**
     * Each plan's title with its expiry date, or none.
     */
    private void showActivePlan(ActivePlan plan) {
        // The request reply can come after the fragment is detached.
        if (!isAdded()) {
            return;
        }
        StringBuilder titles = new StringBuilder();
        StringBuilder expiries = new StringBuilder();
        if (plan != null && plan.getData() != null) {
            for (ActivePlanDetail detail : plan.getData()) {
                // A newline is added only before the second and later entries. Example: plans
                // titled "A" and "B" give "A\nB", and their validity dates are joined the same
                // way.
                titles.append(titles.length() > 0 ? "\n" : "").append(detail.getPlanTitle());
                expiries.append(expiries.length() > 0 ? "\n" : "").append(detail.getValidTill());
            }
        }
        // With no plans, or a null response, the row shows the "none" string, and the empty expiry
        // text hides the expiry view.
        mSubscriptionView.setText(titles.length() > 0 ? titles : getString(R.string.none));
        setOptionalText(expiries.toString(), mExpiryDate);
    }

    // Callbacks listener for confirmation buttons

    @Override
    public void onCancelClicked() {
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
    }

    // Callback listener for positive button
    @Override
    public void setPositiveButtonListener(String identifier) {

        // The identifier is not used. Sign-in retry runs only when canRefresh() allows it and the
        // host is a BaseActivity; the dialog is dismissed in every case.
        if (canRefresh()) {
            Activity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) getActivity()).handleSignInRetry();
            }
        }

        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
    }

    @Override
    protected void loadData() {
        // Skips the request if either injected dependency is missing.
        if (userSession != null && presenter != null) {
            presenter.fetchProfile(userSession.getSessionId());
        }
    }


}
