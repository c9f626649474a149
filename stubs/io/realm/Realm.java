// Stand-in for Realm: an in-memory object store, one per RealmConfiguration name, living as long
// as the process. Stored ("managed") objects are the model objects themselves, copied in by
// copyToRealm/createObject and found again by where(...).findAll(); writes need a transaction,
// which cancelTransaction undoes. No proxies are made, so the generated proxies' static helpers
// are not used by this store (their row API, io.realm.internal, is a plain in-memory table).
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Realm extends BaseRealm {
    private static final class Store {
        final Map<Class<?>, List<RealmModel>> objects = new LinkedHashMap<>();
        final Map<String, Table> tables = new HashMap<>();
        final Map<Long, Realm> open = new HashMap<>();
        Realm writer;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    /** Each managed object and its store; the store is null once the object was deleted. */
    private static final Map<RealmModel, Store> MANAGED = new WeakHashMap<>();
    private static Context applicationContext;

    private final Store store;
    private final List<Runnable> undo = new ArrayList<>();
    private int references = 1;

    private Realm(RealmConfiguration configuration, Store store) {
        super(configuration);
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static synchronized String directory() {
        return applicationContext == null ? "" : applicationContext.getFilesDir().getPath() + "/";
    }

    /** Like Realm, one instance per store and thread, counted: each getInstance needs a close. */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getRealmFileName());
            if (store == null) STORES.put(configuration.getRealmFileName(), store = new Store());
            Realm realm = store.open.get(Thread.currentThread().getId());
            if (realm != null) {
                realm.references++;
            } else {
                store.open.put(Thread.currentThread().getId(), realm = new Realm(configuration, store));
            }
            return realm;
        }
    }

    // ---- transactions

    public void beginTransaction() {
        checkIfValid();
        synchronized (STORES) {
            if (store.writer == this) throw new IllegalStateException("The Realm is already in a write transaction.");
            // A write from a second thread fails at once here, unlike Realm, where
            // beginTransaction blocks until the other thread's transaction ends.
            if (store.writer != null) throw new IllegalStateException("Another Realm instance is in a write transaction on this store.");
            store.writer = this;
        }
        undo.clear();
    }

    public void commitTransaction() {
        checkWrite();
        undo.clear();
        synchronized (STORES) {
            store.writer = null;
        }
    }

    public void cancelTransaction() {
        checkWrite();
        synchronized (STORES) {
            // Only objects added or deleted in this transaction are undone, newest first; field
            // values changed on stored objects, and RealmList entries dropped by a delete, stay as
            // they are, unlike Realm, which reverts every change of the transaction.
            for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
            undo.clear();
            store.writer = null;
        }
    }

    public boolean isInTransaction() {
        return store.writer == this;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    void checkWrite() {
        checkIfValid();
        if (store.writer != this) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @Override
    public void close() {
        synchronized (STORES) {
            if (isClosed() || --references > 0) return;
            store.open.remove(threadId);
        }
        if (isInTransaction()) cancelTransaction();
        super.close();
    }

    // ---- writing

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        // Any class is built through its no-argument constructor with no primary-key check, unlike
        // Realm, which throws when a class with a primary key is created without a key value.
        return add(newInstance(clazz));
    }

    /** What generated proxies call to make a stored object. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        // Both flags are ignored in this stub, whereas Realm hands them to the proxy it builds.
        return createObject(clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        // Primary keys are not checked, so copying in an object whose key is already stored adds a
        // second object, unlike Realm, which throws.
        return copyIn(object, new IdentityHashMap<>());
    }

    // ---- reading

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        synchronized (STORES) {
            Table table = store.tables.get(clazz.getSimpleName());
            if (table == null) store.tables.put(clazz.getSimpleName(), table = new Table("class_" + clazz.getSimpleName()));
            return table;
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> stored(Class<E> clazz) {
        synchronized (STORES) {
            List<E> found = new ArrayList<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : store.objects.entrySet()) {
                if (clazz.isAssignableFrom(e.getKey())) found.addAll((List<E>) (List<?>) e.getValue());
            }
            return found;
        }
    }

    /** The open instance of this store on the calling thread: stored objects outlive the instance that stored them. */
    Realm live() {
        synchronized (STORES) {
            Realm open = store.open.get(Thread.currentThread().getId());
            return open != null ? open : this;
        }
    }

    // ---- managed objects

    static boolean isManagedObject(RealmModel object) {
        synchronized (STORES) {
            return MANAGED.containsKey(object);
        }
    }

    static boolean isValidObject(RealmModel object) {
        synchronized (STORES) {
            return !MANAGED.containsKey(object) || MANAGED.get(object) != null;
        }
    }

    static void deleteManaged(RealmModel object) {
        Store store;
        synchronized (STORES) {
            if (!MANAGED.containsKey(object)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            store = MANAGED.get(object);
        }
        if (store == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        if (store.writer == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        store.writer.checkWrite();
        store.writer.remove(object);
    }

    private <E extends RealmModel> E add(E object) {
        synchronized (STORES) {
            List<RealmModel> list = store.objects.get(object.getClass());
            if (list == null) store.objects.put(object.getClass(), list = new ArrayList<>());
            list.add(object);
            MANAGED.put(object, store);
            final List<RealmModel> owner = list;
            undo.add(() -> {
                owner.remove(object);
                MANAGED.put(object, null);
            });
        }
        return object;
    }

    /** Deletes a stored object and drops it from every stored list that links to it. */
    private void remove(RealmModel object) {
        synchronized (STORES) {
            List<RealmModel> list = store.objects.get(object.getClass());
            int at = -1;
            for (int i = 0; list != null && i < list.size(); i++) if (list.get(i) == object) at = i;
            if (at < 0) return;
            list.remove(at);
            MANAGED.put(object, null);
            final int position = at;
            undo.add(() -> {
                list.add(Math.min(position, list.size()), object);
                MANAGED.put(object, store);
            });
            try {
                for (List<RealmModel> l : store.objects.values()) {
                    for (RealmModel o : l) {
                        for (Field f : fields(o.getClass())) {
                            Object v = f.get(o);
                            // Only RealmList fields are searched; a field that holds the deleted
                            // object directly keeps pointing at it, unlike Realm, where such a
                            // link reads null after the delete.
                            if (v instanceof RealmList) ((RealmList<?>) v).unlink(object);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, IdentityHashMap<Object, Object> cache) {
        synchronized (STORES) {
            if (MANAGED.get(object) == store) return object;
        }
        if (!isValidObject(object)) throw new IllegalArgumentException("Only valid objects can be copied into Realm.");
        if (cache.containsKey(object)) return (E) cache.get(object);
        E copy = (E) newInstance(object.getClass());
        cache.put(object, copy);
        try {
            for (Field f : fields(object.getClass())) {
                Object v = f.get(object);
                if (v instanceof List && RealmList.class.isAssignableFrom(f.getType())) {
                    RealmList<Object> list = new RealmList<>(this);
                    for (Object e : (List<?>) v) list.addDirect(e instanceof RealmModel ? copyIn((RealmModel) e, cache) : e);
                    v = list;
                }
                // Only RealmList fields are copied deeply; a field holding a single linked object
                // keeps the original, unstored object, unlike Realm, which copies linked objects
                // in as well.
                f.set(copy, v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return add(copy);
    }

    @SuppressWarnings("unchecked")

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    /** The stored fields of a model class: every instance field below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
