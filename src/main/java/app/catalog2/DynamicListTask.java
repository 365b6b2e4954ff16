/*
 * Builds a list request filtered by location, runs it on the RxSchedulers schedulers, and turns
 * the ListResponse body into a CatalogSection2 of CatalogItemData entries. execute sends method 1
 * to fetchSelectedList, which stores the subscription in mDisposable and passes responses to the
 * base class's response observer. getData then converts the body into the section, an ApiError2
 * when the list is empty, or null for any other shape.
 */
package app.catalog2;

import android.text.TextUtils;

import app.catalog.CatalogItemData;
import app.catalog.CatalogSection2;
import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Data;
import com.tallatix.android.io.model.catalog.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicListTask extends ApiRequest {
    @Override
    public void execute(int method, Object params, ApiResponseListener listener) {
        // Only method 1 starts a request; any other value returns at once, and the listener is
        // never called.
        switch (method) {
            case 1:
                fetchSelectedList(listener, (ApiParams) params);
                break;
        }
    }

    /**
     * Fetches the list for the selected city, district and state.
     */
    private void fetchSelectedList(ApiResponseListener listener, ApiParams apiParams) {
        // Only non-empty selections become query parameters; with a city set and the district and
        // state empty, the map holds just dynamic_city.
        Map<String, String> queries = new HashMap<>();
        if (!TextUtils.isEmpty(apiParams.getSelectedCity())) {
            queries.put("dynamic_city", apiParams.getSelectedCity());
        }
        if (!TextUtils.isEmpty(apiParams.getSelectedDistrict())) {
            queries.put("dynamic_district", apiParams.getSelectedDistrict());
        }
        if (!TextUtils.isEmpty(apiParams.getSelectedState())) {
            queries.put("dynamic_state", apiParams.getSelectedState());
        }
        mDisposable = mAPIService.getSelectionBasedResultListItems(apiParams.getHomeLink(), apiParams.getSelectedLanguage(),
                queries, apiParams.getmPortalState()).subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_DYNAMIC_SELECTED_LISt"));
    }

    @Override
    public <T> Object getData(T responseBody) {
        if (responseBody != null && responseBody instanceof ListResponse) {
            Data data = ((ListResponse) responseBody).getData();
            if (data != null) {
                List<CatalogListItem> items = data.getCatalogListItems();
                // A list that is present but empty is reported as an error, not as an empty
                // section.
                if (items != null && items.size() != 0) {
                    List<CatalogItemData> catalogItems = new ArrayList<>();
                    for (CatalogListItem item : items) {
                        catalogItems.add(new CatalogItemData(item));
                    }
                    CatalogSection2 catalogSection = new CatalogSection2(data, catalogItems);
                    // Position is set to the item count, so a response with three items gives
                    // position 3.
                    catalogSection.setPosition(catalogItems.size());
                    return catalogSection;
                } else
                    return new ApiError2(2003, "API_DYNAMIC_SELECTED_LISt");
            }
        }
        // Null bodies, bodies of another type and responses with no data all end here.
        return null;
    }
}
