/*
 * Builds a list adapter with a single row renderer, OptionSelectorBinder; the items and adapter id
 * go straight to BaseItemAdapter, which gets its renderers from createDelegates.
 */
package adapter;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.OptionSelectorBinder;

/**
 * Item adapter for the option selector dialog; each option row is rendered by
 * {@link OptionSelectorBinder}.
 */
public class OptionListAdapter extends BaseItemAdapter {

    public OptionListAdapter(List<ListItem> items, String adapterId) {
        super(items, adapterId);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();

        delegates.add(new OptionSelectorBinder());

        return delegates;
    }
}
