/*
 * List adapter whose only row delegate is SettingsSwitchBinder. Items and the sub-section name go
 * unchanged to BaseItemAdapter, and every item is drawn by the one delegate createDelegates
 * returns.
 */
package app.pages;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.SettingsSwitchBinder;

public class FirstTabPage extends BaseItemAdapter{
public FirstTabPage(List<ListItem> items, String subSectionName) {
    super(items, subSectionName);
}

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> itemViewDelegates = new ArrayList<>();
        itemViewDelegates.add(new SettingsSwitchBinder());
        return itemViewDelegates;
    }
}
