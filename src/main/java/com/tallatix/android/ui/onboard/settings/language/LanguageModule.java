/*
 * Holds the screen's LanguageContract and makes a new LanguageListRequest, or a new
 * LanguagePresenter bound to that contract, on every call with nothing cached; the two factory
 * classes wrap these calls.
 */
package com.tallatix.android.ui.onboard.settings.language;

import app.onboard.language.LanguageContract;
import app.onboard.language.LanguageView;
import app.language.LanguageListRequest;

/**
 * Dagger Module for data providing
 */

class LanguageModule {

    private LanguageContract view;

    LanguageModule(LanguageContract view) {
        this.view = view;
    }

    LanguageListRequest provideModel() {
        return new LanguageListRequest();
    }

    /**
     * Constructing the presenter triggers its injection through view.getInjector(). If the view
     * has no injector yet, the presenter is left without a model.
     */
    LanguageView providePresenter() {
        return new LanguagePresenter(view);
    }
}
