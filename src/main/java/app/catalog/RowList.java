/*
 * Turns the top-level items of a Data response into CatalogRows, in order. When
 * showLoggedinContent is false, items flagged for logged-in users are dropped; otherwise every
 * item is kept.
 */
package app.catalog;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Data;

import java.util.ArrayList;
import java.util.List;

public class RowList {
    private List<CatalogRow> rows;

    public RowList(Data dx, boolean showLoggedinContent) {
        rows = new ArrayList<>();
        for (CatalogListItem cl : dx.getCatalogListItems()) {
            if (!showLoggedinContent) {
                if (!cl.isForLoggedInUser()) {
                    rows.add(new CatalogRow(cl));
                }
            } else {
                rows.add(new CatalogRow(cl));
            }
        }
    }

    public List<CatalogRow> getRows() {
        return rows;
    }
}
