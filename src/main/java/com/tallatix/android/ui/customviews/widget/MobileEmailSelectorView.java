/*
 * Lets the user choose e-mail or mobile sign-in, then collects and validates either an e-mail
 * address or a country code plus a mobile number. A tap on the selector or the country-code field
 * opens an OptionSelectorDialog. The choice comes back over the event bus into onValue, which
 * filters it by selectedKey and then applies either a mode switch or a country entry. loginMode,
 * countryCode, region and mobileMaxLength are the state shared by validation, the getters and the
 * sign-in and sign-up fillers. The dialogs use the FragmentManager and key passed to setup, and
 * detaching the view releases the bus subscription and the view bindings.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import app.databinding.EditFormBinding;
import app.event.FeedDetails;
import app.logging.Logger;
import tabs.ItemModel;
import app.core.AppConfig;
import app.core.ObserverHolder;
import app.core.ValueCallback;
import app.core.ViewUtils;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog;

import app.bus.EventBus;

public class MobileEmailSelectorView extends LinearLayout implements ValueCallback {
    private static final String TAG = MobileEmailSelectorView.class.getSimpleName();

    @BindView(R.id.edt_option_selector)
    TextView mEdtOptionSelector;

    @BindView(R.id.edt_country_code)
    EditText mEdtCountryCode;

    @BindView(R.id.edt_email)
    EditText mEdtEmail;

    @BindView(R.id.edt_mobile_no)
    EBharatEditText mEdtMobileNo;

    @BindView(R.id.lay_mobile_code)
    LinearLayout mLayMobileCode;

    @BindView(R.id.txt_option_error)
    TextView mTxtOptionError;

    @BindView(R.id.txt_email_error)
    TextView mTxtEmailError;

    @BindView(R.id.txt_mobile_error)
    TextView mTxtMobileError;

    @BindString(R.string.sign_up_email)
    String mEmailOption;

    @BindString(R.string.sign_up_mobile)
    String mMobileOption;

    @BindString(R.string.validation_error_email_invalid)
    String mValidationErrorEmailInvalid;

    @BindString(R.string.validation_error_email_empty)
    String mValidationErrorEmailEmpty;

    @BindString(R.string.validation_error_mobile_invalid)
    String mValidationErrorMobileInvalid;

    @BindString(R.string.validation_error_mobile_empty)
    String mValidationErrorMobileEmpty;

    @BindString(R.string.validation_option_selection_empty)
    String mValidationOptionSelectionEmpty;

    private Unbinder unbinder;
    // 0 = e-mail login, 1 = mobile login
    private int loginMode;
    /**
     * countryCode is the prefix that getFullMobileNo puts before the typed number, and region is
     * copied into both request bodies as it stands; both come from AppConfig or from a chosen
     * country entry.
     */
    private String countryCode, region;

    private OptionSelectorDialog optionDialog;
    private FragmentManager fragmentManager;
    /**
     * Stays 0 until a country is applied; setCountryCode sets it, and validateMobile passes it to
     * isDigitsOfLength, so changing country changes which numbers pass.
     */
    private int mobileMaxLength = 0;

    /**
     * Passed to every dialog and compared with the headline of each incoming FeedDetails, so bus
     * results with a different headline are ignored by this view.
     */
    private String selectedKey;

    private OnInputChangeListener listener;


    /**
     * One watcher is shared by both fields: any edit hides the error labels and then notifies the
     * listener given to setup, if there is one.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only acts when an error is actually VISIBLE; hiding uses GONE, so the label gives up
            // its layout space.
            if (mTxtEmailError.getVisibility() == VISIBLE || mTxtMobileError.getVisibility() == VISIBLE) {
                mTxtEmailError.setVisibility(GONE);
                mTxtMobileError.setVisibility(GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (listener != null) {
                listener.onInputChanged();
            }
        }
    };
    private ObserverHolder observerHolder;

    @Inject
    EventBus eventTracker;

    @Inject
    ViewUtils validator;

    @Inject
    ItemModel component;

    private EditFormBinding binding;


    /**
     * All setup happens in initView, which is skipped in the layout editor preview.
     */
    public MobileEmailSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Call this before the selector or country field can be tapped, because onClick hands
     * fragmentManager and selectedKey to the dialog. region is seeded from AppConfig here so the
     * sign-in and sign-up fillers have a value even if no country is picked.
     */
    public void setup(FragmentManager fragmentManager, OnInputChangeListener listener, String key) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.region = AppConfig.getInstance().getCountryCode2();
        this.selectedKey = key;
    }

    /**
     * Restores the default calling code and region from AppConfig, shows them through
     * validator.formatPair and takes the configured digit count as the limit. A
     * NullPointerException is logged, and the steps after it are skipped.
     */
    private void applyStoredCountry() {
        try {
            AppConfig config = AppConfig.getInstance();
            countryCode = config.getCallingCode();
            region =config.getCountryCode2();
            if (validator != null) {
                setCountryCode(validator.formatPair(region, countryCode), config.getMaxDigits());
            }
        } catch (NullPointerException exception) {
            Logger.log(TAG, exception.getMessage());
        }
    }

    private void watchText(EditText editText) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Applies a country entry from the dialog: the description becomes the calling code, the link
     * becomes the region and the rank becomes the digit limit.
     */
    private void applyUserDetails(FeedDetails feedDetails) {
        try {
            countryCode = feedDetails.getDescription();
            region = feedDetails.getLink();
            if (validator != null) {
                setCountryCode(validator.formatPair(region, countryCode), feedDetails.getRank());
            }
        } catch (NullPointerException exception) {
            Logger.log(TAG, exception.getMessage());
        }
    }

    /**
     * The error label is set to INVISIBLE rather than GONE, so it keeps its space until an error
     * is shown.
     */
    private void showEmailOption() {
        mEdtOptionSelector.setText(mEmailOption);
        mLayMobileCode.setVisibility(GONE);
        mEdtEmail.setVisibility(VISIBLE);
        mTxtOptionError.setVisibility(GONE);
        mTxtEmailError.setVisibility(INVISIBLE);
        watchText(mEdtEmail);
        loginMode = 0;
    }

    /**
     * Ignores anything that is not a FeedDetails. TextUtils.equals treats two nulls as equal, so a
     * null selectedKey matches a null headline.
     */
    private void handleSelection(Object feedObj) {
        if (feedObj instanceof FeedDetails) {
            FeedDetails feedDetails = (FeedDetails) feedObj;
            String key = feedDetails.getHeadline();
            if (TextUtils.equals(selectedKey, key)) {
                applyOption(feedDetails);
            }
        }
    }

    /**
     * Calling applyStoredCountry here means each switch to mobile resets the code and limit to the
     * stored defaults and discards any earlier country choice.
     */
    private void showMobileOption() {
        mEdtOptionSelector.setText(mMobileOption);
        mEdtEmail.setVisibility(GONE);
        mTxtEmailError.setVisibility(GONE);
        mLayMobileCode.setVisibility(VISIBLE);
        mTxtOptionError.setVisibility(GONE);
        mTxtMobileError.setVisibility(INVISIBLE);
        watchText(mEdtMobileNo);
        loginMode = 1;

        applyStoredCountry();
    }

    /**
     * Clearing the fields after the switch makes every mode change start with empty input, while a
     * country entry leaves the typed number as it is. The open dialog is dismissed in every
     * branch.
     */
    private void applyOption(FeedDetails feedDetails) {
        mTxtOptionError.setText("");
        // 4 selects e-mail, 3 selects mobile, anything else is a country entry
        if (feedDetails.getScore() == 4) {
            showEmailOption();
            mEdtEmail.setText("");
            mTxtEmailError.setText("");
        } else if (feedDetails.getScore() == 3) {
            showMobileOption();
            mEdtMobileNo.setText("");
            mTxtMobileError.setText("");
        } else {
            applyUserDetails(feedDetails);
        }
        if (optionDialog != null) {
            optionDialog.dismiss();
        }
    }

    /**
     * Order matters: injection comes first so that validator, component and eventTracker exist.
     * The root must be inflated and added before ButterKnife.bind looks up its children, and
     * registerEventBus needs the injected eventTracker.
     */
    private void initView() {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mobile_email_selector, this, false);
            final View view = binding.getRoot();
            addView(view);
            bindModel();
            unbinder = ButterKnife.bind(this, view);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            registerEventBus();
        }
    }

    /**
     * A trimmed length of 0 gives the empty message and any other rejected text gives the invalid
     * message. A pass hides the label with INVISIBLE.
     */
    private boolean validateEmail() {
        String errorMsg;
        if (!validator.isValidEmail(validator.getTrimmedText(mEdtEmail))) {
            errorMsg = ((validator.getTrimmedLength(mEdtEmail)) == 0) ? mValidationErrorEmailEmpty : mValidationErrorEmailInvalid;
            validator.showText(mTxtEmailError, errorMsg);
            return false;
        } else {
            mTxtEmailError.setVisibility(INVISIBLE);
            return true;
        }
    }

    /**
     * Returns false only if loginMode holds something other than 0 or 1, and the methods here
     * never set such a value.
     */
    private boolean validateEmailOrMobile() {
        if (isEmailLogin()) {
            return validateEmail();
        } else if (isMobileLogin()) {
            return validateMobile();
        }
        return false;
    }

    /**
     * Uses the same empty-versus-invalid split as validateEmail, but the check is isDigitsOfLength
     * against the current mobileMaxLength.
     */
    private boolean validateMobile() {
        String errorMsg;
        if (!validator.isDigitsOfLength(validator.getTrimmedText(mEdtMobileNo), mobileMaxLength)) {
            errorMsg = ((validator.getTrimmedLength(mEdtMobileNo)) == 0) ? mValidationErrorMobileEmpty : mValidationErrorMobileInvalid;
            validator.showText(mTxtMobileError, errorMsg);
            return false;
        } else {
            mTxtMobileError.setVisibility(INVISIBLE);
            return true;
        }
    }

    /**
     * The selector's shown text records whether a mode was picked, because loginMode defaults to 0
     * and cannot tell "e-mail chosen" from "nothing chosen".
     */
    private boolean validateOption() {
        if (TextUtils.isEmpty(mEdtOptionSelector.getText().toString())) {
            mTxtOptionError.setVisibility(VISIBLE);
            mTxtOptionError.setText(mValidationOptionSelectionEmpty);
            return false;
        } else {
            mTxtOptionError.setVisibility(GONE);
        }
        return true;
    }

    /**
     * Subscribes under TAG with this view as the ValueCallback, so dialog results arrive in
     * onValue. onDetachedFromWindow disposes the holder.
     */
    private void registerEventBus() {
        observerHolder = ObserverHolder.create();
        observerHolder.subscribe(eventTracker, TAG, this);
    }

    /**
     * Skipped without error when injection left component null.
     */
    private void bindModel() {
        if (binding != null) {
            if (component != null) {
                binding.setModel(component);
            }
        }
    }

    /**
     * Keeps the shown code, the stored limit and the field's length cap in step. For example, max
     * 10 caps the field at 10 and validateMobile then checks against 10.
     */
    private void setCountryCode(String countryCodeText, int max) {
        mEdtCountryCode.setText(countryCodeText);
        mobileMaxLength = max;
        mEdtMobileNo.setMaxLength(mobileMaxLength);
    }

    /**
     * Entry point for event-bus results; handleSelection decides whether they apply.
     */
    @Override
    public void onValue(Object object) {
        handleSelection(object);
    }

    public String getEmailId() {
        return validator.getTrimmedText(mEdtEmail);
    }

    /**
     * Joins the two with no separator: code "+1" and typed "5550100" give "+15550100". Without
     * validator only the code is returned.
     */
    public String getFullMobileNo() {
        if (validator != null) {
            return countryCode.concat(validator.getTrimmedText(mEdtMobileNo));
        } else {
            return countryCode;
        }
    }

    /**
     * Reports e-mail whenever loginMode is 0, which includes the time before any option is picked.
     */
    public String getLoginMethod() {
        return isEmailLogin() ? "Onsite E-mail" : "Onsite Mobile";
    }

    public int getLoginType() {
        return loginMode;
    }

    /**
     * Trimmed length of the field that matches the current mode, or 0 without validator.
     */
    public int getValueCount() {
        int length = 0;
        if (validator != null) {
            if (isMobileLogin()) {
                length += validator.getTrimmedLength(mEdtMobileNo);
            } else if (isEmailLogin()) {
                length += validator.getTrimmedLength(mEdtEmail);
            }
        }
        return length;
    }

    public boolean isEmailLogin() {
        return loginMode == 0;
    }

    public boolean isMobileLogin() {
        return loginMode == 1;
    }

    /**
     * Each tap creates a new dialog and replaces optionDialog, so applyOption dismisses the most
     * recent one.
     */
    @OnClick({R.id.edt_option_selector, R.id.edt_country_code})
    public void onClick(View view) {
        // dialog mode 1 lists the login options, mode 2 lists the country codes
        switch (view.getId()) {
            case R.id.edt_option_selector:
                optionDialog = OptionSelectorDialog.newInstance(1, null, selectedKey);
                optionDialog.show(fragmentManager, "EMAIL_MOBILE_SELECTOR_TAG");
                break;
            case R.id.edt_country_code:
                optionDialog = OptionSelectorDialog.newInstance(2, null, selectedKey);
                optionDialog.show(fragmentManager, "COUNTRY_CODE_SELECTOR_TAG");
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing first stops bus results from reaching handlers whose view fields unbind is
        // about to null.
        if (observerHolder != null) {
            observerHolder.dispose();
            observerHolder = null;
        }
        // unbinder is cleared afterwards, since a second unbind throws IllegalStateException.
        // This matters if the view is detached twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Validates only when focus leaves the field, so errors appear after editing and not on every
     * keystroke.
     */
    @OnFocusChange(R.id.edt_email)
    void onEmailFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateEmail();
        }
    }

    @OnFocusChange(R.id.edt_mobile_no)
    void onMobileFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateMobile();
        }
    }

    /**
     * The field check runs only if the option check passes, so the option error and a field error
     * are not produced by the same call.
     */
    public boolean isValid() {
        boolean result = false;
        boolean isOptionValid = validateOption();
        if (isOptionValid) {
            result = validateEmailOrMobile();
        }
        return isOptionValid && result;
    }

    /**
     * Writes the identifier and its type for the current mode. region is set in every case, from
     * AppConfig or from the last country entry.
     */
    public void setDataForSignIn(SignInRequestBody.User user) {

        if (isMobileLogin()) {
            user.setUserId(getFullMobileNo());
            user.setType("msisdn");
        } else if (isEmailLogin()) {
            user.setEmailId(getEmailId());
            user.setType("email");
        }
        user.setRegion(region);
    }

    /**
     * Sets the e-mail or the full mobile number plus region; only the mobile branch sets a type.
     */
    public void setDataForSignUp(SignInRequestBody.User user) {
        if (isEmailLogin()) {
            user.setEmailId(validator.getTrimmedText(mEdtEmail));
        } else if (isMobileLogin()) {
            user.setUserId(getFullMobileNo());
            user.setType("msisdn");
        }
        user.setRegion(region);
    }

    /**
     * The host implements this to hear about every text change in either field, reported from
     * afterTextChanged.
     */
    public interface OnInputChangeListener {
        void onInputChanged();
    }
}
