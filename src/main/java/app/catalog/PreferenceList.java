/*
 * Stores a user's preference lists in a Realm database. These are people and genre strings; ML,
 * English and native item lists; default, selected, state and language items; and city, district
 * and state lists. The realmGet$ and realmSet$ methods implement the Realm proxy interface, and
 * the public accessors go through them so a managed proxy subclass can route them to the database.
 * The constructor gives every list field an empty RealmList, and the public list setters then
 * replace contents in place rather than swapping the list object.
 */
package app.catalog;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_catalog_PreferenceListRealmProxyInterface;

public class PreferenceList extends RealmObject
        implements app_catalog_PreferenceListRealmProxyInterface {
    /**
     * id, layoutType and code have only the realmGet$ and realmSet$ accessors, as do people and
     * genres.
     */
    private String id;
    private String layoutType;
    private String code;
    private RealmList<RealmStringValue> people;
    private RealmList<RealmStringValue> genres;
    private RealmList<PreferenceSubItem> mlItems;
    private RealmList<PreferenceSubItem> engItems;
    private RealmList<PreferenceSubItem> nativeItems;
    private PreferenceSubItem defaultItem;
    private PreferenceSubItem selectedItem;
    private PreferenceSubItem state;
    private PreferenceSubItem languageItem;
    private RealmList<PreferenceSubItem> cities;
    private RealmList<PreferenceSubItem> districts;
    private RealmList<PreferenceSubItem> userStates;

    public PreferenceList() {
        // A managed proxy instance needs its Realm context injected before any realmSet$ call
        // below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every list starts empty, so list getters on a new object return an empty list rather
        // than null. It also gives the list setters a list to clear.
        realmSet$people(new RealmList<>());
        realmSet$genres(new RealmList<>());
        realmSet$mlItems(new RealmList<>());
        realmSet$engItems(new RealmList<>());
        realmSet$nativeItems(new RealmList<>());
        realmSet$cities(new RealmList<>());
        realmSet$districts(new RealmList<>());
        realmSet$userStates(new RealmList<>());
    }

    public PreferenceSubItem getState() {
        return realmGet$state();
    }

    public void setState(PreferenceSubItem state) {
        realmSet$state(state);
    }

    public PreferenceSubItem getLanguageItem() {
        return realmGet$languageItem();
    }

    public void setLanguageItem(PreferenceSubItem languageItem) {
        realmSet$languageItem(languageItem);
    }

    /**
     * Returns the live list, so changes the caller makes to it alter this object's data.
     */
    public RealmList<PreferenceSubItem> getCities() {
        return realmGet$cities();
    }

    /**
     * Clears the existing list and copies in the new items. Passing the list that getCities
     * returned would empty it before copying and leave it empty. The same rule holds for the other
     * public list setters.
     */
    public void setCities(RealmList<PreferenceSubItem> items) {
        realmGet$cities().clear();
        realmGet$cities().addAll(items);
    }

    public RealmList<PreferenceSubItem> getDistricts() {
        return realmGet$districts();
    }

    public void setDistricts(RealmList<PreferenceSubItem> items) {
        realmGet$districts().clear();
        realmGet$districts().addAll(items);
    }

    public RealmList<PreferenceSubItem> getUserStates() {
        return realmGet$userStates();
    }

    public void setUserStates(RealmList<PreferenceSubItem> items) {
        realmGet$userStates().clear();
        realmGet$userStates().addAll(items);
    }

    public RealmList<PreferenceSubItem> getMlItems() {
        return realmGet$mlItems();
    }

    public RealmList<PreferenceSubItem> getEngItems() {
        return realmGet$engItems();
    }

    public PreferenceSubItem getDefaultItem() {
        return realmGet$defaultItem();
    }

    public PreferenceSubItem getSelectedItem() {
        return realmGet$selectedItem();
    }

    public RealmList<PreferenceSubItem> getNativeItems() {
        return realmGet$nativeItems();
    }

    public void setMlItems(RealmList<PreferenceSubItem> items) {
        realmGet$mlItems().clear();
        realmGet$mlItems().addAll(items);
    }

    public void setEngItems(RealmList<PreferenceSubItem> items) {
        realmGet$engItems().clear();
        realmGet$engItems().addAll(items);
    }

    public void setDefaultItem(PreferenceSubItem item) {
        realmSet$defaultItem(item);
    }

    public void setSelectedItem(PreferenceSubItem item) {
        realmSet$selectedItem(item);
    }

    public void setNativeItems(RealmList<PreferenceSubItem> items) {
        realmGet$nativeItems().clear();
        realmGet$nativeItems().addAll(items);
    }

    /**
     * Unlike the public list setters, these assign the field directly and replace the list object
     * itself. They use raw RealmList types.
     */
    @Override
    public void realmSet$nativeItems(RealmList nativeItems) {
        this.nativeItems = nativeItems;
    }

    @Override
    public void realmSet$people(RealmList people) {
        this.people = people;
    }

    @Override
    public void realmSet$selectedItem(PreferenceSubItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void realmSet$defaultItem(PreferenceSubItem defaultItem) {
        this.defaultItem = defaultItem;
    }

    @Override
    public RealmList realmGet$nativeItems() {
        return nativeItems;
    }

    @Override
    public PreferenceSubItem realmGet$selectedItem() {
        return selectedItem;
    }

    @Override
    public PreferenceSubItem realmGet$defaultItem() {
        return defaultItem;
    }

    @Override
    public RealmList realmGet$people() {
        return people;
    }

    @Override
    public RealmList realmGet$genres() {
        return genres;
    }

    @Override
    public void realmSet$genres(RealmList genres) {
        this.genres = genres;
    }

    @Override
    public void realmSet$mlItems(RealmList items) {
        this.mlItems = items;
    }

    @Override
    public RealmList realmGet$engItems() {
        return engItems;
    }

    @Override
    public void realmSet$engItems(RealmList engItems) {
        this.engItems = engItems;
    }

    @Override
    public RealmList realmGet$mlItems() {
        return mlItems;
    }

    @Override
    public void realmSet$layoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public String realmGet$layoutType() {
        return layoutType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public PreferenceSubItem realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(PreferenceSubItem state) {
        this.state = state;
    }

    @Override
    public PreferenceSubItem realmGet$languageItem() {
        return languageItem;
    }

    @Override
    public void realmSet$languageItem(PreferenceSubItem languageItem) {
        this.languageItem = languageItem;
    }

    @Override
    public RealmList realmGet$cities() {
        return cities;
    }

    @Override
    public void realmSet$cities(RealmList cities) {
        this.cities = cities;
    }

    @Override
    public RealmList realmGet$districts() {
        return districts;
    }

    @Override
    public void realmSet$districts(RealmList districts) {
        this.districts = districts;
    }

    @Override
    public RealmList realmGet$userStates() {
        return userStates;
    }

    @Override
    public void realmSet$userStates(RealmList userStates) {
        this.userStates = userStates;
    }
}
