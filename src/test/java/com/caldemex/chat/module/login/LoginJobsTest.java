package com.caldemex.chat.module.login;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.module.mine.SetPasswordActivity;
import com.dalretec.modellib.api.UserRepository;
import com.netease.nimlib.LocalIM;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login jobs from the app's start, as a new user plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String PHONE = "13800138000";

    @Rule
    public final AppRule app = new AppRule();

    /** The agreement dialog on a first start, and no login until the agreement row is ticked; reopened, consent is kept. */
    @Test
    public void loginWaitsForConsent() throws Exception {
        Device device = play(new Device().launch(), "wait 2500");
        assertTrue(device.screen().contains("#tv_agree 同意"));

        play(device, "tap tv_agree", "tap tv_login_or_regist");
        assertEquals("请认真阅读条款并勾选同意", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof TPLoginActivity);

        play(device, "wait 2500", "tap ll_agreement", "wait 2500", "tap tv_login_or_regist");
        assertTrue(device.top() instanceof RegisterActivity);
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
        play(device, "restart", "wait 2500");
        assertTrue(device.top() instanceof TPLoginActivity);
        assertFalse(device.screen().contains("#tv_agree "));
    }

    /** QQ signs in with its profile, and signing in again after a log out is the same account. */
    @Test
    public void qqSignsInAsTheSameAccountEachTime() throws Exception {
        Device device = play(app.consented(), "tap QQ登录");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        String userId = UserRepository.getLoginInfo().getUserId();
        assertTrue(UserRepository.getUserInfo().getNickname().startsWith("QQ用户"));

        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500", "tap QQ登录");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        assertEquals(userId, UserRepository.getLoginInfo().getUserId());
    }

    /**
     * WeChat signs in with the profile its code stands for, from the login screen and then the
     * phone-login screen, as the same account after a log out.
     */
    @Test
    public void weChatSignsInAsTheSameAccountEachTime() throws Exception {
        Device device = play(app.consented(), "tap 微信登录");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        String userId = UserRepository.getLoginInfo().getUserId();
        assertTrue(UserRepository.getUserInfo().getNickname().startsWith("微信用户"));

        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500", "tap tv_login_or_regist",
                "tap 已有账号，去登录", "tap fr_wenxin");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        assertEquals(userId, UserRepository.getLoginInfo().getUserId());
    }

    /**
     * The token a carrier's one-tap SDK hands to the login screen logs in (nothing in the tree
     * starts that SDK, so the test hands it over). Such an account sets a password before it can
     * log out.
     */
    @Test
    public void oneTapTokenLogsIn() throws Exception {
        Device device = app.consented();
        ((TPLoginActivity) device.top()).jVerifySuccess("carrier-token");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.ONE_LOGIN, false));

        play(device, "tap 我的", "tap btn_settings", "tap tv_logout");
        assertTrue(device.top() instanceof SetPasswordActivity);
    }

    /**
     * Log out from the settings, then log in again by phone, after a wrong password;
     * reopened, the app goes to the main screen.
     */
    @Test
    public void logOutThenLogInWithPhoneAndPassword() throws Exception {
        Device device = app.register(app.consented(), PHONE, "secret1");
        String userId = UserRepository.getLoginInfo().getUserId();
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout");
        assertTrue(device.top() instanceof TPLoginActivity);
        assertNull(UserRepository.getLoginInfo());

        play(device, "wait 2500", "tap tv_login_or_regist", "tap 已有账号，去登录",
                "type et_phone " + PHONE, "type et_password secret2", "tap btn_login");
        assertTrue(until(device, () -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(device.top() instanceof LoginPhoneActivity);

        play(device, "type et_password secret1", "tap btn_login");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        assertEquals(userId, UserRepository.getUserInfo().getUserId());
        play(device, "restart", "wait 2500");
        assertTrue(device.top() instanceof HomeActivity);
    }

    /** The account logged in on another device: the login screen alone says so, signed out. */
    @Test
    public void kickedOutUserIsToldOnTheLoginScreen() throws Exception {
        Device device = play(app.register(app.consented(), PHONE, "secret1"), "tap 我的", "tap btn_settings");
        LocalIM.get().kickOut();
        play(device, "wait 100");
        assertTrue(device.top() instanceof TPLoginActivity);
        assertTrue(device.screen().contains("下线通知"));
        assertNull(UserRepository.getUserInfo());

        play(device, "tap 确定", "back");
        assertNull(device.top());
    }
}
