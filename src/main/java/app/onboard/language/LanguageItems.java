/*
 * Item adapter for language rows; it passes the items and origin class to BaseItemAdapter and
 * registers LanguageDelegate as its only view delegate.
 */
package app.onboard.language;

import com.tallatix.android.ui.base.BaseItemAdapter;
import app.ui.adapters.LanguageDelegate;

import java.util.ArrayList;
import java.util.List;

public class LanguageItems extends BaseItemAdapter {

    public LanguageItems(List<ListItem> listItems, String originClass) {
        super(listItems, originClass);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();
        delegates.add(new LanguageDelegate());
        return delegates;
    }
}
