/*
 * Binds EmailVerificationFragment to its layout. It looks up the email TextView, routes clicks on
 * the proceed and resend views to the fragment's single onClick, and loads the success message and
 * toolbar title from resources. unbind undoes each step and throws if called twice.
 */
package com.tallatix.android.ui.user.login.verification;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class EmailVerificationFragment_ViewBinding extends BaseFragment_ViewBinding {
    private EmailVerificationFragment target;
    private View viewProceed;
    private View viewResend;

    public EmailVerificationFragment_ViewBinding(final EmailVerificationFragment target, final View source) {
        super(target, source.getContext());
        this.target = target;
        View view;
        // Throws if the view is missing or is not a TextView, so the fragment can use the field
        // without a null check.
        target.mTxtVerificationEmail = Utils.findRequiredViewAsType(source,
                R.id.txt_verification_email_address, "field 'mTxtVerificationEmail'", TextView.class);
        view =Utils.findRequiredView(source, R.id.txt_verification_confirmation_proceed,
                "method 'onClick'");
        viewProceed = view;
        // Both listeners pass on the clicked view, so onClick can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =Utils.findRequiredView(source, R.id.txt_verification_confirmation_resend,
                "method 'onClick'");
        viewResend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Strings are read once at bind time, so the fields keep the text for the configuration in
        // effect at that moment.
        Resources res = source.getContext().getResources();
        target.mSuccessfulMessage = res.getString(R.string.verification_email_successful);
        target.mToolbarTitle = res.getString(R.string.validation_title);
    }

    @Override
    public void unbind() {
        // A local copy lets the fragment's field be cleared after this.target has been set to
        // null.
        EmailVerificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTxtVerificationEmail = null;
        // Removing the listeners drops their hold on the fragment.
        viewProceed.setOnClickListener(null);
        viewProceed = null;
        viewResend.setOnClickListener(null);
        viewResend = null;
        super.unbind();
    }
}
