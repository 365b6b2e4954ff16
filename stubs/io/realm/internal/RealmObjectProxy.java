// Stand-in for Realm's Java runtime (its native library can't load on a desktop JVM): the interface of
// the proxy subclasses that Realm's bytecode transformer generates for models. This in-process store
// makes no proxies, so no model object is an instance of it.
package io.realm.internal;

/**
 * A generated proxy of a Realm model class.
 */
public interface RealmObjectProxy {

    /** Binds the proxy to the Realm and row it was created for. */
    void realm$injectObjectContext();
}
