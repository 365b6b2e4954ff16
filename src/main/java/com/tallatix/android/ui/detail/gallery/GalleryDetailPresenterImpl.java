/*
 * Loads gallery pages through the injected request and reports progress, pages and errors back to
 * the view. The constructor injects the repository by calling into the view's component, so the
 * repository is set once construction returns. Errors pass through ApiErrorHandler, which may call
 * deliverError to show them. After onDestroy the view is null, so later results no longer reach
 * it.
 */
package com.tallatix.android.ui.detail.gallery;

import app.catalog.GalleryPage;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import app.api.request.GalleryDetailRequest;

public class GalleryDetailPresenterImpl implements GalleryDetailPresenter, ErrorCallback {

    GalleryDetailRequest repository;

    private GalleryDetailView view;

    GalleryDetailPresenterImpl(GalleryDetailView view) {
        this.view = view;
        // The view must already return its component here, or injection fails inside construction.
        view.getComponent2().injectPresenter(this);
    }

    private void onRequestError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
        }
        ApiErrorHandler.getInstance().handleError(error, this);
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
        if (repository != null) {
            repository.unSubscribe();
            repository = null;
        }
    }



    @Override
    public void loadGallery(ApiParams params) {
        if (view != null) {
            view.showProgress();
        }
        // The repository must be set, which means construction has finished and onDestroy has not
        // run.
        repository.execute(1,
                params, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                onRequestError(error);
            }

            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.hideProgress();
                    // Progress is hidden for any successful result. Only a GalleryPage is
                    // forwarded to the view.
                    if (data instanceof GalleryPage) {
                        view.showPage((GalleryPage) data);
                    }
                }
            }
        });
    }
}
