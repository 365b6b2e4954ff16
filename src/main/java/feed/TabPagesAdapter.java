/*
 * Supplies the base item adapter with one view delegate, so each item on these tab pages is bound
 * through the text input binder.
 */
package feed;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.TextInputBinder;

public class TabPagesAdapter extends BaseItemAdapter {
    public TabPagesAdapter(List<BaseItemAdapter.ListItem> items, String tag) {
        super(items, tag);
    }

    @Override
    protected List<BaseItemAdapter.ItemViewDelegate> createDelegates() {
        List<BaseItemAdapter.ItemViewDelegate> list = new ArrayList<>();
        list.add(new TextInputBinder());
        return list;
    }
}
