/*
 * Keeps the current account, user info and system config in memory, backed by the default on-disk
 * Realm, plus friend rows in the shared in-memory Realm. Getters return the cached object, or load
 * the first stored row and keep a detached copy. Setters update the cache at once and write to
 * Realm in an async transaction that replaces any existing row. clearAll empties the three on-disk
 * tables and the cache together.
 */
package com.dalretec.modellib.data.database;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserCache {

    private static UserCache instance = null;

    private UserAccount profile;
    private UserInfo userInfo;
    private SysInitInfo config;

    /**
     * Double-checked locking creates one shared instance on first use.
     */
    public static UserCache getInstance() {
        if (null == instance) {
            synchronized (UserCache.class) {
                if (null == instance) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }

    public UserAccount getProfile() {
        if (null == profile) {
            Realm realm = Realm.getDefaultInstance();
            UserAccount account = realm.where(UserAccount.class).findFirst();
            // copyFromRealm detaches the object so it stays usable after realm.close. If the table
            // is empty, the field stays null and the next call queries again.
            if(account!=null) profile = realm.copyFromRealm(account);
            realm.close();
        }
        return profile;
    }

    public UserInfo getUserInfo() {
        if (null == userInfo) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo info = realm.where(UserInfo.class).findFirst();
            if(info!=null) userInfo = realm.copyFromRealm(info);
            realm.close();
        }
        return userInfo;
    }

    public void setProfile(UserAccount account) {
        this.profile = account;
        // Setting an account first drops the in-memory friends stored under its mobile number.
        if (null != account) clearFriends(account.getMobile());
        Realm realm = Realm.getDefaultInstance();
        // The transaction runs later on a background thread, so the field is updated before Realm
        // is, and this instance is closed right after scheduling.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (null == account) return;
                realm.insertOrUpdate(account);
            }
        });
        realm.close();
    }

    public void setUserInfo(UserInfo userInfo,SysInitInfo config) {
        this.userInfo = userInfo;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deleting the old row first keeps a single UserInfo stored, and cascadeDelete
                // also removes its linked objects.
                UserInfo user = realm.where(UserInfo.class).findFirst();
                if (null != user) {
                    user.cascadeDelete();
                }
                realm.insertOrUpdate(userInfo);
                if (config != null) {
                    // saveConfig opens no transaction of its own. Here it runs inside this
                    // transaction on the same thread, which Realm needs for its deletes and
                    // inserts.
                    saveConfig(config);
                }
            }
        });
        realm.close();
    }

    public SysInitInfo getConfig() {
        if (null == config) {
            Realm realm = Realm.getDefaultInstance();
            SysInitInfo info = realm.where(SysInitInfo.class).findFirst();
            if (null != info) {
                config = realm.copyFromRealm(info);
            }
            realm.close();
        }
        return config;
    }

    private void saveConfig(SysInitInfo config) {
        this.config = config;
        Realm realm = Realm.getDefaultInstance();
        SysInitInfo info = realm.where(SysInitInfo.class).findFirst();
        if (null != info) {
            info.cascadeDelete();
        }
        if (null != config) {
            config.getIcons();
            realm.insertOrUpdate(config);
        }
        realm.close();
    }

    public void setConfig(SysInitInfo config) {
        this.config = config;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SysInitInfo info = realm.where(SysInitInfo.class).findFirst();
                if (null != info) {
                    info.cascadeDelete();
                }
                if (null != config) {
                    config.getIcons();
                    realm.insertOrUpdate(config);
                }
            }
        });
        realm.close();
    }

    public boolean isConfigEnabled() {
        // Loads config from Realm if needed. The result is true only when a switch config exists
        // and its enabled value is exactly 1.
        if (null == config) getConfig();
        return null != config &&
                null != config.getSwitchConfig() &&
                config.getSwitchConfig().getEnabled() == 1;
    }

    public Friend getFriend(String userid) {
        Realm realm = RealmManager.getInMemoryRealm();
        // Reads from the in-memory Realm and returns a detached copy of the first match, or null
        // when there is none.
        RealmResults<Friend> friends = realm.where(Friend.class).equalTo("userId", userid).findAll();
        Friend friend = null;
        if (!friends.isEmpty()) {
            friend = friends.first();
        }
        if (null != friend) {
            friend = realm.copyFromRealm(friend);
        }
        return friend;
    }

    public void clearFriends(final String userId) {
        Realm realm = RealmManager.getInMemoryRealm();
        // Runs synchronously, so the friends are gone before the caller continues.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Friend> friend = realm.where(Friend.class).equalTo("userId", userId).findAll();
                if (!friend.isEmpty()) {
                    for (Friend f : friend) {
                        f.cascadeDelete();
                    }
                }
            }
        });
    }

    public void clearAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserAccount.class);
                realm.delete(UserInfo.class);
                realm.delete(SysInitInfo.class);

                // The cache fields are reset inside the transaction body, so they are cleared only
                // if the deletes above complete.
                profile = null;
                userInfo = null;
                config = null;
            }
        });
        realm.close();
    }
}
