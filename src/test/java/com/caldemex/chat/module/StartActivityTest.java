package com.caldemex.chat.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.blogs.BlogFragment;
import com.caldemex.chat.module.home.HomeFragment;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the main screen with its bottom tabs for a stored user; teen mode stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void storedUserGetsTheMainScreenWithItsTabs() throws Exception {
        // saved the way a login saves them (LoginHelper, then fetchUserInfo)
        UserAccount account = new UserAccount();
        account.userId = "10001";
        account.imToken = "token";
        UserRepository.saveLoginInfo(account);
        UserInfo user = new UserInfo();
        user.setUserId("10001");
        UserRepository.saveUserInfo(user);

        Device device = new Device().launch();
        device.act("wait 2500");
        HomeActivity home = (HomeActivity) device.top();
        assertEquals(5, home.bottomNavigation.getTabCount());
        assertTrue(shown(home, "tab0") instanceof HomeFragment);

        device.act("tap " + home.blog);
        assertTrue(shown(home, "tab1") instanceof BlogFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
    }

    /**
     * In teen mode the splash only hands over to the teen-mode screen, which is not in the tree
     * (nor is anything that sets the mode): no login screen, no main screen.
     */
    @Test
    public void teenModeSkipsTheStart() throws Exception {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, true);
        Device device = new Device().launch();
        device.act("wait 2500");
        assertNull(device.top());
    }

    /** Backing out of the splash before its delay ends closes the app: no login screen opens later. */
    @Test
    public void backingOutOfTheSplashOpensNothingLater() throws Exception {
        Device device = new Device().launch();
        device.act("back");
        device.act("wait 2500");
        assertNull(device.top());
    }

    private static Fragment shown(HomeActivity home, String tag) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(fragment != null && fragment.isVisible());
        return fragment;
    }
}
