/*
 * Requests preference categories for the user's district and a language, then turns a
 * PreferenceApiModel response into a CatalogSelection. The language comes from the app utils
 * unless a non-empty String is passed as params. The RxJava chain subscribes and observes on the
 * schedulers from RxSchedulers, and its Disposable is kept in mDisposable.
 */
package app.preference.catalog;

import android.text.TextUtils;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.preference.PreferenceApiModel;

import java.util.List;

import app.network.request.RxSchedulers;
import preference.CatalogSelection;

public class PreferenceCategoriesTask extends ApiRequest {

    @Override
    public void execute(int screen, Object params, ApiResponseListener listener) {

        String language = mAppUtils != null ? mAppUtils.getLanguageCode() : "";

        // For example, params "de" replaces the default language, while an empty String, null or
        // an ApiParams object leaves it unchanged.
        if (params instanceof String && !TextUtils.isEmpty(((String) params))) {

            language = (String) params;
        }

        // Without mAppUtils no request is made and the listener is never called.
        if (mAppUtils != null) {
            mDisposable = mAPIService.getPreferenceCategories(false, mAppUtils.getUserDistrict(), language)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(getResponseObserver(listener, "API_PREFERENCE"));
        }
    }

    @Override
    public <T> Object getData(T responseData) {

        if (responseData != null && responseData instanceof PreferenceApiModel) {

            List<CatalogListItem> selectionList = ((PreferenceApiModel) responseData).getData().getCatalogListItems();

            // A null or empty list yields null, as does any response that is not a
            // PreferenceApiModel.
            if (selectionList != null && selectionList.size() != 0)

                return new CatalogSelection(selectionList);
        }

        return null;
    }
}
