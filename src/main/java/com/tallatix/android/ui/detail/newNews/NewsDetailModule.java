package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.ApiRequest;

import app.api.request.NewsDetailRequest;

class NewsDetailModule {

    private final NewsDetailView view;

    /**
     * This view is passed to every presenter this module provides.
     */
    NewsDetailModule(NewsDetailView view) {
        this.view = view;
    }

    ApiRequest provideApiTask() {
        return new NewsDetailRequest();
    }

    /**
     * Returns a new presenter on each call, and that presenter's constructor injects itself via
     * view.getComponent3().
     */
    NewsDetailPresenter providePresenter() {
        return new NewsDetailPresenterImpl(view);
    }
}
