/*
 * Presenter that loads a catalog section through CatalogRequest and passes progress, the result or
 * an error to a CatalogDataView. Every callback checks the view first, so once onDestroy clears
 * it, late responses change nothing on screen. Errors go to the shared ApiErrorHandler with this
 * presenter as its ErrorCallback.
 */
package app.catalog.ui;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import catalogrequest.CatalogRequest;
import app.catalog.CatalogSection;
import app.mvp.RotationHolder;

public class CatalogPresenter extends RotationHolder implements CatalogPresenterView, ErrorCallback {

    private CatalogDataView view;

    public CatalogPresenter(CatalogDataView view) {
        this.view = view;
    }

    protected void handleFailure(ApiError2 apiError) {
        ApiErrorHandler.getInstance().handleError(apiError, this);
    }

    @Override
    public void deliverError(ApiError2 apiError) {
        // Progress is hidden here as well as shown errors, so the spinner is cleared whichever
        // path reaches this method.
        if (view != null) {
            view.hideProgress();
            view.showError(apiError);
        }
    }

    @Override
    public void loadCatalog(ApiParams apiParams) {

        // With no view attached, nothing is shown and no request is sent at all.
        if (view != null) {

            view.showProgress();

            // The screen mode comes from RotationHolder and is sent along with the caller's
            // params.
            new CatalogRequest().execute(getScreenMode(), apiParams, new ApiResponseListener() {
                @Override
                public void onError(ApiError2 apiError) {

                    if (view != null) {

                        view.hideProgress();
                        ApiErrorHandler.getInstance().handleError(apiError, CatalogPresenter.this);
                    }
                }

                @Override
                public void onSuccess(Object responseData) {

                    if (view != null) {

                        view.hideProgress();

                        // A response of any other type, null included, is dropped after progress
                        // is hidden, so the view gets neither a catalog nor an error.
                        if (responseData instanceof CatalogSection)
                            view.showCatalog((CatalogSection) responseData);
                    }
                }
            });
        }
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
