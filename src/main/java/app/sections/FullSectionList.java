/*
 * Configures a list item adapter with five row delegates, registered in this order: big and small
 * top-news rows, small gallery rows, grouped news and top video. The list items and id pass
 * unchanged to BaseItemAdapter, and each createDelegates call builds fresh delegate instances.
 */
package app.sections;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.NewsGroupDelegate;
import app.ui.adapters.HomeGallerySmallBinder;
import app.ui.adapters.TopVideoBinder;
import app.ui.adapters.TopNewsBigBinder;
import app.ui.adapters.TopNewsSmallBinder;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class FullSectionList extends BaseItemAdapter {

    public FullSectionList(List<ListItem> listItems, String id) {
        super(listItems, id);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();
        delegates.add(new TopNewsBigBinder());
        delegates.add(new TopNewsSmallBinder());
        delegates.add(new HomeGallerySmallBinder());
        delegates.add(new NewsGroupDelegate());
        delegates.add(new TopVideoBinder());
        return delegates;
    }
}
