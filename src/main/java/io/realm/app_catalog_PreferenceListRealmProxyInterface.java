/*
 * Accessor contract for a persisted PreferenceList. Each field has a realmGet$ and realmSet$ pair,
 * and Realm's proxy reads and writes the stored value through that pair. The fields are of three
 * kinds: plain Strings (id, layoutType, code), RealmList fields holding RealmStringValue or
 * PreferenceSubItem objects, and single links to one PreferenceSubItem.
 */
package io.realm;

public interface app_catalog_PreferenceListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$layoutType();
    public void realmSet$layoutType(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * people and genres are lists of RealmStringValue wrappers, each of which holds one String.
     */
    public RealmList<app.catalog.RealmStringValue> realmGet$people();
    public void realmSet$people(RealmList<app.catalog.RealmStringValue> value);
    public RealmList<app.catalog.RealmStringValue> realmGet$genres();
    public void realmSet$genres(RealmList<app.catalog.RealmStringValue> value);
    /**
     * mlItems, engItems and nativeItems are three separate lists of PreferenceSubItem, each with
     * its own getter and setter.
     */
    public RealmList<app.catalog.PreferenceSubItem> realmGet$mlItems();
    public void realmSet$mlItems(RealmList<app.catalog.PreferenceSubItem> value);
    public RealmList<app.catalog.PreferenceSubItem> realmGet$engItems();
    public void realmSet$engItems(RealmList<app.catalog.PreferenceSubItem> value);
    public RealmList<app.catalog.PreferenceSubItem> realmGet$nativeItems();
    public void realmSet$nativeItems(RealmList<app.catalog.PreferenceSubItem> value);
    /**
     * defaultItem, selectedItem, state and languageItem are single links, each to at most one
     * PreferenceSubItem.
     */
    public app.catalog.PreferenceSubItem realmGet$defaultItem();
    public void realmSet$defaultItem(app.catalog.PreferenceSubItem value);
    public app.catalog.PreferenceSubItem realmGet$selectedItem();
    public void realmSet$selectedItem(app.catalog.PreferenceSubItem value);
    public app.catalog.PreferenceSubItem realmGet$state();
    public void realmSet$state(app.catalog.PreferenceSubItem value);
    public app.catalog.PreferenceSubItem realmGet$languageItem();
    public void realmSet$languageItem(app.catalog.PreferenceSubItem value);
    /**
     * cities, districts and userStates are further PreferenceSubItem lists, set independently of
     * the links above.
     */
    public RealmList<app.catalog.PreferenceSubItem> realmGet$cities();
    public void realmSet$cities(RealmList<app.catalog.PreferenceSubItem> value);
    public RealmList<app.catalog.PreferenceSubItem> realmGet$districts();
    public void realmSet$districts(RealmList<app.catalog.PreferenceSubItem> value);
    public RealmList<app.catalog.PreferenceSubItem> realmGet$userStates();
    public void realmSet$userStates(RealmList<app.catalog.PreferenceSubItem> value);
}
