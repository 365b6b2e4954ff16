/*
 * Item adapter on BaseItemAdapter that supplies three view delegates, one for cities and districts
 * and two for state selection; the constructor only forwards the items and adapter id.
 */
package app.region;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.CityDistrictAdapter;
import app.ui.adapters.StateSelectionAdapter;
import app.ui.adapters.StateSelectionDelegate;

public class IndexedListAdapter extends BaseItemAdapter {

    public IndexedListAdapter(List<ListItem> items, String adapterId) {
        super(items, adapterId);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        // A fresh list of new delegate instances is built on every call.
        List<ItemViewDelegate> delegates = new ArrayList<>();

        delegates.add(new CityDistrictAdapter());
        delegates.add(new StateSelectionDelegate());
        delegates.add(new StateSelectionAdapter());

        return delegates;
    }
}
