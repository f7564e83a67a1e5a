package cn.dxckj.welsatec.dev;

import com.caldemex.chat.module.HomeActivity;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.TextUtil;

import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;

import server.BackendServer;

/**
 * What a job test runs in, as the start command sets it up: the backend stand-in with the app's host
 * setting on, nothing left of an earlier test (the account cache; the app's own start, which Robolectric
 * runs for each test, begins a fresh local IM with the app's attachment parser), and the SMS codes the
 * server sends readable as a user reads them.
 */
public class AppRule extends ExternalResource {
    private static final Pattern SMS = Pattern.compile("verify code (\\d+)");
    private PrintStream out;
    private volatile String sms;

    @Override
    protected void before() {
        out = System.out;
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                super.println(line);
                Matcher m = SMS.matcher(line);
                sms = m.find() ? m.group(1) : sms;
            }
        });
        BackendServer.start();
        BackendServer.fieldCipher = TextUtil::encrypt;
        ApiUrls.HOST = "127.0.0.1";
        ApiUrls.setEnabled(true);
        UserRepository.clearUserCache();
    }

    @Override
    protected void after() {
        BackendServer.stop();
        System.setOut(out);
    }

    /** The code of the last SMS the server sent. */
    public String sms() {
        return sms;
    }

    /** A first start: the splash, then consent on the login screen (its dialog, then the row). */
    public Device consented() throws IOException {
        Device device = new Device().launch();
        play(device, "wait 2500", "tap tv_agree", "tap ll_agreement", "wait 2500");
        return device;
    }

    /** From the login screen: registers phone with password, with the code the server sends. */
    public Device register(Device device, String phone, String password) throws IOException {
        play(device, "tap tv_login_or_regist", "type et_phone " + phone);
        sendCode(device);
        play(device, "type et_vert_code " + sms, "type et_password " + password, "tap 注册");
        until(device, () -> device.top() instanceof HomeActivity);
        return device;
    }

    /** Taps tv_send_code and waits for the SMS. */
    public void sendCode(Device device) throws IOException {
        String before = sms;
        play(device, "tap tv_send_code");
        until(device, () -> sms != null && !sms.equals(before));
    }

    /**
     * Completes the profile in the dialog that a gated action opens: once it offers a nickname, 女 and
     * 确定; answers whether it was saved and the dialog closed.
     */
    public static boolean completeProfile(Device device) throws IOException {
        until(device, () -> device.screen().contains("完善资料") && !device.screen().contains("(请输入昵称)"));
        play(device, "tap rb_female", "tap btn_confirm");
        return until(device, () -> UserRepository.getUserInfo().getSetInfo() == 0 && !device.screen().contains("完善资料"));
    }

    /**
     * Waits as a user does, 100 ms of the app's time at a time (for at most 20 s), until the
     * condition holds; answers whether it does.
     */
    public static boolean until(Device device, BooleanSupplier condition) throws IOException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            device.act("wait 100");
        }
        return condition.getAsBoolean();
    }

    public static Device play(Device device, String... actions) throws IOException {
        for (String action : actions) {
            device.act(action);
        }
        return device;
    }
}
