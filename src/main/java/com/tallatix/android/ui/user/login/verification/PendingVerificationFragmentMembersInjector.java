/*
 * Sets EmailPendingVerificationFragment.mPresenter, either from a provider through injectMembers
 * or directly through the static injectMPresenter, which DaggerVerificationComponent calls.
 */
package com.tallatix.android.ui.user.login.verification;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingVerificationFragmentMembersInjector implements MembersInjector<EmailPendingVerificationFragment> {
    /**
     * Typed as Object; the value is cast to VerificationPresenter only when assigned.
     */
    private final Provider<java.lang.Object> presenterProvider;

    public PendingVerificationFragmentMembersInjector(Provider<java.lang.Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EmailPendingVerificationFragment instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    public static void injectMPresenter(EmailPendingVerificationFragment object,
                                       java.lang.Object member) {
        // Throws ClassCastException if the supplied object is not a VerificationPresenter.
        object.mPresenter = (VerificationPresenter) member;
    }
}
