/*
 * Presenter that requests an adaptive URL for a video and reports either the URL or an error to
 * the attached view. Results that arrive after onDestroy has detached the view are dropped.
 */
package com.tallatix.android.ui.player.video;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.AdaptiveUrl;
import app.network.request.AdaptiveUrlTask;
import adaptive.AdaptiveUrlPresenter;

/**
 * The presenter class for VideoPlayer {@link VideoPlayerFragment}.
 */
class VideoPlayerPresenterImpl extends AdaptiveUrlPresenter implements VideoPlayerPresenter, ErrorCallback {

    private VideoPlayerDependencies view;

    public VideoPlayerPresenterImpl(VideoPlayerDependencies view) {
        super(view);
        this.view = view;
    }

    /**
     * Runs when the AdaptiveUrlTask finishes. Only AdaptiveUrl responses reach the view, and any
     * other response type is ignored.
     */
    private ApiResponseListener adaptiveUrlCallback = new ApiResponseListener() {
        @Override
        public void onSuccess(Object response) {
            if (view != null && response instanceof AdaptiveUrl) {
                view.showUrl(extractUrl(response));
            }
        }

        @Override
        public void onError(ApiError2 error) {
            // This presenter is passed as the ErrorCallback, and its deliverError forwards to the
            // view only while one is attached.
            ApiErrorHandler.getInstance().handleError(error, VideoPlayerPresenterImpl.this);
        }
    };

    private String extractUrl(Object response) {
        return response instanceof AdaptiveUrl ? ((AdaptiveUrl) response).getAdaptiveUrl() : "";
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so late callbacks see null and skip the view.
        view = null;
    }

    @Override
    public void getAdaptiveUrl(String videoUrl) {
        new AdaptiveUrlTask(videoUrl)
            .execute(1, null, adaptiveUrlCallback);
    }
}
