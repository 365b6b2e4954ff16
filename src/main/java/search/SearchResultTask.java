/*
 * Runs a search-result request. It sets the params' theme to the search-result value before the
 * inherited prepareParams runs. It then calls the search endpoint with the query, the selected
 * state or city, the language and the portal state, on the RxSchedulers threads.
 */
package search;

import app.base.ParamsApiRequest;
import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

public class SearchResultTask extends ParamsApiRequest {

    @Override
    public void execute(int pageNumber, Object requestModel, ApiResponseListener listener) {

        // The model must be ApiParams; anything else throws ClassCastException.
        ApiParams request = (ApiParams) requestModel;

        request.setTheme("API_SEARCH_RESULT");
        prepareParams(request);

        mDisposable = mAPIService.getSearchResult(
                request.getQueryParam(),
                request.getSelectedStateOrCity(),
                request.getSelectedLanguage(),
                request.getmPortalState()).subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_SEARCH_RESULT"));
    }
}
