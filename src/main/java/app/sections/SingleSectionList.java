/*
 * Configures a list item adapter with a single delegate for catalog wall menu rows, passing the
 * list items and id unchanged to BaseItemAdapter.
 */
package app.sections;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.CatalogWallMenuItemDelegate;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class SingleSectionList extends BaseItemAdapter {

    public SingleSectionList(List<ListItem> listItems, String id) {
        super(listItems, id);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();
        delegates.add(new CatalogWallMenuItemDelegate());
        return delegates;
    }
}
