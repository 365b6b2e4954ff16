/*
 * Creates presenters for the citizen upload screen, each bound to the view given at construction.
 */
package com.tallatix.android.ui.upload.citizenjournalism;

import app.upload.CitizenUploadPresenter;
import app.upload.CitizenUploadView;

/**
 * Keeps the view so that each presenter it creates reports back to that view.
 */
public class CitizenModule {
    /**
     * The same view is handed to every presenter this module creates.
     */
    private CitizenUploadView view;

    /**
     * Package-private, so only code in this package builds the module.
     */
    CitizenModule(CitizenUploadView view) {
        this.view = view;
    }

    /**
     * Returns a new presenter on every call. No instance is shared.
     */
    CitizenUploadPresenter providePresenter() {
        return new CitizenUploadPresenterImpl(this.view);
    }
}
