// Stand-in for Realm's Java runtime (its native library can't load on a desktop JVM): the result list
// of a query.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a {@link RealmQuery} matched, in the order they were stored. It is read-only: the
 * objects are the stored ones, so changes made to them in a transaction are kept.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        // A snapshot; Realm's results are live and follow later changes.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }
}
