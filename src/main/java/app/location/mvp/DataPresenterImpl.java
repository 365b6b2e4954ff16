/*
 * Presents list content for a ListView2. It sends a type-1 request through the injected
 * InfiniteScrollRequest. On success it hides progress and passes an InfiniteScrollModel to the
 * view. On error it hides progress and hands the error to ApiErrorHandler, which receives this
 * presenter as the ErrorCallback that shows the error on the view.
 */
package app.location.mvp;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.InfiniteScrollModel;

import app.api.request.InfiniteScrollRequest;

public class DataPresenterImpl implements ErrorCallback, DataPresenter {


    private ListView2 view;

    InfiniteScrollRequest model;

    public DataPresenterImpl(ListView2 view) {
        this.view = view;
        // Injection sets model, so the view's component must already exist; a null component makes
        // this line throw a NullPointerException.
        this.view.getComponent().inject(this);
    }


    @Override
    public void onDestroy() {

    }

    private void handleError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
        }
        // Passes this presenter as the callback, so ApiErrorHandler can route a displayable error
        // back through deliverError.
        ApiErrorHandler.getInstance().handleError(error, this);
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null)
            view.showError(error);
    }

    @Override
    public void loadContent(ApiParams apiParams) {
        // Does nothing when there is no view or model. In that case no request is made and the
        // view gets no callback.
        if (view != null && model != null) {
            model.execute(1, apiParams, new ApiResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    // Responses of any other type are ignored, and the progress indicator is left
                    // as it was.
                    if (view != null && response instanceof InfiniteScrollModel) {
                        view.hideProgress();
                        view.onItemsLoaded((InfiniteScrollModel) response);
                    }
                }

                @Override
                public void onError(ApiError2 error) {
                    handleError(error);
                }
            });
        }
    }
}
