/*
 * BaseItemAdapter with one row delegate, SelectedRegionDelegate, so every item is rendered by it;
 * the item list and adapter id go straight to the base class.
 */
package app.regions;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.SelectedRegionDelegate;

/**
 * Item adapter for the regions chosen in a city or district section; each row is rendered by
 * {@link SelectedRegionDelegate}.
 */
public class RegionListAdapter extends BaseItemAdapter {

    public RegionListAdapter(List<ListItem> items, String adapterId) {
        super(items, adapterId);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        // A fresh list is built on each call; adding a row type means adding its delegate here.
        List<ItemViewDelegate> delegates = new ArrayList<>();

        delegates.add(new SelectedRegionDelegate());

        return delegates;
    }
}
