/*
 * Builds splash objects around one SplashView: each call makes either a new SplashPresenter bound
 * to that view or a new SplashInteractor.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import interactor.SplashInteractor;
import app.ui.view.StatusView;

class SplashModule {

    private SplashView view;

    SplashModule(SplashView view) {
        this.view = view;
    }

    StatusView provideModel(){
        return new SplashPresenter(view);
    }

    SplashInteractor provideInteractor(){
        return new SplashInteractor();
    }
}
