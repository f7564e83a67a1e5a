package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.KeyedCounterRealm;
import com.dalretec.modellib.data.database.RealmManager;

import io.realm.Realm;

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
        final Realm realm = RealmManager.getInMemoryRealm();
        KeyedCounterRealm localUser = realm
                .where(KeyedCounterRealm.class)
                .equalTo("key", userId)
                .findFirst();

        if (localUser != null) {
            // The method returns the result of copyFromRealm rather than the query result. It returns
            // null when no row matches the "key" field.
            localUser = realm.copyFromRealm(localUser);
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
        RealmManager.getInMemoryRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }

    /**
     * 删除提供的本地用户对象。
     *
     * @param user 要删除的用户对象
     */
    public static void deleteLocalUser(KeyedCounterRealm user) {
        // This calls cascadeDelete() directly on the object passed in. It does not go through the in-memory
        // instance used above.
        user.cascadeDelete();
    }
}
