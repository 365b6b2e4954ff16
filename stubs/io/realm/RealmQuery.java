// Stand-in for Realm's Java runtime (its native library can't load on a desktop JVM): a query over the
// objects of one model class in the in-process store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filters the stored objects of one class by field values. Field names are the model's field names.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the objects whose string field equals the value (null matches null). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    /** Keeps the objects whose integer field equals the value (null matches null). */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fields.add(Realm.findField(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** The first matching object, or null when none matches. */
    public E findFirst() {
        // Returns the stored object itself, where Realm returns a managed proxy bound to the
        // Realm.
        List<E> found = find(1);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> find(int limit) {
        List<E> result = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            if (result.size() >= limit) {
                break;
            }
            if (matches(object)) {
                result.add(object);
            }
        }
        return result;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.readField(fields.get(i), object);
            Object expected = values.get(i);
            // A value of the wrong type just fails to match; Realm throws IllegalArgumentException
            // for a type mismatch.
            if (actual instanceof Number && expected instanceof Number) {
                if (((Number) actual).longValue() != ((Number) expected).longValue()) {
                    return false;
                }
            } else if (!Objects.equals(actual, expected)) {
                return false;
            }
        }
        return true;
    }
}
