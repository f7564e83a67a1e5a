/*
 * Stands in for Realm Java's io.realm.RealmObject (realm-android-library 10.x), the base class of the
 * app's models, on the in-memory Realm of this folder. It has no instance fields: the state of a
 * stored object is kept by RealmStore, so Gson and Java serialisation see the model's fields only.
 */
package io.realm;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    /** Removes this object from its Realm; it is invalid afterwards. Needs a write transaction. */
    public final void deleteFromRealm() {
        RealmStore.delete(this);
    }

    /** False once deleted, and for the placeholder of a findFirstAsync() that found nothing. */
    public final boolean isValid() {
        return RealmStore.isValid(this);
    }

    /** Every query of this Realm completes before it returns. */
    public final boolean isLoaded() {
        return true;
    }

    public final boolean isManaged() {
        return RealmStore.storeOf(this) != null;
    }

    /** Emits this object once, in its current state. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return Flowable.just((E) this);
    }
}
