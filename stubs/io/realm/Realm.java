// Stand-in for Realm's Java runtime (its native library can't load on a desktop JVM): an in-process
// object store with Realm's API. Objects are kept in memory per class, per Realm file name, for the
// life of the process; queries filter them by field value; copyToRealm and copyFromRealm copy
// object graphs in and out.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One open instance of a Realm. Reads see the stored objects themselves; writes (copyToRealm,
 * createObject, delete) must be made between {@link #beginTransaction} and
 * {@link #commitTransaction}, and one write transaction runs at a time per Realm file.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Must be called once, before any configuration is built; sets the default configuration to
     * "default.realm" until another is set. A new application (a new process: the JVM's Robolectric
     * tests each start one) starts with empty stores, since they live in memory only.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (applicationContext != application) {
            applicationContext = application;
            STORES.clear();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    /** Sets the configuration {@link #getDefaultInstance} opens. */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Opens the Realm of the default configuration. Each call returns an instance to be closed.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Every call builds a new instance over the shared store; Realm instead caches one
        // instance per thread and counts references, so the same instance returns until it is
        // closed as often as it was opened.
        return new Realm(openStore(configuration));
    }

    private static synchronized Store openStore(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store(configuration.getSchemaVersion());
            STORES.put(configuration.getRealmFileName(), store);
        } else if (store.schemaVersion != configuration.getSchemaVersion()) {
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                // Realm signals this case with a RealmMigrationNeededException, not with an
                // IllegalStateException as here.
                throw new IllegalStateException("Migration is required: schema version "
                        + store.schemaVersion + " is stored, " + configuration.getSchemaVersion()
                        + " is configured.");
            }
            synchronized (store) {
                store.tables.clear();
                store.managed.clear();
                store.schemaVersion = configuration.getSchemaVersion();
            }
        }
        return store;
    }

    /**
     * Starts a write transaction, waiting while another instance of this Realm has one open.
     */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    /** Ends the write transaction; its changes are kept. */
    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /**
     * Stores a copy of the object and of the unstored objects it links to, and returns the
     * stored copy. Objects it links to that are stored already are linked, not copied.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return copy(object, new IdentityHashMap<>(), true);
        }
    }

    /**
     * Returns an unstored copy of a stored object and of the objects it links to, which stays
     * usable after this Realm is closed and is not changed by later writes.
     */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        synchronized (store) {
            if (realmObject == null || !store.managed.contains(realmObject)) {
                throw new IllegalArgumentException(
                        "Only valid managed objects can be copied from Realm.");
            }
            return copy(realmObject, new IdentityHashMap<>(), false);
        }
    }

    /** Creates, stores and returns a new object of the class, with its fields as constructed. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        synchronized (store) {
            // The object joins the store at once, so other instances see it before the commit; in
            // Realm, uncommitted writes stay invisible to other instances until commitTransaction.
            store.add(object);
        }
        return object;
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            List<RealmObject> table = store.tables.remove(clazz);
            if (table != null) {
                for (RealmObject object : table) {
                    // Removed objects stay readable and writable here, while Realm invalidates
                    // deleted objects so that any access to them throws.
                    store.managed.remove(object);
                }
            }
        }
    }

    /** Starts a query over the stored objects of the class. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Closes this instance. A write transaction still open is ended, so others can write.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    /** A snapshot of the stored objects of the class, in the order they were stored. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            List<RealmObject> table = store.tables.get(clazz);
            return table == null ? Collections.emptyList() : new ArrayList<>((List<E>) table);
        }
    }

    private void checkOpen() {
        // Only closing is checked; Realm also throws when an instance is used from a thread other
        // than the one that opened it.
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Copies an object graph. Into the Realm (toRealm), stored objects are kept and the copies are
     * stored; out of it, every object is copied and nothing is stored.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E object, Map<Object, Object> copies, boolean toRealm) {
        if (toRealm && store.managed.contains(object)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        // No primary key is consulted, so copying an object whose key is already stored adds a
        // second object, where Realm throws a primary key constraint error.
        E copy = newInstance((Class<E>) object.getClass());
        copies.put(object, copy);
        for (Field field : fieldsOf(object.getClass())) {
            writeField(field, copy, copyValue(readField(field, object), copies, toRealm));
        }
        if (toRealm) {
            store.add(copy);
        }
        return copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Object value, Map<Object, Object> copies, boolean toRealm) {
        if (value instanceof RealmObject) {
            return copy((RealmObject) value, copies, toRealm);
        }
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object item : (RealmList) value) {
                list.add(copyValue(item, copies, toRealm));
            }
            return list;
        }
        return value;
    }

    private static <E extends RealmObject> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    "Could not create an object of " + clazz.getName(), e);
        }
    }

    /** The stored fields of a model class: its instance fields and those of its superclasses. */
    private static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Annotations are not read, so fields marked @Ignore are copied and queried here,
                // though Realm leaves them out.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field findField(Class<?> clazz, String fieldName) {
        for (Field field : fieldsOf(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName
                + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeField(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The objects of one Realm file, per class, and its write lock. */
    private static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        final Set<RealmObject> managed = Collections.newSetFromMap(new IdentityHashMap<>());
        final ReentrantLock writeLock = new ReentrantLock();
        long schemaVersion;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        void add(RealmObject object) {
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
            managed.add(object);
        }
    }
}
