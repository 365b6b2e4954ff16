/*
 * Callbacks a verification screen exposes to its presenter, plus access to the injector the
 * presenter needs while it is being built.
 */
package com.tallatix.android.ui.user.login.verification;

import app.mvp.CommentView;

interface VerificationView extends CommentView {
    void onSuccess();

    VerificationInjector getInjector();
}
