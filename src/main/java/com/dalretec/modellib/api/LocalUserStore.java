package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.KeyedCounterRealm;
import com.dalretec.modellib.data.database.RealmManager;

import io.realm.bw;

/**
 * 本地用户模型存取工具。
 *
 * <p>负责在 Realm 中查询、写入和删除 {@link com.dalretec.modellib.data.model.KeyedCounterRealm} 对象。</p>
 */
public class LocalUserStore {
    /**
     * 在 Realm 中按用户 id 查找本地用户对象。
     *
     * @param userId 用户的 id 字段
     * @return 若存在返回复制后的 {@link com.dalretec.modellib.data.model.KeyedCounterRealm} 对象，否则返回 null
     */
    public static KeyedCounterRealm findLocalUser(String userId) {
        final bw realm = RealmManager.getInMemoryRealm();
        KeyedCounterRealm localUser = realm
                .b(KeyedCounterRealm.class)
                .a("userid", userId)
                .o();

        if (localUser != null) {
            // The method returns the result of realm.c rather than the query result. It returns
            // null when no row matches the "userid" field.
            localUser = realm.c(localUser);
        }

        return localUser;
    }

    /**
     * 把本地用户对象保存到 Realm 中。
     *
     * @param user 要持久化的本地用户对象
     */
    public static void saveLocalUser(final KeyedCounterRealm user) {
        // This uses the same in-memory instance that findLocalUser queries.
        RealmManager.getInMemoryRealm().b(new bw.b() {
            @Override
            public void a(bw realm) {
                realm.b(user);
            }
        });
    }

    /**
     * 删除提供的本地用户对象。
     *
     * @param user 要删除的用户对象
     */
    public static void deleteLocalUser(KeyedCounterRealm user) {
        // This calls a() directly on the object passed in. It does not go through the in-memory
        // instance used above.
        user.a();
    }
}
