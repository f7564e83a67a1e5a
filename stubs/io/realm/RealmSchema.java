/*
 * Stands in for Realm Java's io.realm.RealmSchema: the schema of a DynamicRealm. The in-memory Realm
 * takes its schema from the model classes, so this has no members.
 */
package io.realm;

public final class RealmSchema {

    RealmSchema() {
    }
}
