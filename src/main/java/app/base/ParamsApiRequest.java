/*
 * Two steps for list requests: prepareParams fills blank parameters from stored user settings, and
 * getData turns a ListResponse into a CatalogSection. Values the caller already set are never
 * overwritten.
 */
package app.base;

import android.text.TextUtils;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Data;
import com.tallatix.android.io.model.catalog.ListResponse;

import app.catalog.CatalogSection;
import app.catalog.FeedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list requests driven by ApiParams: fills the parameters the caller left out from the
 * user's settings, and turns the list reply into a CatalogSection of its items.
 */
public abstract class ParamsApiRequest extends ApiRequest {

    /**
     * A missing language or state is taken from the user's selected language and district.
     */
    protected void prepareParams(ApiParams params) {
        // Nothing is filled when params or mAppUtils is null; an empty string counts as missing,
        // just like null.
        if (params != null && mAppUtils != null) {
            if (TextUtils.isEmpty(params.getSelectedLanguage())) {
                params.setSelectedLanguage(mAppUtils.getLanguageCode());
            }
            if (TextUtils.isEmpty(params.getSelectedStateOrCity())) {
                params.setmSelectedStateOrCity(mAppUtils.getUserDistrict());
            }
        }
    }

    /**
     * One FeedItem per list item; a reply without data or items yields null, which is reported as
     * no data found.
     */
    @Override
    public <T> Object getData(T response) {
        // Any reply that is not a ListResponse also yields null.
        if (response instanceof ListResponse) {
            Data data = ((ListResponse) response).getData();
            if (data != null && data.getCatalogListItems() != null) {
                // Items keep the reply's order. An empty item list still gives a section with no
                // items, not null.
                ArrayList<FeedItem> items = new ArrayList<>();
                List<CatalogListItem> listItems = data.getCatalogListItems();
                for (CatalogListItem item : listItems) {
                    items.add(new FeedItem(item));
                }
                return new CatalogSection(items);
            }
        }
        return null;
    }
}
