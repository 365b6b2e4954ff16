/*
 * Creates the feedback presenter for a given view and a new FeedbackPostTask; each call makes a
 * new object.
 */
package com.tallatix.android.ui.settings.feedback;

import preferences.FeedbackPostTask;

public class FeedbackModule {
    private final FeedbackView view;

    FeedbackModule(FeedbackView view) {
        this.view = view;
    }

    FeedbackPresenter providePresenter() {
        return new FeedbackPresenterImpl(view);
    }

    FeedbackPostTask provideFeedbackRepository() {
        return new FeedbackPostTask();
    }
}
