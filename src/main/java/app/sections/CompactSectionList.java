/*
 * Configures a list item adapter with two row delegates: a big top-news binder, then a small
 * gallery binder. The list items and id pass unchanged to BaseItemAdapter.
 */
package app.sections;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.HomeGallerySmallBinder;
import app.ui.adapters.TopNewsBigBinder;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class CompactSectionList extends BaseItemAdapter {

    public CompactSectionList(List<ListItem> listItems, String id) {
        super(listItems, id);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();
        delegates.add(new TopNewsBigBinder());
        delegates.add(new HomeGallerySmallBinder());
        return delegates;
    }
}
