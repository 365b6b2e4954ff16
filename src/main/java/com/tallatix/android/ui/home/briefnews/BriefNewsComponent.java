/*
 * Keeps the view it was built with and returns a fresh BriefNewsPresenter around that view on
 * every providePresenter call, caching nothing.
 */
package com.tallatix.android.ui.home.briefnews;

import app.presenter.news.NewsParamsView;
import app.presenter.news.NewsView;

/**
 * Gives the brief news screen its presenter, bound to the screen's view.
 */
public class BriefNewsComponent {

    private final NewsView view;

    BriefNewsComponent(NewsView view) {
        this.view = view;
    }

    NewsParamsView providePresenter() {
        return new BriefNewsPresenter(view);
    }
}
