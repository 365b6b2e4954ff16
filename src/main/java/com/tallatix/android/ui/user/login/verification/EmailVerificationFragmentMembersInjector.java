package com.tallatix.android.ui.user.login.verification;

import dagger.MembersInjector;

public final class EmailVerificationFragmentMembersInjector implements MembersInjector<EmailVerificationFragment> {

    /**
     * Throws ClassCastException if member is not a VerificationPresenter.
     */
    public static void injectPresenter(EmailVerificationFragment object,
                                       java.lang.Object member) {
        object.mPresenter = (VerificationPresenter) member;
    }
}
