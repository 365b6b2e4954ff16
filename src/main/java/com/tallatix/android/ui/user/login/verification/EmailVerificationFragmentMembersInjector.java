/*
 * Sets EmailVerificationFragment.mPresenter, either from a provider through injectMembers or
 * directly through the static injectMPresenter, which DaggerVerificationComponent uses.
 */
package com.tallatix.android.ui.user.login.verification;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmailVerificationFragmentMembersInjector implements MembersInjector<EmailVerificationFragment> {
    /**
     * Typed as Object; the cast to VerificationPresenter happens only when the value is assigned.
     */
    private final Provider<java.lang.Object> presenterProvider;

    public EmailVerificationFragmentMembersInjector(Provider<java.lang.Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EmailVerificationFragment instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    public static void injectMPresenter(EmailVerificationFragment object,
                                       java.lang.Object member) {
        // Throws ClassCastException if the supplied object is not a VerificationPresenter.
        object.mPresenter = (VerificationPresenter) member;
    }
}
