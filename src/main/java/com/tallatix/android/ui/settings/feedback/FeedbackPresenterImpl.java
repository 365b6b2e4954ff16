/*
 * Submits feedback through FeedbackPostTask and reports progress, success and errors back to the
 * view while the view is attached.
 */
package com.tallatix.android.ui.settings.feedback;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.FeedbackPostModel;
import preferences.FeedbackPostTask;

class FeedbackPresenterImpl implements FeedbackPresenter, ErrorCallback {
    private FeedbackView view;
    FeedbackPostTask repository;

    FeedbackPresenterImpl(FeedbackView view) {
        this.view = view;
        // The repository is injected during construction, so view.getInjector() must already
        // return a component; submitFeedback needs the repository set here.
        view.getInjector().injectPresenter(this);
    }

    @Override
    public void deliverError(ApiError2 apiError) {
        if (view != null) {
            view.showError(apiError);
        }
    }

    @Override
    public void submitFeedback(FeedbackPostModel feedbackPostModel) {
        if (view != null) {
            view.showProgress();
        }
        // The listener runs later, and every view call checks view because onDestroy may have
        // cleared it in the meantime.
        repository.execute(1, feedbackPostModel, new ApiResponseListener() {
            @Override
            public void onSuccess(Object obj) {
                if (view != null) {
                    view.hideProgress();
                    view.onFeedbackSuccess();
                }
            }

            @Override
            public void onError(ApiError2 apiError) {
                if (view != null) {
                    view.hideProgress();
                }
                // Runs even when the view is gone; this object is passed as the ErrorCallback, and
                // deliverError skips the view once it is cleared.
                ApiErrorHandler.getInstance().handleError(apiError, FeedbackPresenterImpl.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
