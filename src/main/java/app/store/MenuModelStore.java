/*
 * Builds the home menu in one shared instance as a CatalogSection of FeedItems. The source is the
 * row JSON under "app_right_menu_data", the key RightMenuStore writes. getMenu and isMenuMissing
 * read preferences only while menu is null. clear drops the menu so the next read reloads it, and
 * setMenu or setMenuFromData replace it directly.
 */
package app.store;

import android.text.TextUtils;

import com.tallatix.android.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.catalog.CatalogRow;
import app.catalog.CatalogSection;
import app.catalog.FeedItem;
import app.catalog.RowList;
import app.core.PrefsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MenuModelStore {

    public PrefsManager preferences;
    private CatalogSection menu;
    private static MenuModelStore instance;

    private MenuModelStore() {
        BaseApplication.getInstance().getAppComponent().injectMenuModelStore(this);
    }

    public static MenuModelStore getInstance() {
        if (instance == null) {
            instance = new MenuModelStore();
        }
        return instance;
    }

    private void loadMenu() {
        if (this.preferences != null) {
            String menuData = this.preferences.getString("app_right_menu_data", "");
            if (!TextUtils.isEmpty(menuData)) {
                try {
                    Gson gson = new Gson();
                    setMenuFromData(gson.fromJson(menuData, RowList.class));
                } catch (JsonSyntaxException je) {
                    je.printStackTrace();
                }
            }
        }
    }

    public void clear() {
        this.menu = null;
    }

    /**
     * Expects rowList and its row list to be non-null; each row becomes one FeedItem, in the same
     * order.
     */
    public void setMenuFromData(RowList rowList) {
        ArrayList<FeedItem> feedItems = new ArrayList<>();
        Iterator<CatalogRow> it = rowList.getRows().iterator();
        while (it.hasNext()) {
            CatalogRow item = it.next();
            feedItems.add(new FeedItem(item));
        }
        setMenu(new CatalogSection(feedItems));
    }

    public CatalogSection getMenu() {
        if (this.menu == null) {
            loadMenu();
        }
        return this.menu;
    }

    /**
     * Returns the first index whose home link equals friendlyId, with Objects.equals letting null
     * match null. Returns -1 when the menu can't be loaded, has no items, or nothing matches.
     */
    public int indexOfMenuItem(String friendlyId) {
        if (!(getMenu() == null || getMenu().getItems() == null)) {
            List<FeedItem> items = getMenu().getItems();
            for (int i = 0; i < items.size(); i++) {
                if (Objects.equals(items.get(i).getHomeLink(), friendlyId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public boolean isMenuMissing() {
        if (this.menu == null) {
            loadMenu();
        }
        return this.menu == null;
    }

    public void setMenu(CatalogSection menu) {
        this.menu = menu;
    }
}
