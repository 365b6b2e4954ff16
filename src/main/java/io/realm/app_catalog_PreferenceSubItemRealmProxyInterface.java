/*
 * Realm accessor contract for a PreferenceSubItem. It has get/set pairs for the code, friendlyId
 * and mName strings, for three TitleRealm links (ml, native and eng) and for an int sortOrder.
 */
package io.realm;

public interface app_catalog_PreferenceSubItemRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$friendlyId();
    public void realmSet$friendlyId(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public app.catalog.TitleRealm realmGet$mlTitle();
    public void realmSet$mlTitle(app.catalog.TitleRealm value);
    public app.catalog.TitleRealm realmGet$nativeTitle();
    public void realmSet$nativeTitle(app.catalog.TitleRealm value);
    public app.catalog.TitleRealm realmGet$engTitle();
    public void realmSet$engTitle(app.catalog.TitleRealm value);
    /**
     * sortOrder is a primitive int, so an unset value reads as 0, never null.
     */
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
}
