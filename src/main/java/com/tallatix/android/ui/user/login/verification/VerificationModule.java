/*
 * Creates the verification presenter and its network task; every presenter it makes gets the view
 * passed to this module, and each call returns a new object.
 */
package com.tallatix.android.ui.user.login.verification;

import api.ResendVerificationTask;

class VerificationModule {
    private final VerificationView view;

    VerificationModule(final VerificationView view) {
        this.view = view;
    }

    VerificationPresenter providePresenter() {
        return new VerificationPresenterImpl(view);
    }

    ResendVerificationTask provideModel() {
        return new ResendVerificationTask();
    }
}
