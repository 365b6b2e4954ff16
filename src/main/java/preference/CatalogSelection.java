/*
 * Keeps the catalog entries in their original order and tracks which are selected, by list index
 * or by friendly id. applySelection restores a selection from fetched preferences, and
 * setSelectedIndices replaces it completely. The selection can be read back as indices, friendly
 * ids or preference request items. Index lookups past the end return null or false rather than
 * throwing.
 */
package preference;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.preference.PreferenceFetchApiModel;
import com.tallatix.android.io.model.preference.PreferenceListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CatalogSelection {

    private List<CatalogItem> items = new ArrayList<>();

    /**
     * 初始化catalog列表
     *
     * @param itemList
     */
    public CatalogSelection(List<CatalogListItem> itemList) {

        // An empty input list gives an empty selection; every entry starts unselected.
        for (CatalogListItem item : itemList) {
            items.add(new CatalogItem(item));
        }
    }

    public CatalogItem getItem(int index) {
        // Only indices at or beyond the size return null; the index must not be negative.
        if (items == null || index >= items.size()) {
            return null;
        }

        return items.get(index);
    }

    public Set<Integer> getSelectedIndices() {
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            CatalogItem item = items.get(i);

            if (item.isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }

    /**
     * 获取已选中项的friendlyId
     *
     * @return 已选中项的friendlyId
     */
    public List<String> getSelectedIds() {
        List<String> selected = new ArrayList<>();

        for (CatalogItem item : items) {
            if (item.isSelected()) selected.add(item.getFriendlyId());
        }
        return selected;
    }

    public List<PreferenceListItem> getSelectedPreferences() {

        List<PreferenceListItem> selected = new ArrayList<>();
        for (CatalogItem item : items) {
            if (item.isSelected()) {
                PreferenceListItem listItem = new PreferenceListItem();
                listItem.setCatalogId(item.getListId());
                listItem.setContentId(item.getListId());
                selected.add(listItem);
            }
        }

        return selected;
    }


    public List<String> getAllIds() {
        List<String> all = new ArrayList<>();

        for (CatalogItem item : items) {
            // Returns each entry's title, in list order, for every entry.
            all.add(item.getTitle());
        }

        return all;
    }


    public boolean isSelected(int index) {
        return items != null && index < items.size() && items.get(index).isSelected();
    }

    public void applySelection(PreferenceItems selected) {

        for (PreferenceFetchApiModel.Items preferenceItem : selected.getItems()) {

            for (CatalogItem item : items) {
                // Marks only the first entry with a matching friendly id. Earlier selections are
                // kept, so this adds to the current selection instead of replacing it.
                if (item.getFriendlyId().equals(preferenceItem.getFriendlyId())) {
                    item.setSelected(true);
                    break;
                }
            }
        }
    }

    public void setSelectedIndices(Set<Integer> selected) {

        // Clears every flag first so the given set fully replaces the selection. For example, with
        // 3 items and {0, 5}, only item 0 ends up selected and 5 is ignored.
        for (CatalogItem item : items) {
            item.setSelected(false);
        }

        for (Integer index : selected) {
            if (index < items.size()) {
                items.get(index).setSelected(true);
            }
        }
    }
}
