/*
 * View callbacks for feedback success, plus access to the screen's injector.
 */
package com.tallatix.android.ui.settings.feedback;

import app.mvp.CommentView;

interface FeedbackView extends CommentView {
    void onFeedbackSuccess();

    FeedbackInjector getInjector();
}
