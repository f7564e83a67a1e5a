/*
 * Stands in for Realm Java's io.realm.RealmConfiguration (realm-android-library 10.x): names the
 * in-memory store a Realm opens. Every store lives in memory and none outlives the process, so the
 * schema version, the migration and inMemory() change nothing: no migration ever runs.
 */
package io.realm;

public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
