package com.dalretec.modellib.data.database;

import android.content.Context;

import io.realm.ad;
import io.realm.bw;
import io.realm.cf;
import io.realm.ck;

/**
 * desc  : Realm数据库管理类
 */
public class RealmManager {

    private static bw realm;

    public static void init(Context context) {
        bw.a(context);
        ck migration = new ck() {
            @Override
            public void a(ad realm, long oldVersion, long newVersion) {
                // Old and new version numbers are ignored, so every upgrade runs the same step.
                realm.z();
            }
        };
        bw.d(
                new cf.a_2()
                        .a("moChat.realm") //数据库名字
                        .a(1L)       //数据库版本
                        .a(migration)
                        .e());
    }

    /**
     * Created on the first call and kept in the static field after that; this class never closes
     * it.
     */
    public static bw getInMemoryRealm() {
        if (null == realm) {
            realm = bw.c(
                    new cf.a_2()
                            .a("inMem.realm")
                            .b()
                            .e());
        }
        return realm;
    }
}
