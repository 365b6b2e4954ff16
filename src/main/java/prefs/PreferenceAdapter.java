/*
 * Base item adapter set up with three item delegates: the base class takes the items and the
 * adapter id, and createDelegates supplies the delegates that bind them.
 */
package prefs;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.CityDistrictBinder;
import app.ui.adapters.ListHeaderDelegate;
import app.ui.adapters.PreferenceBinder;

/**
 * Item adapter of the preference screen: the tag list ({@link PreferenceBinder}), the city,
 * district or state sections ({@link CityDistrictBinder}) and the divider between them
 * ({@link ListHeaderDelegate}).
 */
public class PreferenceAdapter extends BaseItemAdapter {

    public PreferenceAdapter(List<ListItem> items, String adapterId) {
        super(items, adapterId);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        // A new list is built on every call, with the delegates always in this order: preference
        // tags, location sections, divider.
        List<ItemViewDelegate> delegates = new ArrayList<>();

        delegates.add(new PreferenceBinder());
        delegates.add(new CityDistrictBinder());
        delegates.add(new ListHeaderDelegate());

        return delegates;
    }
}
