/*
 * Casts the request data to ApiParams and passes its home link, language, page, page size and
 * portal state to getBriefNewsList. The call is subscribed on and observed on the RxSchedulers,
 * with the inherited response observer tagged "API_BRIEF_NEWS" reporting to the listener; the
 * subscription is kept in mDisposable.
 */
package com.tallatix.android.ui.home.briefnews;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

/**
 * Loads one page of the brief news list of a tab (ListResponse).
 */
public class BriefNewsTask extends ApiRequest {

    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int requestCode, Object data, ApiResponseListener listener) {
        // Any data that is not ApiParams fails here with a ClassCastException.
        ApiParams params = (ApiParams) data;
        mDisposable = mAPIService.getBriefNewsList(params.getHomeLink(), params.getSelectedLanguage(),
                params.getPage(), params.getPageSize(), params.getmPortalState())
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_BRIEF_NEWS"));
    }
}
