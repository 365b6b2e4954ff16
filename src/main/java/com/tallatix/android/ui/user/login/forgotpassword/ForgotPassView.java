/*
 * Progress and error callbacks come from CommentView. This interface adds showNextScreen, which
 * the presenter calls on success.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import app.mvp.CommentView;

interface ForgotPassView extends CommentView {
    void showNextScreen();
}
