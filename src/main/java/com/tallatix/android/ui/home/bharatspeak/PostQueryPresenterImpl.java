/*
 * Submits a query post through the injected PostQueryHandler and reports back to the view.
 * Progress is shown before the request and hidden on either outcome. Success calls onPostSuccess,
 * and errors go to the shared ApiErrorHandler with this presenter as the callback, whose
 * deliverError forwards them to the view. onDestroy unsubscribes and drops the view, and each view
 * call is null-checked, so a response arriving after that is ignored.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.api.handler.PostQueryHandler;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.PostQueryPostModel;

public class PostQueryPresenterImpl implements PostQueryPresenter, ErrorCallback {

    private PostQueryView view;
    PostQueryHandler service;

    PostQueryPresenterImpl(PostQueryView view) {
        this.view = view;
        // This inject call fills service through the view's component, so the view must already
        // return its component while the presenter is being constructed.
        this.view.getComponent().inject(this);
    }

    @Override
    public void submitPost(PostQueryPostModel model) {
        if (view != null) view.showProgress();
        service.execute(1, model, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.hideProgress();
                    view.onPostSuccess();
                }
            }

            @Override
            public void onError(ApiError2 apiError) {
                if (view != null) view.hideProgress();
                ApiErrorHandler.getInstance().handleError(apiError, PostQueryPresenterImpl.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (service != null) {
            service.unSubscribe();
            service = null;
        }
        // Clearing the view makes the null checks in the response callbacks and deliverError skip
        // any late result.
        view = null;
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.showError(error);
        }
    }
}
