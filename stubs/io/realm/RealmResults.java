/*
 * Stands in for Realm Java's io.realm.RealmResults (realm-android-library 10.x): the stored objects a
 * query found, as a snapshot taken when it ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    public boolean isLoaded() {
        return true;
    }

    /** Valid while the Realm that ran the query is open. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Emits these results once. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }
}
