/*
 * Keeps the view it was given and builds a ForgotPassPresenterImpl bound to that view on each
 * request.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

class ForgotPassModule{

    ForgotPassView view;
    ForgotPassModule(ForgotPassView view) {
        this.view = view;
    }

    ForgotPassPresenter providePresenter(){
        return new ForgotPassPresenterImpl(view);
    }
}
