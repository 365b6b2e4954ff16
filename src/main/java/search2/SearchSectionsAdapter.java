/*
 * Configures BaseItemAdapter with the given rows and source string. createDelegates builds a fresh
 * list holding one SearchSectionDelegate on each call, so that delegate is the only one this
 * adapter offers.
 */
package search2;

import app.ui.adapters.SearchSectionDelegate;
import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchSectionsAdapter extends BaseItemAdapter {
    public SearchSectionsAdapter(List<BaseItemAdapter.ListItem> rows, String source) {
        super(rows, source);
    }

    @Override
    protected List<BaseItemAdapter.ItemViewDelegate> createDelegates() {
        List<BaseItemAdapter.ItemViewDelegate> delegates = new ArrayList<BaseItemAdapter.ItemViewDelegate>();
        delegates.add(new SearchSectionDelegate());
        return delegates;
    }
}
