/*
 * List adapter shaped like FirstTabPage but with SettingsDelegate as its only row delegate. The
 * items and the tag are passed unchanged to BaseItemAdapter, and createDelegates builds a fresh
 * one-element list on each call.
 */
package app.pages;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.SettingsDelegate;

public class SecondTabPage extends BaseItemAdapter {

    public SecondTabPage(List<BaseItemAdapter.ListItem> items, String tag) {
        super(items, tag);
    }

    @Override
    protected List<BaseItemAdapter.ItemViewDelegate> createDelegates() {
        List<BaseItemAdapter.ItemViewDelegate> itemViewDelegates = new ArrayList<>();
        itemViewDelegates.add(new SettingsDelegate());
        return itemViewDelegates;
    }
}
