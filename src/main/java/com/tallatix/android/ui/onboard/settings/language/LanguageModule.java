package com.tallatix.android.ui.onboard.settings.language;

import languagemvp.LanguageContract;
import languagemvp.LanguageView;
import app.language.LanguageListRequest;

/**
 * Dagger Module for data providing
 */

class LanguageModule {

    /**
     * The view is captured at construction and handed to every presenter this module creates.
     */
    private LanguageView view;

    LanguageModule(LanguageView view) {
        this.view = view;
    }

    /**
     * Returns a fresh request on each call; nothing is shared between injections.
     */
    LanguageListRequest provideModel() {
        return new LanguageListRequest();
    }

    LanguageContract providePresenter() {
        return new LanguagePresenter(view);
    }
}
