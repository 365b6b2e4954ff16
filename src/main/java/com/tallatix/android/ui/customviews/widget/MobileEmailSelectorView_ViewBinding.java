/*
 * Connects MobileEmailSelectorView's view fields, handlers and string resources to the children of
 * a given root. The constructor looks up each required id, failing if it is missing or of the
 * wrong type, and assigns it to the target. It routes clicks to target.onClick and focus changes
 * to the two focus methods. The four views with listeners are kept so that unbind can detach the
 * listeners, clear the target's view fields and run only once.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;

public class MobileEmailSelectorView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private MobileEmailSelectorView target;

    /**
     * Kept only so unbind can remove the listener attached in the constructor; the same holds for
     * the three views below.
     */
    private View optionSelectorView;

    private View countryCodeView;

    private View emailView;

    private View mobileView;

    public MobileEmailSelectorView_ViewBinding(final MobileEmailSelectorView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edt_option_selector, "field 'mEdtOptionSelector' and method 'onClick'");
        target.mEdtOptionSelector = Utils.castView(view, R.id.edt_option_selector, "field 'mEdtOptionSelector'", TextView.class);
        optionSelectorView = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double
        // tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_country_code, "field 'mEdtCountryCode' and method 'onClick'");
        target.mEdtCountryCode = Utils.castView(view, R.id.edt_country_code, "field 'mEdtCountryCode'", EditText.class);
        countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_email, "field 'mEdtEmail' and method 'onEmailFocusChanged'");
        target.mEdtEmail = Utils.castView(view, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
        emailView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.onEmailFocusChanged(hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_mobile_no, "field 'mEdtMobileNo' and method 'onMobileFocusChanged'");
        // Cast to EBharatEditText because the target calls its setMaxLength.
        target.mEdtMobileNo = Utils.castView(view, R.id.edt_mobile_no, "field 'mEdtMobileNo'", EBharatEditText.class);
        mobileView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.onMobileFocusChanged(hasFocus);
            }
        });
        target.mLayMobileCode = Utils.findRequiredViewAsType(source, R.id.lay_mobile_code, "field 'mLayMobileCode'", LinearLayout.class);
        target.mTxtOptionError = Utils.findRequiredViewAsType(source, R.id.txt_option_error, "field 'mTxtOptionError'", TextView.class);
        target.mTxtEmailError = Utils.findRequiredViewAsType(source, R.id.txt_email_error, "field 'mTxtEmailError'", TextView.class);
        target.mTxtMobileError = Utils.findRequiredViewAsType(source, R.id.txt_mobile_error, "field 'mTxtMobileError'", TextView.class);

        // Strings are read once here, and unbind does not clear them.
        Resources res = source.getContext().getResources();
        target.mEmailOption = res.getString(R.string.sign_up_email);
        target.mMobileOption = res.getString(R.string.sign_up_mobile);
        target.mValidationErrorEmailInvalid = res.getString(R.string.validation_error_email_invalid);
        target.mValidationErrorEmailEmpty = res.getString(R.string.validation_error_email_empty);
        target.mValidationErrorMobileInvalid = res.getString(R.string.validation_error_mobile_invalid);
        target.mValidationErrorMobileEmpty = res.getString(R.string.validation_error_mobile_empty);
        target.mValidationOptionSelectionEmpty = res.getString(R.string.validation_option_selection_empty);
    }

    @Override
    public void unbind() {
        MobileEmailSelectorView target = this.target;
        // A second call throws; the view's onDetachedFromWindow nulls its reference after the
        // first call to avoid that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtOptionSelector = null;
        target.mEdtCountryCode = null;
        target.mEdtEmail = null;
        target.mEdtMobileNo = null;
        target.mLayMobileCode = null;
        target.mTxtOptionError = null;
        target.mTxtEmailError = null;
        target.mTxtMobileError = null;

        // Removing the listeners drops their references to the target along with the view fields.
        optionSelectorView.setOnClickListener(null);
        optionSelectorView = null;
        countryCodeView.setOnClickListener(null);
        countryCodeView = null;

        emailView.setOnFocusChangeListener(null);
        emailView = null;
        mobileView.setOnFocusChangeListener(null);
        mobileView = null;
    }
}
