/*
 * Gives the detail screen's presenter its view: the fragment passed in becomes the view of every
 * presenter this module creates.
 */
package com.tallatix.android.ui.epaper.detail;

import epaper.EPaperDetailPresenter;
import epaper.EPaperDetailPresenterImpl;
import epaper.EPaperDetailView;

/**
 * Module for providing dependencies exclusively to EPaperDetailFragment.
 */
class EPaperDetailModule {

    private EPaperDetailView view;

    EPaperDetailModule(EPaperDetailView view) {
        this.view = view;
    }

    EPaperDetailPresenter providePresenter() {
        return new EPaperDetailPresenterImpl(view);
    }
}
