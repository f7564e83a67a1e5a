/*
 * Stands in for Realm Java's io.realm.RealmList (realm-android-library 10.x) on the in-memory Realm
 * of this folder: a plain list, which Gson fills like any collection.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** Deletes the stored objects of this list from their Realm, then empties the list. */
    public boolean deleteAllFromRealm() {
        RealmStore.deleteAll(this);
        return true;
    }
}
