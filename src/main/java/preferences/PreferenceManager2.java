/*
 * Singleton that keeps the user's preferences in one Realm PreferenceList object, keyed by int
 * type codes: 0 cities, 1 districts, 2 state, 5 user states, plus a separate language item. Each
 * public read or write opens the default Realm, makes sure the PreferenceList exists, and closes
 * the Realm before returning. Reads return detached copies, so results stay usable after close. A
 * separate in-memory map caches catalog entries per location for the session and is never written
 * to Realm.
 */
package preferences;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import com.tallatix.android.io.model.preference.PreferenceData;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;

import app.catalog.ItemCollection;
import app.catalog.PreferenceList;
import app.catalog.PreferenceSubItem;

import app.logging.Logger;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PreferenceManager2 {

    private static final String logTag = "d";
    private static PreferenceManager2 instance;
    /**
     * Created lazily by cachePreferences and null until the first put.
     */
    private Map<String, List<ItemCollection.CatalogEntry>> preferenceCache;

    private PreferenceManager2() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static PreferenceManager2 getInstance() {
        if (instance == null) {
            instance = new PreferenceManager2();
        }
        return instance;
    }

    /**
     * Only type 2 maps to the stored state. Any other type logs an error and returns null.
     */
    @SuppressLint("SwitchIntDef")
    private PreferenceSubItem getStateFrom(PreferenceList preferenceList, int type) {
        switch (type) {
            case 2:
                return preferenceList.getState();
            default:
                Logger.error(logTag, "All types not handled!");

        }
        return null;
    }

    /**
     * Maps 0 to cities, 1 to districts and 5 to user states. Other types log and keep the empty
     * list. Duplicates are removed through a HashSet, so [A, B, A] gives two items in set order,
     * not stored order, and equality follows PreferenceSubItem's equals and hashCode.
     */
    @SuppressLint("SwitchIntDef")
    private List<PreferenceSubItem> getPreferenceList(PreferenceList preferenceList, int type) {
        List<PreferenceSubItem> itemList = new RealmList<>();
        switch (type) {
            case 0:
                itemList = preferenceList.getCities();
                break;
            case 1:
                itemList = preferenceList.getDistricts();
                break;
            case 5:
                itemList = preferenceList.getUserStates();
                break;
            default:
                Logger.error(logTag, "All types not handled!");
        }
        if (!itemList.isEmpty()) {
            Set<PreferenceSubItem> uniqueElements = new HashSet<>();
            uniqueElements.addAll(itemList);
            return new ArrayList<>(uniqueElements);
        }
        return new ArrayList<>();
    }

    /**
     * Returns the first stored PreferenceList, creating and committing an empty one when none
     * exists. Because it may run its own transaction and Realm does not allow nested transactions,
     * callers invoke it before beginTransaction, as the save methods do.
     */
    private PreferenceList getOrCreatePreferences(Realm realm) {
        PreferenceList preferenceList = realm.where(PreferenceList.class).findFirst();

        if (preferenceList == null) {
            PreferenceList newObject = new PreferenceList();
            realm.beginTransaction();
            preferenceList = realm.copyToRealm(newObject);
            realm.commitTransaction();
        }

        return preferenceList;
    }

    /**
     * converts the response items and stores them
     * as the preference list of the given type
     */
    private void saveSubListItems(int stateCity, List<PreferenceSubListItem> data) {
        List<PreferenceSubItem> extendedData = new ArrayList<>();
        // Each response item is wrapped and the whole list is saved, which replaces the earlier
        // list of that type. A null data list throws NullPointerException here.
        for (PreferenceSubListItem item : data) {
            extendedData.add(new PreferenceSubItem(item));
        }
        savePreferenceList(stateCity, extendedData);
    }

    /**
     * store the value for state
     */
    @SuppressLint("SwitchIntDef")
    private void saveStateValue(Realm realm, PreferenceList list, int stateCity, PreferenceSubItem subItem) {
        // copyToRealm makes the item managed so it can be linked; this must run inside the
        // caller's open transaction.
        subItem = realm.copyToRealm(subItem);
        switch (stateCity) {
            case 2:
                list.setState(subItem);
                break;
            default:
                Logger.error(logTag, "All types not handled!");
        }
    }

    /**
     * replaces the stored preference list of the given type
     */
    @SuppressLint("SwitchIntDef")
    private void storePreferenceList(PreferenceList list, int stateCity, List<PreferenceSubItem> dataList) {
        // A fresh RealmList is built each time, so the setter swaps the whole list instead of
        // appending to it. Types other than 0, 1 and 5 only log.
        RealmList<PreferenceSubItem> subItems = new RealmList<>();
        subItems.addAll(dataList);
        switch (stateCity) {
            case 0:
                list.setCities(subItems);
                break;
            case 1:
                list.setDistricts(subItems);
                break;
            case 5:
                list.setUserStates(subItems);
                break;
            default:
                Logger.error(logTag, "All types not handled!");
        }
    }


    /**
     * Deletes every PreferenceList, so the next read recreates an empty one and returns defaults
     * or empty lists. The in-memory cache is left as it is.
     */
    public void clearPreferences() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(PreferenceList.class);
        realm.commitTransaction();
        realm.close();
    }


    /**
     * Defaults to code en with name English. When a language is stored, a detached copy is
     * returned.
     */
    public PreferenceSubItem getLanguage() {
        Realm realm = Realm.getDefaultInstance();
        PreferenceList preferences = getOrCreatePreferences(realm);
        PreferenceSubItem subItem = new PreferenceSubItem("en", "English");
        if (preferences != null && preferences.getLanguageItem() != null)
            subItem = realm.copyFromRealm(preferences).getLanguageItem();
        realm.close();
        return subItem;
    }

    public Map<String, List<ItemCollection.CatalogEntry>> getPreferenceCache() {
        return preferenceCache;
    }

    /**
     * getOrCreatePreferences always returns an object, so the branch always runs and the Delhi
     * default is replaced by getStateFrom's result: the stored state for type 2, or null if none
     * is saved or for any other type.
     */
    public PreferenceSubItem getSelectedLocation(int type) {
        Realm realm = Realm.getDefaultInstance();
        PreferenceList preferenceList = getOrCreatePreferences(realm);
        PreferenceSubItem subItem = new PreferenceSubItem("dl", "Delhi", "delhi");
        if (preferenceList != null) {
            subItem = getStateFrom(realm.copyFromRealm(preferenceList), type);
        }
        realm.close();
        return subItem;
    }


    /**
     * One catalog entry per de-duplicated item, in the order getPreferenceItems returns them.
     */
    public ArrayList<ItemCollection.CatalogEntry> getPreferenceItemsAsModels(int type) {
        List<PreferenceSubItem> preferenceList = getPreferenceItems(type);
        ArrayList<ItemCollection.CatalogEntry> listItems = new ArrayList<>();
        for (PreferenceSubItem item : preferenceList) {
            listItems.add(new ItemCollection.CatalogEntry(item));
        }
        return listItems;
    }


    /**
     * Reads from a detached copy so the list survives realm.close(). Unknown types give an empty
     * list.
     */
    public List<PreferenceSubItem> getPreferenceItems(int type) {
        Realm realm = Realm.getDefaultInstance();
        PreferenceList preferenceList = getOrCreatePreferences(realm);
        List<PreferenceSubItem> subItemList = new ArrayList<>();
        if (preferenceList != null) {
            subItemList = getPreferenceList(realm.copyFromRealm(preferenceList), type);
        }
        realm.close();
        return subItemList;
    }


    /**
     * Returns a copy, so callers can change it without altering the cache. Returns null when there
     * is no map yet or no entry for the key.
     */
    public List<ItemCollection.CatalogEntry> getCachedList(String selectedStateOrCity) {
        if (getPreferenceCache() != null && getPreferenceCache().containsKey(selectedStateOrCity)) {
            return new ArrayList<>(getPreferenceCache().get(selectedStateOrCity));
        }
        return null;
    }

    /**
     * Returns true if we have cached this specific location
     *
     * @param selectedStateOrCity selected location to search for
     * @return true if we have already put this request in the session cache
     */
    public boolean hasCached(String selectedStateOrCity) {
        // A null or empty key is reported as not cached, even if such a key was stored.
        return !TextUtils.isEmpty(selectedStateOrCity) && (preferenceCache != null && preferenceCache.containsKey(selectedStateOrCity));
    }


    /**
     * A new managed item is created inside the transaction, and code, name and friendly id are
     * copied into it. The earlier language object is unlinked, not deleted.
     */
    public void saveLanguage(PreferenceSubItem language) {
        Realm realm = Realm.getDefaultInstance();
        PreferenceList preferences = this.getOrCreatePreferences(realm);
        realm.beginTransaction();
        if (preferences != null) {
            PreferenceSubItem item = realm.createObject(PreferenceSubItem.class);
            item.setCode(language.getCode());
            item.setName(language.getName());
            item.setFriendlyId(language.getFriendlyId());
            preferences.setLanguageItem(item);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The map is created on first use, and a repeated key overwrites its earlier list. The list is
     * stored by reference, not copied.
     */
    public void cachePreferences(List<ItemCollection.CatalogEntry> entries, String cacheKey) {
        if (preferenceCache == null) {
            preferenceCache = new HashMap<>();
            preferenceCache.put(cacheKey, entries);
        } else {
            preferenceCache.put(cacheKey, entries);
        }
        Logger.debug("saved", cacheKey);
    }

    /**
     * Reads only the first preference entry and saves language, cities, districts, user states and
     * then state, each in its own transaction. If a null or empty part throws midway, earlier
     * saves stay and the later ones are skipped.
     */
    public void savePreferenceResponse(PreferenceResponseBaseModel baseModel) {
        try {
            PreferenceData data = baseModel.getData().getPreferences().get(0).getData();
            PreferenceSubListItem obj = data.getLanguageObj();
            saveLanguage(new PreferenceSubItem(obj));
            saveSubListItems(0, data.getCityObject());
            saveSubListItems(1, data.getDistrictObj());
            saveSubListItems(5, data.getUserStates());
            saveState(2, new PreferenceSubItem(data.getStateObj()));
        } catch (NullPointerException | IndexOutOfBoundsException ex) {
            Logger.error(logTag, "Could not save preference");
        }
    }


    /**
     * store the value for state
     */
    public void saveState(int stateCity, PreferenceSubItem item) {
        Realm realm = Realm.getDefaultInstance();
        // Runs before beginTransaction because getOrCreatePreferences may commit its own
        // transaction.
        PreferenceList preferenceList = this.getOrCreatePreferences(realm);
        realm.beginTransaction();
        if (preferenceList != null) {
            saveStateValue(realm, preferenceList, stateCity, item);
        }
        realm.commitTransaction();
        realm.close();
    }


    public void savePreferenceList(int stateCity, List<PreferenceSubItem> dataList) {
        Realm realm = Realm.getDefaultInstance();
        // Same order as saveState: ensure the object exists, then one transaction that replaces
        // the list of type stateCity.
        PreferenceList preferenceList = this.getOrCreatePreferences(realm);
        realm.beginTransaction();
        if (preferenceList != null) {
            storePreferenceList(preferenceList, stateCity, dataList);
        }
        realm.commitTransaction();
        realm.close();
    }


}
