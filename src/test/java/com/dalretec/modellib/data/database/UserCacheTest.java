package com.dalretec.modellib.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCacheTest {

    @Before
    public void setUp() {
        UserCache.getInstance().clearAll();
    }

    @Test
    public void loggedInUserIsSavedReadBackAndCleared() {
        Friend friend = new Friend();
        friend.userId = "13800000000";
        RealmManager.getInMemoryRealm().executeTransaction(realm -> realm.insert(friend));

        UserAccount account = new UserAccount();
        account.userId = "10001";
        account.mobile = "13800000000";
        account.token = "token-1";
        UserCache.getInstance().setProfile(account);

        // A fresh cache has nothing in memory, so this reads the stored row.
        UserAccount stored = new UserCache().getProfile();
        assertEquals("10001", stored.userId);
        assertEquals("token-1", stored.token);
        // Saving the account cleared the in-memory friends stored under its mobile.
        assertNull(UserCache.getInstance().getFriend("13800000000"));

        UserCache.getInstance().clearAll();
        assertNull(new UserCache().getProfile());
    }

    @Test
    public void configStoredTwiceKeepsOneRowAndItsIcons() {
        UserCache.getInstance().setConfig(config("1.0", "vip_1"));
        UserCache.getInstance().setConfig(config("2.0", "vip_2"));

        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(SysInitInfo.class).findAll().size());
        realm.close();

        // The icon map is not stored; the icon list built from it comes back in the copy.
        SysInitInfo stored = new UserCache().getConfig();
        assertEquals("2.0", stored.upgrade.version);
        RealmList<IconEntry> icons = stored.getIcons();
        assertEquals(1, icons.size());
        assertEquals("vip_2", icons.get(0).key);
        assertEquals("http://127.0.0.1/vip_2.png", icons.get(0).value.url);
    }

    private static SysInitInfo config(String version, String icon) {
        return new Gson().fromJson("{\"upgrade\":{\"version\":\"" + version + "\"},\"icons\":{\"" + icon
                + "\":{\"url\":\"http://127.0.0.1/" + icon + ".png\",\"w\":40,\"h\":20}}}", SysInitInfo.class);
    }
}
