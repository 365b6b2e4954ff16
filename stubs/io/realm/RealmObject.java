// Stand-in for Realm's Java runtime (its native library can't load on a desktop JVM): the base class of
// the app's stored models. Objects are kept by the in-process store in Realm.
package io.realm;

/**
 * Base class of the model classes a {@link Realm} stores. Its fields are the stored columns.
 */
public abstract class RealmObject {

    /**
     * Has no methods, unlike Realm's class with isValid, deleteFromRealm and change listeners.
     */
    protected RealmObject() {
    }
}
