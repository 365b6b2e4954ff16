/*
 * Holds preference-screen state in one shared instance. It keeps two item lists (index 0 primary,
 * index 1 secondary) and a primary and secondary selected item. toPreferenceItem turns catalog
 * entries into sub-list items with one title label, tagged with the current language code from
 * PreferenceManager2. setSelection routes by index: 2 sets the secondary selection, and any other
 * index appends entries to a list.
 */
package app.store;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import app.catalog.Label;

import app.catalog.ItemCollection;
import app.catalog.ItemCollection.CatalogEntry;
import event.LanguageSelectedEvent;
import preferences.PreferenceManager2;

import java.util.ArrayList;
import java.util.List;

public class PreferenceSelectionStore {
    private ItemCollection catalog;
    private List<PreferenceSubListItem> primaryItems;
    private PreferenceSubListItem primarySelection;
    private List<PreferenceSubListItem> secondaryItems;
    private PreferenceSubListItem secondarySelection;

    private static PreferenceSelectionStore instance;

    private PreferenceSelectionStore() {
        this.primaryItems = new ArrayList<>();
        this.secondaryItems = new ArrayList<>();
    }

    public static PreferenceSelectionStore getInstance() {
        if (null == instance) {
            instance = new PreferenceSelectionStore();
        }
        return instance;
    }

    /**
     * The language code is read at call time, so items built before a language change keep the old
     * code.
     */
    private List<Label> buildTitles(CatalogEntry city) {
        List<Label> titles = new ArrayList<>();
        Label titleObject = new Label();
        titleObject.setCode(PreferenceManager2.getInstance().getLanguage().getCode());
        titleObject.setText(city.getTitle());
        titles.add(titleObject);
        return titles;
    }

    private List<Label> buildTitlesFromItem(LanguageSelectedEvent item) {
        List<Label> titles = new ArrayList<>();
        Label titleObject = new Label();
        titleObject.setCode(item.getCode());
        titleObject.setText(item.getText());
        titles.add(titleObject);
        return titles;
    }

    /**
     * Appends without clearing, so two calls with the same entries duplicate them. A null entry
     * list adds nothing, and a null entry inside it adds a null item. An index other than 0 or 1
     * builds the list and then drops it.
     */
    private void addItems(int listIndex, List<CatalogEntry> items) {
        List<PreferenceSubListItem> itemsList = new ArrayList<>();
        if (items != null) {
            for (CatalogEntry catalogueEntry : items) {
                itemsList.add(toPreferenceItem(catalogueEntry));
            }
        }
        if (listIndex == 0) {
            this.primaryItems.addAll(itemsList);
        } else if (listIndex == 1) {
            this.secondaryItems.addAll(itemsList);
        }
    }

    public PreferenceSubListItem getPrimarySelection() {
        return this.primarySelection;
    }

    /**
     * Returns the live list, so a caller's changes alter the store. Any index other than 0 or 1
     * gives null.
     */
    public List<PreferenceSubListItem> getItems(int listIndex) {
        if (listIndex == 0) {
            return this.primaryItems;
        } else if (listIndex == 1) {
            return this.secondaryItems;
        } else {
            return null;
        }
    }
    
    public PreferenceSubListItem getSecondarySelection() {
        return this.secondarySelection;
    }

    public PreferenceSubListItem toPreferenceItem(CatalogEntry in) {
        PreferenceSubListItem item = null;
        if (in != null) {
            item = new PreferenceSubListItem();
            item.setCode(in.getCode());
            item.setMLTitle(buildTitles(in));
            item.setFriendlyId(in.getFriendlyId());
        }
        return item;
    }

    public void setPrimarySelection(LanguageSelectedEvent in) {
        this.primarySelection = new PreferenceSubListItem();
        this.primarySelection.setCode(in.getCode());
        this.primarySelection.setMLTitle(buildTitlesFromItem(in));
    }

    /**
     * Only index 2 sets the selection; any other index does nothing.
     */
    public void setSecondarySelection(int listIndex, CatalogEntry in) {
        if (listIndex == 2) {
            this.secondarySelection = toPreferenceItem(in);
        }
    }

    public void setSelection(int subCategory, List<CatalogEntry> in) {
        if (subCategory == 2) {
            // Uses only the first entry. A non-null empty list makes get(0) throw
            // IndexOutOfBoundsException, and a null list sets the selection to null.
            setSecondarySelection(subCategory, in != null ? in.get(0) : null);
        } else {
            addItems(subCategory, in);
        }
    }

    public void setCatalog(ItemCollection in) {
        this.catalog = in;
    }
}
