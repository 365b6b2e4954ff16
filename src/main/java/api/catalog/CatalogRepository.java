/*
 * Caches API responses as Gson JSON text through FileUtils and replays them to an ApiRequest's
 * listener. cacheObject and cacheListResponse write; loadObject and loadListResponse read, parse
 * and report success or failure through the ApiRequest. List responses are stored per tab index.
 */
package api.catalog;

import android.text.TextUtils;

import app.core.FileUtils;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.catalog.ListResponse;
import com.google.gson.Gson;

public class CatalogRepository
{
    /**
     * Null or empty text yields null without a parse attempt.
     */
    private <T> T loadCachedObject(String pageKey, Class<T> type) {
        String json = FileUtils.readTextFile(pageKey);
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Looks up by url and tab index, while cacheListResponse stores by pageKey. A load finds the
     * entry only when url equals the pageKey used to save it.
     */
    private ListResponse loadCachedListResponse(String url, int tabIndex) {
        String json = FileUtils.readIndexedTextFile(url, tabIndex);
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, ListResponse.class);
        }
        return null;
    }

    /**
     * A null result, from an empty cache or JSON that parses to null, becomes a failure carrying a
     * bare Throwable with no message.
     */
    private <T> void deliverResult(String pageKey, ApiResponseListener l, ApiRequest apiRequest, T result) {
        if (result != null) {
            apiRequest.handleApiSuccess(result, l, pageKey);
        } else {
            Throwable t = new Throwable();
            apiRequest.handleApiFailure(t, pageKey, l);
        }
    }

    public <ApiResponse> void cacheObject(String pageKey, ApiResponse apiResponse) {
        String json = new Gson().toJson(apiResponse);
        FileUtils.saveTextFile(pageKey, json);
    }

    public void cacheListResponse(ListResponse listResponse, String pageKey, int tabIndex) {
        String json = new Gson().toJson(listResponse);
        FileUtils.saveIndexedTextFile(pageKey, tabIndex, json);
    }

    public void clearCache() {
        FileUtils.clearDownloads();
    }

    public <T> void loadObject(String pageKey, Class<T> type, ApiResponseListener listener, ApiRequest apiRequest) {
        T loaded = loadCachedObject(pageKey, type);
        deliverResult(pageKey, listener, apiRequest, loaded);
    }

    /**
     * pageKey is only the key handed to the success or failure handler.
     */
    public void loadListResponse(String pageKey, String url, int tabIndex, ApiResponseListener listener, ApiRequest apiRequest) {
        ListResponse loaded = loadCachedListResponse(url, tabIndex);
        deliverResult(pageKey, listener, apiRequest, loaded);
    }
}
