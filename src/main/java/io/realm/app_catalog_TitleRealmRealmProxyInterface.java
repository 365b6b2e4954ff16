/*
 * Realm accessor pairs for the two strings of a TitleRealm: code and mName.
 */
package io.realm;

public interface app_catalog_TitleRealmRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
}
