/*
 * Supplies the post-query handler and presenter, building a new object on each call; the presenter
 * is tied to the view given at construction.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.api.handler.PostQueryHandler;

public class PostQueryModule {
    private final PostQueryView view;

    PostQueryModule(PostQueryView view) {
        this.view = view;
    }

    PostQueryHandler provideService() {
        return new PostQueryHandler();
    }

    PostQueryPresenter providePresenter() {
        return new PostQueryPresenterImpl(view);
    }
}
