// Stand-in for Realm's Java runtime (its native library can't load on a desktop JVM): the list type of
// models' to-many fields.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of model objects (or values) held in a model field. A list read from a stored
 * object is the stored list itself; copying an object copies its lists.
 */
public class RealmList<E> extends AbstractList<E> {

    /**
     * Always in memory; Realm's managed lists write to the database and need a transaction to
     * change.
     */
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }

    @Override
    public void clear() {
        items.clear();
    }
}
