/*
 * Sends search-history requests and picks the endpoint by the type of the request model. ApiParams
 * with the recent-search theme fetch the history, a SearchBasePostModel adds an entry, and any
 * other model is treated as a delete request. Each request subscribes on the RxSchedulers pair and
 * is stored in mDisposable. Its result goes through the inherited response observer under a tag.
 * getData turns a RecentSearch into a list of ValueHolder texts and passes a SuccessResponse
 * through unchanged.
 */
package search;

import android.text.TextUtils;

import app.catalog.ValueHolder;
import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.search.RecentSearch;
import com.tallatix.android.io.model.search.SearchBaseDestroyEntries;
import com.tallatix.android.io.model.search.SearchBasePostModel;
import com.tallatix.android.io.model.search.SuccessResponse;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 处理搜索历史的获取、新增与删除请求
 */

public class SearchApiTask extends ApiRequest {

    @Override
    public void execute(int pageNumber, Object requestModel, ApiResponseListener listener) {

        if (requestModel instanceof ApiParams) {

            ApiParams request = (ApiParams) requestModel;

            // ApiParams with any other theme start no request, and the listener is never called.
            if (TextUtils.equals(request.getTheme(), "API_RECENT_SEARCH")) {//搜索历史api

                mDisposable = mAPIService.getRecentSearchResult(request.getSessionId(),
                        request.getLevel()).subscribeOn(RxSchedulers.subscribeScheduler())
                        .observeOn(RxSchedulers.observeScheduler())
                        .subscribeWith(super.getResponseObserver(listener, "API_RECENT_SEARCH"));
            }
        } else if (requestModel instanceof SearchBasePostModel) {

            SearchBasePostModel model = (SearchBasePostModel) requestModel;

            mDisposable = mAPIService.postSearchEntry(model.getSessionId(),
                    model.getSearchPostModel()).subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_CREATE_SEARCH_ENTRY"));


        } else {

            // Any model that is neither ApiParams nor SearchBasePostModel is cast here, so an
            // unrelated type throws ClassCastException.
            SearchBaseDestroyEntries destroyEntries = (SearchBaseDestroyEntries) requestModel;

            mDisposable = mAPIService.deleteSearchContent(destroyEntries.getSessionId(),
                    destroyEntries.getSearchDestroyEntries()).subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_DELETE_SEARCH"));
        }

    }

    @Override
    public <T> Object getData(T source) {
        //解析搜索历史，然后添加到数组
        if (source instanceof RecentSearch) {

            ArrayList<ValueHolder> recentSearchedItems = new ArrayList<>();
            RecentSearch result = (RecentSearch) source;
            // A null or empty history gives an empty list, not null, so callers can iterate the
            // result directly.
            if (result.getRecentSearches() != null && result.getRecentSearches().size() > 0) {
                for (Iterator recentSearch =
                     result.getRecentSearches().iterator(); recentSearch.hasNext();) {

                    RecentSearch.RecentSearchItem recentSearchItem =
                            (RecentSearch.RecentSearchItem) recentSearch.next();

                    ValueHolder recentItem = new ValueHolder(recentSearchItem.getText());//搜索里面的item
                    recentSearchedItems.add(recentItem);
                }
            }

            return recentSearchedItems;

        } else if (source instanceof SuccessResponse) {
            return source;
        } else {
            // Other response types map to null.
            return null;
        }
    }
}
