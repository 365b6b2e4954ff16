/*
 * Routes a list request to one of several API calls based on the theme string in ApiParams, and
 * reuses CachedListHandler to cache and convert the responses. execute casts the input, picks a
 * fetch method by theme, and each fetch method first sets the request key used in error results.
 * It then either starts an Rx call, whose disposable is kept in mDisposable, or, for action 2 in
 * some themes, asks the cache manager to load a stored response. After dispatch, execute records
 * the page and friendly id, which getData later uses as the cache page and key.
 */
package app.api.handler;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import app.network.request.RxSchedulers;

public class ThemeApiRouter extends CachedListHandler {

    // requests the list response from the cache manager
    private void requestFromCache(@NonNull ApiResponseListener listener, @NonNull ApiParams params, String code) {
        if (mCacheManager != null) {
            mCacheManager.loadListResponse(code, params.getFriendlyId(), params.getPage(), listener, this);
            mIsCached = true;
        }
    }

    //Fetches citynews list
    private void fetchCityNews(@NonNull ApiResponseListener listener, @NonNull ApiParams params) {
        setRequestKey("API_CITY_NEWS");

        // Only non-empty location values become dynamic query entries, e.g. a city with empty
        // district and state yields a one-entry map.
        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(params.getSelectedCity())) {
            map.put("dynamic_city", params.getSelectedCity());
        }
        if (!TextUtils.isEmpty(params.getSelectedDistrict())) {
            map.put("dynamic_district", params.getSelectedDistrict());
        }
        if (!TextUtils.isEmpty(params.getSelectedState())) {
            map.put("dynamic_state", params.getSelectedState());
        }

        mDisposable = mAPIService.getCatalogResultListItems(params.getHomeLink(),
                params.getPage(), resolvePageSize(params), params.getSelectedLanguage(), map, params.getmPortalState())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_CITY_NEWS"));
    }

    //Fetches citystate news list
    private void fetchCityStateNews(int action, @NonNull ApiResponseListener listener, @NonNull ApiParams params) {

        setRequestKey("API_CITY_NEWS");

        // 1 = network request, 2 = cached request
        if (action == 1) {
            mDisposable = mAPIService.getCityStateListItems(params.getHomeLink(),
                    params.getSelectedCity(), params.getSelectedState(), params.getSelectedDistrict(),
                    params.getPage(), resolvePageSize(params), params.getSelectedLanguage(), params.getmPortalState())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_CITY_NEWS"));

        } else if (action == 2) {
            // Any action other than 1 or 2 starts no request, though the request key is already
            // set.
            requestFromCache(listener, params, "API_CITY_NEWS");
        }
    }

    //Fetches cuisine details from the catalog
    private void fetchCuisineDetail(@NonNull ApiResponseListener listener, @NonNull ApiParams params) {
        // Ignores the action and always goes to the network, so there is no cached path for this
        // theme.
        setRequestKey("API_FOOD_CUISINE_DETAIL");
        mDisposable = mAPIService.getCuisineDetailContent(params.getHomeLink(), params.getSelectedLanguage(),
                params.getFilters(), params.getPrepend(), params.getPage(), resolvePageSize(params))
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_FOOD_CUISINE_DETAIL"));
    }

    //Fetches food tab data from the mock endpoint
    private void fetchFoodTabs(@NonNull ApiResponseListener listener, @NonNull ApiParams params) {
        setRequestKey("API_COMMON_VERTICAL");
        // The base comes from the tallatix.mockserver.url system property with a fallback, and the
        // path segment is appended directly, so the base must end in a slash.
        mDisposable = mAPIService.fetchMockFoodTabData(System.getProperty("tallatix.mockserver.url", "http://mock-server.example/") + "food-and-nutrition-mobile")
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_COMMON_VERTICAL"));
    }

    //Fetches search results from the catalog
    private void fetchSearchResults(int action, @NonNull ApiResponseListener listener, @NonNull ApiParams params) {

        setRequestKey("API_SEARCH_RESULT");
        // Search is the only theme that turns section headers on, so buildResult passes true to
        // loadData. Nothing in this class resets the flag, so it stays on for later requests on
        // the same instance.
        setUseSectionHeaders(true);

        if (action == 1) {
            mDisposable = mAPIService.getSearchListItems(params.getHomeLink(), params.getSelectedStateOrCity(),
                    params.getPage(), resolvePageSize(params), params.getSelectedLanguage(), params.getSearchText())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_SEARCH_RESULT"));

        } else if (action == 2) {
            requestFromCache(listener, params, "API_SEARCH_RESULT");
        }
    }

    //Fetches vertical list
    private void fetchVerticalList(int action, @NonNull ApiResponseListener listener, @NonNull ApiParams params) {

        setRequestKey("API_COMMON_VERTICAL");
        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(params.getSelectedCity())) {
            map.put("dynamic_city", params.getSelectedCity());
        }
        if (!TextUtils.isEmpty(params.getSelectedDistrict())) {
            map.put("dynamic_district", params.getSelectedDistrict());
        }
        if (!TextUtils.isEmpty(params.getSelectedState())) {
            map.put("dynamic_state", params.getSelectedState());
        }

        if (action == 1) {
            // A null or empty session id selects the plain vertical endpoint; otherwise the
            // session-based endpoint receives the session id as an extra argument.
            if (TextUtils.isEmpty(params.getSessionId())) {
                mDisposable = mAPIService.getVerticalListItems(params.getHomeLink(),
                        params.getPage(), resolvePageSize(params), params.getSelectedLanguage(),
                        params.getSelectedStateOrCity(), params.getmPortalState(), params.getAdCount(), map)
                        .subscribeOn(RxSchedulers.subscribeScheduler())
                        .observeOn(RxSchedulers.observeScheduler())
                        .doOnError(ThemeApiRouter::logFeedError)
                        .subscribeWith(super.getResponseObserver(listener, "API_COMMON_VERTICAL"));
            } else {
                mDisposable = mAPIService.getSessionBasedVerticalListItems(params.getHomeLink(),
                        params.getPage(), resolvePageSize(params), params.getSelectedLanguage(),
                        params.getSessionId(), params.getSelectedStateOrCity(), params.getmPortalState(),
                        params.getAdCount(), map)
                        .subscribeOn(RxSchedulers.subscribeScheduler())
                        .observeOn(RxSchedulers.observeScheduler())
                        .doOnError(ThemeApiRouter::logSessionFeedError)
                        .subscribeWith(super.getResponseObserver(listener, "API_COMMON_VERTICAL"));
            }

        } else if (action == 2) {
            requestFromCache(listener, params, "API_COMMON_VERTICAL");
        }

    }

    // Page size requested from the API
    private int resolvePageSize(ApiParams params) {
        // Passes the caller's page size through unchanged.
        return params.getPageSize();
    }

    //Logs the feed error
    private static void logFeedError(@NonNull Throwable throwable) throws Exception {
        // doOnError only logs; the error still reaches the response observer.
        Logger.error("Error", "api call", throwable);
    }

    //Logs the feed error
    private static void logSessionFeedError(@NonNull Throwable throwable) throws Exception {
        Logger.error("Error", "api call", throwable);
    }

    @Override
    public void execute(int action, Object obj, @NonNull ApiResponseListener listener) {
        // Throws ClassCastException if obj is not ApiParams.
        ApiParams params = (ApiParams) obj;
        String themeId = params.getTheme();
        // A null theme makes the String switch throw NullPointerException. top_news_list and
        // selected_list share the vertical list path.
        switch (themeId) {
            case "top_news_list":
                fetchVerticalList(action, listener, params);
                break;
            case "city_state_news_list":
                fetchCityStateNews(action, listener, params);
                break;
            case "result_list":
                fetchCityNews(listener, params);
                break;
            case "search_list":
                fetchSearchResults(action, listener, params);
                break;
            case "food_list":
                fetchFoodTabs(listener, params);
                break;
            case "cuisine_list":
                fetchCuisineDetail(listener, params);
                break;
            case "selected_list":
                fetchVerticalList(action, listener, params);
                break;
            default:
                // Unknown themes start no request but still reach the page and cache key setters
                // below.
                Log.d(ThemeApiRouter.class.getSimpleName(), "All types not handled!");
                break;
        }

        // These are set after dispatch; cacheResponse reads them only when getData runs, so they
        // must be in place by then.
        setPageNumber(params.getPage());
        setCacheKey(params.getFriendlyId());
    }
}
