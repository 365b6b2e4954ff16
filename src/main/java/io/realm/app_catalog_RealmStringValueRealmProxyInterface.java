/*
 * Realm accessor pair for the single String held by a RealmStringValue wrapper.
 */
package io.realm;

public interface app_catalog_RealmStringValueRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
