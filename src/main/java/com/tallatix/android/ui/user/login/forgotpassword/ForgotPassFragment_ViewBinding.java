/*
 * Butter Knife binding for ForgotPassFragment. The constructor finds the three views in the
 * inflated layout, gives the submit button a debounced click listener that calls onSubmitClicked,
 * and loads three strings from resources. unbind undoes this by clearing the view fields and the
 * listener before calling the base unbind.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;

public class ForgotPassFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ForgotPassFragment target;

    private View submitView;

    public ForgotPassFragment_ViewBinding(final ForgotPassFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The findRequired calls throw if an id is missing from the layout or its view has a
        // different type, so the layout must contain all three views.
        target.mMobileEmailSelectorView = Utils.findRequiredViewAsType(source, R.id.mobile_email_forgot_password, "field 'mMobileEmailSelectorView'", MobileEmailSelectorView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_otp_submit, "field 'mBtnSubmit' and method 'onSubmitClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_otp_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        // Uses Butter Knife's debounced listener, so a rapid second tap is ignored rather than
        // triggering onSubmitClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClicked();
            }
        });
        target.mInfoErrorView = Utils.findRequiredViewAsType(source, R.id.info_error_forgot_password, "field 'mInfoErrorView'", InfoErrorView.class);


        Resources res = source.getContext().getResources();
        target.mInfoLine1 = res.getString(R.string.otp_request_msg);
        target.mEmailSuccessfulMessage = res.getString(R.string.forgot_password_email_sent_successful_message);
        target.mToolbarTitle = res.getString(R.string.forget_pass);

    }

    @Override
    public void unbind() {
        // A second unbind throws because the first one nulled target. The local copy lets the
        // field be cleared before the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        ForgotPassFragment target = this.target;
        this.target = null;

        target.mMobileEmailSelectorView = null;
        target.mBtnSubmit = null;
        target.mInfoErrorView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
