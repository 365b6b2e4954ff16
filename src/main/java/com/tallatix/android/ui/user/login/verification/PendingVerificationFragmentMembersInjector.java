package com.tallatix.android.ui.user.login.verification;

import dagger.MembersInjector;

public final class PendingVerificationFragmentMembersInjector implements MembersInjector<EmailPendingVerificationFragment> {

    /**
     * The unchecked cast throws ClassCastException unless member is a VerificationPresenter.
     * mPresenter is package-private so this class can write it.
     */
    public static void injectPresenter(EmailPendingVerificationFragment object,
                                       java.lang.Object member) {
        object.mPresenter = (VerificationPresenter) member;
    }
}
