/*
 * Part of the in-memory stand-in for Realm Java (see Realm): the store of one configuration name,
 * with a table per model class, and the state of stored objects (RealmObject has no fields for it).
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    // Keyed by model objects, which keep Object's identity equals/hashCode.
    private static final Map<Object, RealmStore> MANAGED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Object, Boolean> INVALID = Collections.synchronizedMap(new WeakHashMap<>());

    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private Thread writer;
    private Deque<Runnable> undo;

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    static RealmStore storeOf(Object object) {
        return MANAGED.get(object);
    }

    static boolean isValid(Object object) {
        return storeOf(object) == null || !INVALID.containsKey(object);
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    synchronized void run(Realm realm, Realm.Transaction transaction) {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writer = Thread.currentThread();
        undo = new ArrayDeque<>();
        try {
            transaction.execute(realm);
        } catch (RuntimeException | Error e) {
            while (!undo.isEmpty()) {
                undo.pop().run();
            }
            throw e;
        } finally {
            writer = null;
            undo = null;
        }
    }

    private void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Stores a deep copy; with update, an object with the same primary key takes the new values. */
    synchronized void put(RealmModel object, boolean update) {
        checkWrite();
        Class<?> clazz = object.getClass();
        List<RealmModel> table = table(clazz);
        Field key = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        for (RealmModel row : table) {
            if (key == null || !Objects.equals(get(key, row), get(key, object))) {
                continue;
            }
            if (!update) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
            }
            if (row == object) {
                return;
            }
            IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
            seen.put(object, row);
            for (Field field : fields(clazz)) {
                Object old = get(field, row);
                set(field, row, copyValue(get(field, object), seen, this));
                undo.push(() -> set(field, row, old));
            }
            return;
        }
        RealmModel copy = copy(object, new IdentityHashMap<>(), this);
        table.add(copy);
        undo.push(() -> table.remove(copy));
    }

    synchronized void clear(Class<?> clazz) {
        checkWrite();
        List<RealmModel> table = table(clazz);
        List<RealmModel> rows = new ArrayList<>(table);
        table.clear();
        for (RealmModel row : rows) {
            INVALID.put(row, Boolean.TRUE);
        }
        undo.push(() -> {
            table.addAll(rows);
            for (RealmModel row : rows) {
                INVALID.remove(row);
            }
        });
    }

    /** Marks a stored object deleted and drops it from its table; a linked object is in none. */
    static void delete(Object object) {
        RealmStore store = storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        synchronized (store) {
            store.checkWrite();
            List<RealmModel> table = store.table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    int index = i;
                    table.remove(index);
                    store.undo.push(() -> table.add(index, (RealmModel) object));
                    break;
                }
            }
            INVALID.put(object, Boolean.TRUE);
            store.undo.push(() -> INVALID.remove(object));
        }
    }

    static <E> void deleteAll(List<E> list) {
        RealmStore store = null;
        for (E item : list) {
            if (item instanceof RealmModel) {
                delete(item);
                store = storeOf(item);
            }
        }
        List<E> items = new ArrayList<>(list);
        list.clear();
        if (store != null) {
            synchronized (store) {
                store.undo.push(() -> list.addAll(items));
            }
        }
    }

    /** What findFirstAsync() gives when nothing matches: loaded, but not valid. */
    static <E> E placeholder(Class<E> clazz, RealmStore store) {
        E object = newInstance(clazz);
        MANAGED.put(object, store);
        INVALID.put(object, Boolean.TRUE);
        return object;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    /** A deep copy through links and RealmLists, without @Ignore fields; owner stores it. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E source, IdentityHashMap<Object, Object> seen, RealmStore owner) {
        if (source == null) {
            return null;
        }
        Object done = seen.get(source);
        if (done != null) {
            return (E) done;
        }
        E copy = (E) newInstance(source.getClass());
        seen.put(source, copy);
        if (owner != null) {
            MANAGED.put(copy, owner);
        }
        for (Field field : fields(source.getClass())) {
            set(field, copy, copyValue(get(field, source), seen, owner));
        }
        return copy;
    }

    private static Object copyValue(Object value, IdentityHashMap<Object, Object> seen, RealmStore owner) {
        if (value instanceof RealmModel) {
            return copy(value, seen, owner);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, seen, owner));
            }
            return list;
        }
        return value;
    }

    private static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a constructor without arguments: " + clazz, e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
