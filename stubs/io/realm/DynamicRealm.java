/*
 * Stands in for Realm Java's io.realm.DynamicRealm, the Realm a migration gets; the in-memory Realm
 * never migrates, so none is made.
 */
package io.realm;

public final class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    private DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
