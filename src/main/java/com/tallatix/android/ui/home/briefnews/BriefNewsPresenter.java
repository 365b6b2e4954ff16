/*
 * Fetches one page per fetchNews call: it shows progress, runs a new BriefNewsTask and, on
 * success, hides progress and wraps the response's catalog items in a CatalogItemList whose
 * position is the requested page. Failures go to ApiErrorHandler with this presenter as the
 * ErrorCallback, so they come back through deliverError, which hides progress and shows the error.
 * Every callback checks the view, which onDestroy nulls along with cancelling the task.
 */
package com.tallatix.android.ui.home.briefnews;

import app.catalog.CatalogItemList;
import app.presenter.news.NewsParamsView;
import app.presenter.news.NewsView;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.ListResponse;

/**
 * Fetches brief news pages and hands them to the view as a CatalogItemList positioned at the
 * requested page.
 */
class BriefNewsPresenter implements NewsParamsView, ErrorCallback {

    /**
     * Nulled by onDestroy; each callback checks it before touching the screen.
     */
    private NewsView view;
    private BriefNewsTask task;

    BriefNewsPresenter(NewsView view) {
        this.view = view;
    }

    @Override
    public void fetchNews(final ApiParams apiParams) {
        if (view == null) {
            return;
        }
        view.showProgress();
        task = new BriefNewsTask();
        task.execute(1, apiParams, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.hideProgress();
                    ListResponse listResponse = (ListResponse) response;
                    // The position is taken from the request, not the response, and the fragment
                    // derives its next page number from it.
                    view.onDataLoaded(new CatalogItemList(listResponse.getData().getCatalogListItems(),
                            apiParams.getPage()));
                }
            }

            @Override
            public void onError(ApiError2 error) {
                // The handler decides what to do with the error and calls deliverError on this
                // presenter to show it.
                ApiErrorHandler.getInstance().handleError(error, BriefNewsPresenter.this);
            }
        });
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    /**
     * Drops the view and the running request, so a late response is ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
        if (task != null) {
            task.unSubscribe();
            task = null;
        }
    }
}
