/*
 * Connects EmailPendingVerificationFragment to its inflated layout. It wires the resend button to
 * the fragment's onClick and copies two string resources into the fragment's fields. unbind
 * reverses this work and may run only once.
 */
package com.tallatix.android.ui.user.login.verification;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class EmailPendingVerificationFragment_ViewBinding extends BaseFragment_ViewBinding {
    private EmailPendingVerificationFragment target;
    private View viewResendEmail;

    public EmailPendingVerificationFragment_ViewBinding(final EmailPendingVerificationFragment target, final View source) {
        super(target, source.getContext());
        this.target = target;
        View view;
        // Throws if the layout has no btn_resend_email; the text names the bound method for that
        // error message.
        view =Utils.findRequiredView(source, R.id.btn_resend_email, "method 'onClick'");
        viewResendEmail = view;
        // The debouncing listener ignores taps that arrive before it re-enables itself on the main
        // thread, so rapid repeat taps do not all reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        Resources res = source.getContext().getResources();
        target.mSuccessfulMessage = res.getString(R.string.verification_email_successful);
        target.mToolBarTitle = res.getString(R.string.validation_title);
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of clearing things again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing the listener drops the anonymous listener's hold on the fragment.
        viewResendEmail.setOnClickListener(null);
        viewResendEmail = null;

        super.unbind();
    }
}
