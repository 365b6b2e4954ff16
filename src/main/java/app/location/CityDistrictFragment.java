/*
 * Runs region list requests. For request type 1 with a RegionRequestModel, it calls one of the
 * city/state/district API endpoints, choosing by region type. For request type 2, it loads the
 * last cached response. Each network call is subscribed on the scheduler from RxSchedulers,
 * observed on the observe scheduler, and reported to the listener under the key
 * "API_CITY_STATE_DISTRICT". getData caches a fresh network response under that same key and wraps
 * its items in an ItemCollection.
 */
package app.location;

import android.text.TextUtils;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.catalog.ListResponse;
import com.tallatix.android.io.model.region.RegionRequestModel;

import app.catalog.ItemCollection;
import app.catalog.PreferenceSubItem;
import app.network.request.RxSchedulers;
import preferences.PreferenceManager2;

public class CityDistrictFragment extends ApiRequest {


    /**
     * Uses the request's language code when it is non-empty. Otherwise, including when the model
     * is null, it falls back to the code of the language stored in PreferenceManager2.
     */
    private String resolveLanguage(RegionRequestModel regionRequestModel) {
        String language = null;
        if (regionRequestModel != null) {
            language = regionRequestModel.getLanguageCode();
            if (!TextUtils.isEmpty(language))
                return language;
        }
        return PreferenceManager2.getInstance().getLanguage().getCode();
    }

    /**
     * Returns the request's state friendly id when it is non-empty. Otherwise it uses the friendly
     * id of stored location selection 2, or null when nothing is stored there.
     */
    private String resolveState(RegionRequestModel regionRequestModel) {
        String stateId = null;
        if (regionRequestModel != null) {
            stateId = regionRequestModel.getStateFriendlyId();
            if (!TextUtils.isEmpty(stateId)) {
                return stateId;
            }
        }

        // falls back to the stored state selection
        PreferenceSubItem preferenceSubItem = PreferenceManager2.getInstance().getSelectedLocation(2);
        if (preferenceSubItem != null)
            stateId = preferenceSubItem.getFriendlyId();
        return stateId;
    }

    @Override
    public void execute(int requestType, Object data, ApiResponseListener listener) {
        // Other request types, and type 1 with data that is not a RegionRequestModel, do nothing
        // and never call the listener.
        if (requestType == 1) {
            if (data instanceof RegionRequestModel) {
                RegionRequestModel regionRequestModel = (RegionRequestModel) data;
                String friendlyId = regionRequestModel.getFriendlyId();
                String language = resolveLanguage(regionRequestModel);
                // Region types 2 and 5 query by friendlyId alone. The all-state variant also
                // passes the other-state value. Every other region type goes to the branch that
                // first resolves a state id.
                if (2 == regionRequestModel.getRegionType() || 5 == regionRequestModel.getRegionType()) {
                    if (regionRequestModel.ismAllState())
                        mDisposable = mAPIService.getCityStateDistrictList(friendlyId,
                                language, regionRequestModel.getOtherStateValue())
                                .subscribeOn(RxSchedulers.subscribeScheduler())
                                .observeOn(RxSchedulers.observeScheduler())
                                .subscribeWith(this.getResponseObserver(listener, "API_CITY_STATE_DISTRICT"));
                    else
                        mDisposable = mAPIService.getCityStateDistrictList(friendlyId, language)
                                .subscribeOn(RxSchedulers.subscribeScheduler())
                                .observeOn(RxSchedulers.observeScheduler())
                                .subscribeWith(this.getResponseObserver(listener, "API_CITY_STATE_DISTRICT"));
                } else {
                    String stateId = resolveState(regionRequestModel);
                    // The state id may be null when neither the request nor the stored selection
                    // provides one. It is passed to the API call as it is.
                    mDisposable = mAPIService.getCityDistrictList(stateId, friendlyId, language)
                            .subscribeOn(RxSchedulers.subscribeScheduler())
                            .observeOn(RxSchedulers.observeScheduler())
                            .subscribeWith(this.getResponseObserver(listener, "API_CITY_STATE_DISTRICT"));
                }
            }
        } else if (requestType == 2) {
            if (mCacheManager != null) {
                mCacheManager.loadObject("API_CITY_STATE_DISTRICT", ListResponse.class, listener, this);
                // Sets the inherited mIsCached flag that getData reads, so it does not write the
                // cached response back to the cache.
                mIsCached = true;
            }
        }
    }

    @Override
    public <T> Object getData(T response) {
        // The cast assumes the response is a ListResponse; any other type throws a
        // ClassCastException.
        ListResponse listResponse = (ListResponse) response;
        // Writes the response to the cache only when it did not come from the cache and a cache
        // manager exists.
        if (mCacheManager != null && !mIsCached)
            mCacheManager.cacheObject("API_CITY_STATE_DISTRICT", listResponse);
        // Returns null when the response data or its item list is missing. Otherwise it wraps the
        // items in a new ItemCollection.
        if (listResponse.getData() != null && listResponse.getData().getItems() != null)
            return new ItemCollection(listResponse.getData().getItems());
        return null;
    }
}
