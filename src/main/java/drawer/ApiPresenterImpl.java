/*
 * Presenter that loads catalog rows for a ResultView. sendRequest shows progress and runs a
 * CatalogRequest in the current screen mode. Its listener hides progress, then either shows a
 * RowList or hands the error to ApiErrorHandler. That handler may call deliverError back to show
 * the error. Every view call first checks that the view is still set.
 */
package drawer;

import app.catalog.RowList;
import app.mvp.RotationHolder;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import requests.CatalogRequest;

class ApiPresenterImpl extends RotationHolder implements AppContext, ErrorCallback {
    private ResultView view;

    ApiPresenterImpl(ResultView view) {
        this.view = view;
    }

    @Override
    public void deliverError(ApiError2 errorEntity) {
        if(view != null) {
            view.showError(errorEntity);
        }
    }

    @Override
    public void sendRequest(ApiParams params) {
        if(view != null) {
            view.showProgress();
        }
        CatalogRequest request = new CatalogRequest();
        request.execute(getScreenMode(), params, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if(view != null) {
                    view.hideProgress();
                    // The error handler is reached only while a view exists, so an error arriving
                    // after onDestroy is neither shown nor handled.
                    ApiErrorHandler.getInstance().handleError(error, ApiPresenterImpl.this);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(view != null) {
                    // Data that is not a RowList is dropped silently, but progress is still
                    // hidden.
                    if (data instanceof RowList) {
                        view.showResult((RowList) data);
                    }
                    view.hideProgress();
                }
            }
        });
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
