/*
 * Sets up Realm in two ways. init registers the app-wide default configuration for the on-disk
 * database and must run before any Realm.getDefaultInstance call. getInMemoryRealm lazily opens
 * one shared in-memory Realm.
 */
package com.dalretec.modellib.data.database;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

/**
 * desc  : Realm数据库管理类
 */
public class RealmManager {

    private static Realm realm;

    public static void init(Context context) {
        Realm.init(context);
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                // Only reads the schema and changes nothing, so a version change leaves stored
                // data as it is.
                realm.getSchema();
            }
        };
        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .name("moChat.realm") //数据库名字
                        .schemaVersion(1L)       //数据库版本
                        .migration(migration)
                        .build());
    }

    public static Realm getInMemoryRealm() {
        // Created on first call and kept in a static field, so every caller shares one instance,
        // which is never closed here.
        if (null == realm) {
            realm = Realm.getInstance(
                    new RealmConfiguration.Builder()
                            .name("inMem.realm")
                            .inMemory()
                            .build());
        }
        return realm;
    }
}
