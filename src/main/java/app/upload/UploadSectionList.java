/*
 * Configures a list item adapter with a single delegate for citizen journalism upload rows,
 * passing the list items and id unchanged to BaseItemAdapter.
 */
package app.upload;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.CitizenJournalismUploadBinder;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class UploadSectionList extends BaseItemAdapter {

    public UploadSectionList(List<ListItem> listItems, String id) {
        super(listItems, id);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();
        delegates.add(new CitizenJournalismUploadBinder());
        return delegates;
    }
}
