/*
 * Stands in for Realm Java's io.realm.RealmModel (realm-android-library 10.x): the marker of the
 * classes a Realm stores. Realm's native core cannot load here (README, "Stand-ins").
 */
package io.realm;

public interface RealmModel {
}
