package app.catalog;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model that holds one string value, accessed through f and o.
 */
public class RealmStringValue extends RealmObject implements io.realm.o1_2 {
    private String value;

    /**
     * Realm proxy subclasses need their object context bound when they are constructed.
     */
    public RealmStringValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void f(String value) {
        this.value = value;
    }

    @Override
    public String o() {
        return value;
    }
}
