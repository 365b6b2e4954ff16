/*
 * Stores a single string in a Realm object. Realm works through the value accessor pair, and a
 * proxy subclass gets its object context injected at construction.
 */
package app.catalog;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model that holds one string value, accessed through realmSet$value and realmGet$value.
 */
public class RealmStringValue extends RealmObject implements io.realm.app_catalog_RealmStringValueRealmProxyInterface {
    private String value;

    public RealmStringValue() {
        // When the runtime object is a RealmObjectProxy subclass, its object context is injected
        // before the instance is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }
}
