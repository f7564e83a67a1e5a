/*
 * Stands in for Realm Java's io.realm.RealmMigration. The in-memory Realm never migrates (see
 * RealmConfiguration).
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
