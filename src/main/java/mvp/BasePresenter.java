/*
 * Holds one CommentView until onDestroy. deliverError, the ErrorCallback entry point, only
 * forwards to onApiError, and subclasses can override onApiError to change how errors are shown.
 * Once the view is dropped, errors are ignored without effect.
 */
package mvp;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ErrorCallback;

import app.mvp.CommentView;
import app.mvp.LifecycleListener;

/**
 * Base of the presenters that report API errors to a view: errors handed back by ApiErrorHandler
 * hide the progress and show the error, and onDestroy drops the view.
 */
public class BasePresenter implements LifecycleListener, ErrorCallback {

    private CommentView view;

    public BasePresenter(CommentView view) {
        this.view = view;
    }

    @Override
    public void deliverError(ApiError2 error) {
        onApiError(error);
    }

    /**
     * Called with each API error once ApiErrorHandler has resolved its messages.
     */
    public void onApiError(ApiError2 error) {
        if (view != null) {
            // Progress is hidden before the error is shown, so the spinner does not stay over the
            // message.
            view.hideProgress();
            view.showError(error);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
