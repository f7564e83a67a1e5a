package com.caldemex.chat.module.login;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.HomeActivity;
import com.dalretec.modellib.api.UserRepository;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/**
 * Registering a phone and resetting its password with the SMS code the server sends, and the checks
 * of the register screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
    private static final String PHONE = "13900139000";

    @Rule
    public final AppRule app = new AppRule();

    /** The code registers the phone, and the new user lands on the main screen. */
    @Test
    public void registerWithTheSmsCode() throws Exception {
        Device device = app.register(app.consented(), PHONE, "secret1");
        assertTrue(device.top() instanceof HomeActivity);
        assertEquals(UserRepository.getLoginInfo().getUserId(), UserRepository.getUserInfo().getUserId());
    }

    /** A short phone gets no code; a wrong code registers nothing. */
    @Test
    public void shortPhoneAndWrongCodeAreRefused() throws Exception {
        Device device = play(app.consented(), "tap tv_login_or_regist", "type et_phone 1390013", "tap tv_send_code");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(app.sms());

        play(device, "type et_phone " + PHONE);
        app.sendCode(device);
        assertNotNull(app.sms());
        play(device, "type et_vert_code " + (app.sms().equals("000000") ? "111111" : "000000"),
                "type et_password secret1", "tap 注册");
        assertTrue(until(device, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(device.top() instanceof RegisterActivity);
        assertNull(UserRepository.getLoginInfo());
    }

    /** Backing out of the register screen while its code request is out: the late answer finds no dialog to close. */
    @Test
    public void backingOutWhileTheCodeIsSent() throws Exception {
        Device device = play(app.consented(), "tap tv_login_or_regist", "type et_phone " + PHONE);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // the server answers once the user has closed the loading dialog and the screen
            synchronized (ReflectionHelpers.<Object>getStaticField(BackendServer.class, "state")) {
                play(device, "tap tv_send_code", "back", "back");
            }
            assertTrue(until(device, () -> app.sms() != null));
            play(device, "wait 500");
        } finally {
            RxJavaPlugins.reset();
        }
        assertFalse(device.top() instanceof RegisterActivity);
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    /** From the phone login, a forgotten password is reset with the code; the new one logs in. */
    @Test
    public void resetForgottenPassword() throws Exception {
        Device device = app.register(app.consented(), PHONE, "secret1");
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500", "tap tv_login_or_regist",
                "tap 已有账号，去登录", "tap 忘记密码", "type et_phone " + PHONE);
        app.sendCode(device);
        play(device, "type et_code " + app.sms(), "type et_pwd_new secret2", "type et_pwd_sure secret2", "tap btn_commit");
        assertTrue(until(device, () -> device.top() instanceof LoginPhoneActivity));
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        play(device, "type et_phone " + PHONE, "type et_password secret2", "tap btn_login");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
    }
}
