/*
 * Keeps the right-menu rows in one shared instance, loaded lazily from the JSON under
 * "app_right_menu_data" and written back there on save. getMenuItems reloads from preferences on
 * each call while items is null, and clear sets items to null to force that reload.
 */
package app.store;

import android.text.TextUtils;

import com.tallatix.android.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.catalog.CatalogRow;
import app.catalog.RowList;

import java.util.ArrayList;
import java.util.List;

import app.core.PrefsManager;

public class RightMenuStore {

    public PrefsManager preferences;
    private List<CatalogRow> items;
    private static RightMenuStore instance;

    private RightMenuStore() {
        BaseApplication.getInstance().getAppComponent().injectRightMenuStore(this);
    }

    public static RightMenuStore getInstance() {
        if (instance == null) {
            instance = new RightMenuStore();
        }
        return instance;
    }

    /**
     * Copies the rows into a new list, so adding to or removing from rowList's list later does not
     * change items. A null rowList or row list leaves the current items as they are.
     */
    private void setMenuData(RowList rowList) {
        if (rowList == null || rowList.getRows() == null) {
            return;
        }
        this.items = new ArrayList<>();
        this.items.addAll(rowList.getRows());
    }

    private void loadMenuData() {
        if (this.preferences != null) {
            String menuData = this.preferences.getString("app_right_menu_data", "");
            if (!TextUtils.isEmpty(menuData)) {
                try {
                    Gson gson = new Gson();
                    setMenuData(gson.fromJson(menuData, RowList.class));
                } catch (JsonSyntaxException je) {
                    // Only logged; items stays null, so the next read tries again.
                    je.printStackTrace();
                }
            }
        }
    }

    public void clear() {
        this.items = null;
    }

    public List<CatalogRow> getMenuItems() {
        if (items == null) {
            loadMenuData();
        }
        return this.items;
    }

    public boolean isMenuEmpty() {
        // True both when nothing could be loaded and when the loaded list is empty.
        if (getMenuItems() != null) {
            return items.isEmpty();
        }
        return true;
    }

    /**
     * Keeps the rows in memory and persists them, so a reader right after the save sees the new
     * menu; the home tabs' MenuModelStore, built from the same rows, is given them too.
     */
    public void saveMenuData(RowList rowList) {
        // Without preferences nothing happens, including the in-memory update.
        if (this.preferences != null) {
            if (rowList != null) {
                setMenuData(rowList);
                // setMenuFromData iterates the rows, so it runs only when rows exist; a RowList
                // without rows is still saved as JSON.
                if (rowList.getRows() != null) {
                    MenuModelStore.getInstance().setMenuFromData(rowList);
                }
                try {
                    Gson gson = new Gson();
                    String menuData = gson.toJson(rowList);
                    this.preferences.putStringAsync("app_right_menu_data", menuData);
                } catch (JsonSyntaxException je) {
                    je.printStackTrace();
                }
            }
        }
    }
}
