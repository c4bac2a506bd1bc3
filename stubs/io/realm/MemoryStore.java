/*
 * In-memory stand-in for Realm's API (io.realm): Realm's native core does not load on a desktop
 * JVM. This class is the storage behind it: one MemoryStore per Realm file path, holding one table
 * per model class.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows are model objects owned by the store (the managed objects handed out by queries). A class
 * with a @PrimaryKey field is keyed by that field's value, so storing an object with a known key
 * updates the row in place; other classes get a new row on every store. Linked objects and lists
 * are stored in their own tables, as Realm does.
 */
@SuppressWarnings("unchecked")
final class MemoryStore {

    /** One store per Realm file path, so configurations with different names stay apart. */
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    /** Persisted fields of each model class: not static, not transient, not @Ignore. */
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Write transactions on one store run one at a time, across threads. */
    final ReentrantLock writeLock = new ReentrantLock();
    /** Model class -> row key -> row, in insertion order. */
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    /** Row keys for classes without a primary key. */
    private long nextRowId;

    /**
     * Stores live only in this static map, so everything stored is gone when the JVM exits, while
     * Realm keeps its data in the file at the given path and finds it again on the next start.
     */
    static synchronized MemoryStore forPath(String path) {
        MemoryStore store = STORES.get(path);
        if (store == null) {
            store = new MemoryStore();
            STORES.put(path, store);
        }
        return store;
    }

    /** The fields Realm would persist for this model class, own fields first. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    /** The persisted field of that name, as queries and sorts name it. */
    static Field field(Class<?> type, String name) {
        if (!RealmObject.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("'" + name + "' is not a field: " + type.getName() + " is not a model class");
        }
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist on " + type.getName());
    }

    /**
     * The values found at a dotted field path such as "childGroups.permalink": a list link gives
     * one value per element, a null link gives null.
     */
    static List<Object> values(Object row, String path) {
        List<Object> current = Collections.singletonList(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    next.add(null);
                    continue;
                }
                Object value = get(field(item.getClass(), name), item);
                if (value instanceof RealmList) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        }
    }

    /**
     * Copies a field value into this store (into != null) or out to an unmanaged copy (into ==
     * null). Links and lists are copied deeply; done maps each source object to its copy, so
     * shared and circular links stay shared.
     */
    static Object copyValue(Object value, MemoryStore into, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            return into != null ? into.upsert(object, done) : detach(object, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, into, done));
            }
            return list;
        }
        return value;
    }

    /** An unmanaged deep copy of a row, as copyFromRealm gives. */
    static <E extends RealmObject> E detach(E source, Map<Object, Object> done) {
        Object known = done.get(source);
        if (known != null) {
            return (E) known;
        }
        E copy = (E) newInstance(source.getClass());
        done.put(source, copy);
        for (Field field : fields(source.getClass())) {
            set(field, copy, copyValue(get(field, source), null, done));
        }
        return copy;
    }

    /**
     * Stores the object and everything it links to, replacing the row with the same primary key,
     * and returns the managed row. A row of this store is returned as it is.
     */
    synchronized RealmObject upsert(RealmObject source, Map<Object, Object> done) {
        if (source.realm$store == this) {
            return source;
        }
        Object known = done.get(source);
        if (known != null) {
            return (RealmObject) known;
        }
        Class<? extends RealmObject> type = source.getClass();
        LinkedHashMap<Object, RealmObject> table = table(type);
        Field primaryKey = primaryKey(type);
        Object key = primaryKey != null ? get(primaryKey, source) : Long.valueOf(nextRowId++);
        RealmObject row = primaryKey != null ? table.get(key) : null;
        if (row == null) {
            row = newInstance(type);
            row.realm$store = this;
            row.realm$rowKey = key;
            table.put(key, row);
        }
        done.put(source, row);
        for (Field field : fields(type)) {
            set(field, row, copyValue(get(field, source), this, done));
        }
        return row;
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> type) {
        LinkedHashMap<Object, RealmObject> table = tables.get(type);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(type, table);
        }
        return table;
    }

    /** The rows of a class as they are now, in insertion order. */
    synchronized <E> List<E> rows(Class<E> type) {
        // Every thread gets the same row objects here, while Realm confines a managed object to
        // the thread whose Realm instance handed it out and throws when another thread touches it.
        List<E> rows = new ArrayList<>();
        for (RealmObject row : table(type).values()) {
            rows.add(type.cast(row));
        }
        return rows;
    }

    /** Whether the row is still stored; a deleted row is no longer valid. */
    synchronized boolean contains(RealmObject row) {
        LinkedHashMap<Object, RealmObject> table = tables.get(row.getClass());
        return table != null && table.get(row.realm$rowKey) == row;
    }

    synchronized void remove(RealmObject row) {
        if (contains(row)) {
            tables.get(row.getClass()).remove(row.realm$rowKey);
        }
    }

    synchronized void clear() {
        tables = new HashMap<>();
    }

    /**
     * The state a write transaction starts from: every table and every row's field values, so
     * that a failed transaction leaves nothing of what it wrote.
     */
    synchronized Object snapshot() {
        Map<Class<?>, LinkedHashMap<Object, RealmObject>> savedTables = new HashMap<>();
        Map<RealmObject, Object[]> savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
            List<Field> fields = fields(entry.getKey());
            for (RealmObject row : entry.getValue().values()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = copyList(get(fields.get(i), row));
                }
                savedValues.put(row, values);
            }
        }
        return new Object[]{savedTables, savedValues};
    }

    /** Puts back the tables and row values of a snapshot. */
    synchronized void restore(Object snapshot) {
        Object[] saved = (Object[]) snapshot;
        tables = (Map<Class<?>, LinkedHashMap<Object, RealmObject>>) saved[0];
        for (Map.Entry<RealmObject, Object[]> entry : ((Map<RealmObject, Object[]>) saved[1]).entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), entry.getKey(), copyList(entry.getValue()[i]));
            }
        }
    }

    /** Lists are copied so that later changes to a row's list do not reach the snapshot. */
    private static Object copyList(Object value) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            list.addAll((RealmList<?>) value);
            return list;
        }
        return value;
    }
}
