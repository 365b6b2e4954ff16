/*
 * Turns a list API response into a catalog section builder and, for early pages, stores the raw
 * response through the cache manager inherited from the base request. Subclasses set the request
 * key, section-header flag, cache key and page number before a response is handled. getData then
 * caches the response and builds the result from its data. A response with no usable items yields
 * an error object tagged with the request key instead of a builder.
 */
package app.api.handler;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.SectionBuilder;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Data;
import com.tallatix.android.io.model.catalog.Item;
import com.tallatix.android.io.model.catalog.ListResponse;

import java.util.List;

public abstract class CachedListHandler extends ApiRequest {

    // maximum number of pages to be cached
    private static final int CACHE_PAGES_LIMIT = 10;
    /**
     * Stays -1 until setPageNumber is called, which keeps cacheResponse from storing anything.
     */
    private int pageNumber = -1;
    private String requestKey;
    private boolean useSectionHeaders = false;
    private String cacheKey;

    //Caches API response
    private void cacheResponse(@NonNull ListResponse response) {

        // Only pages 0 through 9 are cached; the default -1 and page 10 or later skip caching,
        // e.g. page 3 is stored and page 10 is not.
        boolean shouldCache = pageNumber >= 0 && pageNumber < CACHE_PAGES_LIMIT;
        if (mCacheManager != null && shouldCache && !TextUtils.isEmpty(cacheKey)) {
            mCacheManager.cacheListResponse(response, cacheKey, pageNumber);
            mIsCached = true;
        }
    }

    //Creates catalog list from the response data
    private Object buildResult(@NonNull Data data) {

        List<CatalogListItem> items = data.getCatalogListItems();
        @Nullable List<Item> itemList = data.getItems();

        SectionBuilder builder = new SectionBuilder();
        // Catalog list items take priority, and plain items are used only when those are null or
        // empty; when both are empty the result is an ApiError2 with code 2003.
        if (items == null || items.size() == 0) {
            if (itemList == null || itemList.size() <= 0) {
                return new ApiError2(2003, requestKey);
            }
            builder.loadItems(itemList, data.getTotalItemsCount());
        } else {
            builder.loadData(data, useSectionHeaders);
        }

        return builder;
    }

    public void setRequestKey(String key) {
        requestKey = key;
    }

    public void setUseSectionHeaders(boolean useSectionHeaders) {
        this.useSectionHeaders = useSectionHeaders;
    }


    public void setCacheKey(String key) {
        this.cacheKey = key;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Nullable
    @Override
    public <T> Object getData(@NonNull T t) {
        if (t instanceof ListResponse) {
            ListResponse response = (ListResponse) t;
            Data data = response.getData();
            if (data != null) {
                // Caching runs before the result is built, so a response is stored even when
                // buildResult returns an error object.
                cacheResponse(response);
                return buildResult(data);
            }
        }
        // A non-ListResponse input or a response without data returns null, and nothing is cached.
        return null;
    }
}
