/*
 * Contract for sending a feedback post, plus the lifecycle hooks of LifecycleListener.
 */
package com.tallatix.android.ui.settings.feedback;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.FeedbackPostModel;

interface FeedbackPresenter extends LifecycleListener {
    void submitFeedback(FeedbackPostModel feedbackPostModel);
}
