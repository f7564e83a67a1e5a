/*
 * Stands in for Realm Java's io.realm.Realm (realm-android-library 10.x), whose native core is built
 * for Android's C library only and cannot load here. One in-memory store per configuration name
 * (RealmStore), shared by every instance of that name for the life of the process; a stored object
 * is a deep copy, upserted by its @PrimaryKey. A transaction runs at once on the calling thread and
 * an exception thrown in it undoes the store's changes and is rethrown.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements java.io.Closeable {

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        initialized = true;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.forName(configuration.getRealmFileName()));
    }

    RealmStore store() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return store;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        store();
        return new RealmQuery<>(this, clazz);
    }

    public void insert(RealmModel object) {
        store().put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        store().put(object, true);
    }

    /** Empties the class's table. */
    public void delete(Class<? extends RealmModel> clazz) {
        store().clear(clazz);
    }

    /** An unmanaged deep copy of a stored object, without its @Ignore fields. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        synchronized (store()) {
            return RealmStore.copy(realmObject, new IdentityHashMap<>(), null);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void executeTransaction(Transaction transaction) {
        store().run(this, transaction);
    }

    /** Runs like executeTransaction: this store has no background writer. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public boolean isClosed() {
        return closed;
    }

    /** A second close does nothing. */
    @Override
    public void close() {
        closed = true;
    }
}
