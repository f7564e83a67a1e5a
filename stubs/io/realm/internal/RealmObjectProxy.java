/*
 * Stands in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of Realm's generated
 * proxies. The in-memory Realm stores the model objects themselves, so nothing implements it.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();
}
