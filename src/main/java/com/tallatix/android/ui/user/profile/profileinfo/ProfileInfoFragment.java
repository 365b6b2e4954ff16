/*
 * Shows a form where the user enters date of birth and gender and submits them through the
 * injected ListAdapterBase, together with values from the user session. bindViews runs the
 * injection, shows an info message built from the USER_NAME argument, and watches both fields.
 * Tapping a field opens a date picker or an option dialog. The dialog's choice comes back as a
 * FeedDetails event tagged with this fragment's TAG. The overrides of showError,
 * showValidationError and the progress methods put errors into the views and map progress onto the
 * base loading calls.
 */
package com.tallatix.android.ui.user.profile.profileinfo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;

import app.core.DateUtils_App;
import app.core.ValidationErrorCode;
import app.core.ViewUtils;
import app.event.FeedDetails;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;
import app.logging.Logger;
import storage.LocalDatabase;
import profileinfocontract.EventNames;
import profileinfocontract.ItemAdapter;
import profileinfocontract.ListAdapterBase;

public class ProfileInfoFragment extends BaseFragment
        implements EventNames {
    /**
     * Serves as the toolbar tag and as the tag given to the gender dialog, and handleEvent matches
     * the dialog's reply against it.
     */
    private static final String TAG = ProfileInfoFragment.class.getSimpleName();
    /**
     * These three fields are package-visible so ProfileInfoFragment_MembersInjector can assign
     * them. They stay null until bindViews runs injection.
     */
    ListAdapterBase mProfileRepository;
    LocalDatabase mUserSession;
    ViewUtils mFormHelper;
    @BindString(R.string.profile_info_line_1)
    String mInfoLine1;
    @BindString(R.string.profile_info_line_2)
    String mInfoLine2;
    @BindString(R.string.profile_info_title)
    String mToolbarTitle;

    @BindView(R.id.edt_profile_info_dob)
    EditText mEdtDob;
    @BindView(R.id.edt_profile_info_gender)
    EditText mEdtGender;
    @BindView(R.id.info_error_profile_info)
    InfoErrorView mInfoErrorView;
    @BindView(R.id.btn_profile_info)
    Button mBtnProfileInfo;
    /**
     * Kept so updateGender can dismiss the dialog once a choice arrives. It is null until the
     * gender field is first tapped.
     */
    private OptionSelectorDialog mGenderDialog;
    /**
     * Only afterTextChanged reacts. After every edit of either field, it works out again whether
     * the submit button may be enabled.
     */
    private TextWatcher mFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * Despite its name, this leaves the screen: the app starts again signed in, as after a later
     * sign-in. It does nothing once the fragment is detached.
     */
    private void dismissProgress() {
        setActivityStatus(4);
    }

    /**
     * A score other than those two ids leaves the text unchanged but still dismisses the dialog.
     */
    private void updateGender(Object object) {
        FeedDetails category = (FeedDetails) object;
        // 9 and 8 are the option ids of the female and male entries
        if(category.getScore() == 9){
            mEdtGender.setText(getString(R.string.profile_female));
        }else if(category.getScore() == 8){
            mEdtGender.setText(getString(R.string.profile_male));
        }
        if(mGenderDialog != null){
            mGenderDialog.dismiss();
        }
    }

    /**
     * Gives this fragment to a new ItemAdapter, so the presenter reports back here. It must run
     * before any injected field is used.
     */
    private void injectDependencies() {
        DaggerProfileInfoComponent.builder()
                .presenter(new ItemAdapter(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build()
                .injectMembers(this);
    }

    /**
     * Sums trimmed lengths. A date of birth "1990-3-4" (8) plus an empty gender (0) gives 8, so
     * the result is true; two fields holding only spaces give 0 and false. Before injection
     * mFormHelper is null, so the result is false.
     */
    private boolean hasAnyInput() {

        if(mFormHelper != null){
            int charCount = 0;
            charCount += mFormHelper.getTrimmedLength(mEdtDob);
            charCount += mFormHelper.getTrimmedLength(mEdtGender);
            return charCount != 0;
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profileinfo;
    }

    /**
     * The given email or phone is stored under USER_NAME and later formatted into the first info
     * line.
     */
    public static ProfileInfoFragment newInstance(String emailOrPhone) {
        Bundle args = new Bundle();
        args.putString("USER_NAME", emailOrPhone);
        ProfileInfoFragment fragment = new ProfileInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupViews() {

    }

    /**
     * The month from the picker starts at 0, so a picked March gives monthOfYear 2 and is shown as
     * "yyyy-3-d", the form the server keeps dates of birth in.
     */
    private void showDatePicker() {
        DateUtils_App.showDatePicker(getActivity(), mEdtDob, -15,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mEdtDob.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showError(ApiError2 apiError) {
        // Shows only the error's message, in the info-error view.
        mInfoErrorView.showErrorMessage(apiError.getMessage());
    }

    @Override
    public void showValidationError(ValidationErrorCode code) {
        // Only an empty date of birth gets a field error. Any other code is logged and nothing is
        // shown.
        switch (code) {
            case DATE_OF_BIRTH_IS_EMPTY_CODE:
                mEdtDob.setError(getString(R.string.date_of_birth_error));
                break;
            default:
                Logger.logError(ProfileInfoFragment.class.getSimpleName(), "All types not handled!");
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {

        // The left action of the toolbar leaves the screen through dismissProgress. The config is
        // applied before it is returned.
        ToolBarConfig config = new ToolBarConfig(TAG, 1, mToolbarTitle,
                5, new ToolBarListener() {
            @Override
            public void onLeftActionClick() {
                dismissProgress();
            }
        });
        config.apply();
        return config;
    }

    private void setupInfoMessage() {
        // Without arguments no info message appears at all.
        if (getArguments() != null) {
            String username = getArguments().getString("USER_NAME");
            mInfoErrorView.showInfoMessages(String.format(mInfoLine1, username), mInfoLine2);
        }
    }

    @Override
    protected void handleEvent(Object object) {
        // Events from other senders are ignored. Only a FeedDetails whose headline equals TAG, the
        // tag given to the gender dialog, updates the gender.
        if(object instanceof FeedDetails){
            FeedDetails category = (FeedDetails) object;
            if(TAG.equals(category.getHeadline())){
                updateGender(object);
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        // Injection comes first, so the watchers' calls to hasAnyInput can see mFormHelper.
        injectDependencies();
        setupInfoMessage();
        mEdtGender.addTextChangedListener(mFieldWatcher);
        mEdtDob.addTextChangedListener(mFieldWatcher);

    }

    /**
     * A new dialog is made on every tap, replacing the reference kept for dismissal.
     */
    private void showGenderDialog() {
        mGenderDialog = OptionSelectorDialog.newInstance(3,null,TAG);
        mGenderDialog.show(getFragmentManager(), "Gender_Selection");
    }

    private void updateSubmitButton() {
        // Called only from the watcher, so before the first edit the button keeps the enabled
        // state the layout gives it.
        mBtnProfileInfo.setEnabled(hasAnyInput());
    }

    @OnClick({R.id.btn_profile_info, R.id.edt_profile_info_dob, R.id.edt_profile_info_gender})
    void onClick(View view) {
        // One handler serves three views, told apart by their ids.
        switch (view.getId()) {
            case R.id.btn_profile_info:
                submitProfile();
                break;
            case R.id.edt_profile_info_dob:
                showDatePicker();
                break;
            case R.id.edt_profile_info_gender:
                showGenderDialog();
                break;
            default:
                Logger.logError(ProfileInfoFragment.class.getSimpleName(), "All types not handled!");
                break;

        }
    }

    /**
     * Silently does nothing if injection has not run. The mobile number, not on this form, is sent
     * empty; the stored photo is sent again so it is kept.
     */
    private void submitProfile() {
        if(mFormHelper != null){
            mProfileRepository.updateProfile( mUserSession.getUserName(),
                    mUserSession.getUserEmail(), "", mFormHelper.getTrimmedText(mEdtDob),
                    mFormHelper.getTrimmedText(mEdtGender),mUserSession.getProfileImageUrl(),mUserSession.getAuthToken());
        }

    }

    @Override
    public void onProgressDismissed() {
        // The presenter's progress-dismissed callback leaves the screen the same way as the
        // toolbar's left action.
        dismissProgress();
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }
}
