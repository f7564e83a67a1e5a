package com.dalretec.modellib.data.database;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;

import io.realm.bw;
import io.realm.cu;

public class UserCache {

    private static UserCache instance = null;

    private UserAccount profile;
    private UserInfo userInfo;
    private SysInitInfo config;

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
        // The cache is filled only when a stored record exists. With none, every call queries the
        // store again and returns null.
        if (null == profile) {
            bw realm = bw.C();
            UserAccount account = realm.b(UserAccount.class).o();
            if(account!=null) profile = realm.c(account);
            realm.close();
        }
        return profile;
    }

    public UserInfo getUserInfo() {
        if (null == userInfo) {
            bw realm = bw.C();
            UserInfo info = realm.b(UserInfo.class).o();
            if(info!=null) userInfo = realm.c(info);
            realm.close();
        }
        return userInfo;
    }

    public void setProfile(UserAccount account) {
        this.profile = account;
        bw realm = bw.C();
        realm.b(new bw.b() {
            @Override
            public void a(bw realm) {
                // A null account still clears the cached profile above but writes nothing.
                if (null == account) return;
                // Friends stored under the account's mobile are cleared from the in-memory store
                // before the account is saved.
                clearFriends(account.getMobile());
                realm.b(account);
            }
        });
        realm.close();
    }

    public void setUserInfo(UserInfo userInfo,SysInitInfo config) {
        this.userInfo = userInfo;
        bw realm = bw.C();
        realm.b(new bw.b() {
            @Override
            public void a(bw realm) {
                // Removing the stored record first keeps at most one UserInfo in the store.
                UserInfo user = realm.b(UserInfo.class).o();
                if (null != user) {
                    user.deleteRecord();
                }
                realm.b(userInfo);
                if (config != null) {
                    // Called inside this callback because saveConfig has no write block of its
                    // own.
                    saveConfig(config);
                }
            }
        });
        realm.close();
    }

    public SysInitInfo getConfig() {
        if (null == config) {
            bw realm = bw.C();
            SysInitInfo info = realm.b(SysInitInfo.class).o();
            if (null != info) {
                config = realm.c(info);
            }
            realm.close();
        }
        return config;
    }

    /**
     * Only valid from inside setUserInfo's callback, where the write block is already open.
     */
    private void saveConfig(SysInitInfo config) {
        this.config = config;
        bw realm = bw.C();
        SysInitInfo info = realm.b(SysInitInfo.class).o();
        if (null != info) {
            info.deleteRecord();
        }
        if (null != config) {
            config.prepareForSave();
            realm.b(config);
        }
    }

    public void setConfig(SysInitInfo config) {
        this.config = config;
        bw realm = bw.C();
        realm.b(new bw.b() {
            @Override
            public void a(bw realm) {
                SysInitInfo info = realm.b(SysInitInfo.class).o();
                if (null != info) {
                    info.deleteRecord();
                }
                if (null != config) {
                    config.prepareForSave();
                    realm.b(config);
                }
            }
        });
        realm.close();
    }

    public boolean isConfigEnabled() {
        // Enabled only when the switch config exists and its value is exactly 1. A missing config
        // or any other value counts as off.
        if (null == config) getConfig();
        return null != config &&
                null != config.getSwitchConfig() &&
                config.getSwitchConfig().getEnabled() == 1;
    }

    public Friend getFriend(String userid) {
        bw realm = RealmManager.getInMemoryRealm();
        cu<Friend> friends = realm.b(Friend.class).a("userid", userid).h();
        Friend friend = null;
        if (!friends.isEmpty()) {
            // Only the first match is returned; returns null when none matches.
            friend = friends.e();
        }
        if (null != friend) {
            friend = realm.c(friend);
        }
        return friend;
    }

    public void clearFriends(final String userId) {
        bw realm = RealmManager.getInMemoryRealm();
        realm.a(new bw.b() {
            @Override
            public void a(bw realm) {
                cu<Friend> friend = realm.b(Friend.class).a("userid", userId).h();
                if (!friend.isEmpty()) {
                    for (Friend f : friend) {
                        f.cascadeDelete();
                    }
                }
            }
        });
    }

    public void clearAll() {
        bw realm = bw.C();
        realm.a(new bw.b() {
            @Override
            public void a(bw realm) {
                realm.c(UserAccount.class);
                realm.c(UserInfo.class);
                realm.c(SysInitInfo.class);

                // The cache fields are reset inside the callback, so the next getter queries the
                // store again. In-memory friends are not touched.
                profile = null;
                userInfo = null;
                config = null;
            }
        });
        realm.close();
    }
}
