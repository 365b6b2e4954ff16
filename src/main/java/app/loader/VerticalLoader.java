/*
 * Sends one theme request through ThemeApiRouter for a picked catalog entry and passes the first
 * section of the answer to the callback given at construction. Errors are only logged, so the
 * callback hears nothing when the request fails.
 */
package app.loader;

import app.api.handler.ThemeApiRouter;
import app.catalog.CatalogSection2;
import app.catalog.ItemCollection;
import app.catalog.SectionBuilder;
import app.logging.Logger;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

/**
 * Loads the list of a location picked on a headlines tab and hands its first section to the
 * callback, which puts it in place of the dropdown cell's entries.
 */
public class VerticalLoader {

    private static final String TAG = VerticalLoader.class.getSimpleName();
    private final VerticalLoaderCallback callback;

    public VerticalLoader(VerticalLoaderCallback callback) {
        this.callback = callback;
    }

    /**
     * Requests the "result_list" theme, which sends the selected city, district and state of the
     * params. Its pages are cached under the picked entry's friendly id.
     */
    public void loadSelection(ApiParams params, ItemCollection.CatalogEntry entry) {
        // Both setters write into the caller's params object, so after this call the caller sees
        // the theme and friendly id changed.
        params.setTheme("result_list");
        params.setFriendlyId(entry.getFriendlyId());
        new ThemeApiRouter().execute(1, params, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The answer must be a SectionBuilder whose first section is a CatalogSection2, or
                // these casts throw.
                SectionBuilder sections = (SectionBuilder) response;
                // A null or empty section list is skipped silently and the callback is not called.
                if (sections.getSections() != null && !sections.getSections().isEmpty()) {
                    callback.onSectionUpdated((CatalogSection2) sections.getSections().get(0));
                }
            }

            @Override
            public void onError(ApiError2 error) {
                Logger.error(TAG, "selection list: " + error.getMessage());
            }
        });
    }
}
