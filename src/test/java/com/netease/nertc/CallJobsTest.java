package com.netease.nertc;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.module.login.TPLoginActivity;
import com.caldemex.chat.module.mine.BeautySetActivity;
import com.netease.nertc.view.NertcCallActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import java.io.IOException;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Video calls: calling another user with the coins a minute needs,
 * the countdown when they run short, answering and turning down a call, the in-call controls,
 * and the beauty levels.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    private static final String PEER = "100007";
    private static final String ME = "100008";

    @Rule
    public final AppRule app = new AppRule();

    /** The peer registers and signs out, then the user registers. */
    private Device twoUsers() throws IOException {
        Device device = app.register(app.consented(), "13600136001", "secret1");
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout");
        assertTrue(until(device, () -> device.top() instanceof TPLoginActivity));
        return app.register(play(device, "wait 2500"), "13600136002", "secret2");
    }

    /** From the main screen: finds the peer, completes the profile the call asks for first. */
    private static void toPeer(Device device) throws IOException {
        play(device, "tap btn_search", "type et_userid " + PEER, "tap btn_search");
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity));
        play(device, "wait 1000", "tap btn_video");
        assertTrue(AppRule.completeProfile(device));
    }

    /** Taps the video call button. */
    private static void call(Device device) throws IOException {
        allow(play(device, "wait 1000", "tap btn_video"));
    }

    /** Allows what the permission rationale asks, when it is shown (the first time). */
    private static void allow(Device device) throws IOException {
        if (device.screen().contains("麦克风权限")) {
            play(device, "tap 确定");
        }
    }

    /** The peer calls (video or audio) and the user answers: the call connects. */
    private static Device answer(Device device, String type) throws IOException {
        // the user allowed the camera and microphone earlier (answering asks for them otherwise)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        play(device, "peer " + PEER + " call " + type);
        assertTrue(until(device, () -> device.top() instanceof NertcCallActivity && device.screen().contains("#receive")));
        play(device, "tap receive", "wait 1000");
        if (device.screen().contains("#receive")) {
            // ClickUtil's last tap time outlives a test: the first tap can count as a double tap
            play(device, "tap receive");
        }
        assertTrue(until(device, () -> inCall(device)));
        return device;
    }

    private static boolean inCall(Device device) {
        View end = device.top().findViewById(R.id.btn_mute);
        return device.top() instanceof NertcCallActivity && end != null && end.isShown();
    }

    /** Refused with no coins; with one minute's coins (a new callee's price, 30) the call connects, counts down, ends and is charged. */
    @Test
    public void callNeedsCoinsAndEndsWhenTheyRunOut() throws Exception {
        Device device = twoUsers();
        toPeer(device);
        call(device);
        assertTrue(until(device, () -> device.screen().contains("充值金币")));
        play(device, "back");

        BackendServer.credit(ME, 30);
        call(device);
        assertTrue(until(device, () -> inCall(device)));
        assertTrue(until(device, () -> device.screen().contains("不足以支付下一分钟")));
        for (int i = 0; i < 61; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the countdown's ticks, a frame after each
        }
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity));

        call(device);
        assertTrue(until(device, () -> device.screen().contains("充值金币")));
    }

    /**
     * A call from the peer rings and is answered; when the peer (no coins) cannot pay a
     * minute, the call ends with no recharge prompt for the user, who pays nothing; the next one is turned down.
     */
    @Test
    public void incomingCallIsAnsweredThenAnotherRefused() throws Exception {
        Device device = answer(twoUsers(), "video");
        // the server bills by the minute of its own clock: a minute passes (the app's waits are 2.5 times its clock's)
        play(device, "wait 152000");
        assertTrue(until(device, () -> !(device.top() instanceof NertcCallActivity)));
        assertFalse(device.screen().contains("充值金币"));
        assertEquals("对方已经挂断", ShadowToast.getTextOfLatestToast());

        play(device, "peer " + PEER + " call video");
        assertTrue(until(device, () -> device.top() instanceof NertcCallActivity && device.screen().contains("#refuse")));
        play(device, "tap refuse");
        assertTrue(until(device, () -> !(device.top() instanceof NertcCallActivity)));
    }

    /** An audio call from the peer is answered: the call screen shows its controls without the camera's. */
    @Test
    public void incomingAudioCallIsAnswered() throws Exception {
        Device device = answer(twoUsers(), "audio");
        assertFalse(device.top().findViewById(R.id.btn_close_camera).isShown());
    }

    /** Text chat sends what is typed (not an empty text); mute, speaker and camera switch; hang-up ends the call. */
    @Test
    public void inCallControls() throws Exception {
        Device device = twoUsers();
        toPeer(device);
        BackendServer.credit(ME, 100); // the balance pays the next minute: no countdown over the controls
        call(device);
        assertTrue(until(device, () -> inCall(device)));

        play(device, "tap btn_msg", "wait 1000", "tap btn_send");
        int before = device.screen().split("\n").length;
        play(device, "type et_input 你好", "wait 1000", "tap btn_send");
        assertTrue(until(device, () -> device.screen().contains("你好")));
        assertFalse(device.screen().split("\n").length <= before);
        for (String button : new String[]{"btn_mute", "btn_speaker", "btn_close_camera"}) {
            play(device, "wait 1000", "tap " + button);
            int id = device.top().getResources().getIdentifier(button, "id", device.top().getPackageName());
            assertTrue(button, device.top().findViewById(id).isSelected());
        }
        play(device, "wait 1000", "tap btn_switch_camera", "wait 1000", "tap btn_endcall");
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity));
    }

    /** The guard area in a call asks the guard condition of the user shown, not the caller's own. */
    @Test
    public void guardAreaInCallShowsThePeer() throws Exception {
        Device device = twoUsers();
        toPeer(device);
        BackendServer.credit(ME, 100);
        call(device);
        assertTrue(until(device, () -> inCall(device)));
        String peer = ((TextView) device.top().findViewById(R.id.tv_nickname)).getText().toString();
        play(device, "wait 1000", "tap ll_guard");
        assertTrue(until(device, () -> device.screen().contains("守护" + peer + "30天")));
    }

    /** The preview's frames make the beauty filter; the sliders' levels are kept and shown again. */
    @Test
    public void beautyLevelsAreKept() throws Exception {
        Device device = app.register(app.consented(), "13600136003", "secret3");
        allow(play(device, "tap 我的", "tap btn_mine_beauty"));
        assertTrue(until(device, () -> device.top() instanceof BeautySetActivity));
        play(device, "wait 500", "tap start_beauty_btn");
        release(device, R.id.beauty_dip_strength_control, 60);
        release(device, R.id.beauty_contrast_strength_control, 35);
        play(device, "tap video_beauty_button_confirm");
        assertEquals(3, PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, 0));
        assertEquals(0.35f, PropertiesUtil.getInstance().getFloat(PropertiesUtil.SpKey.FILTER_LEVEL, 0f), 0.001f);

        allow(play(device, "back", "wait 1000", "tap btn_mine_beauty"));
        assertTrue(until(device, () -> device.top() instanceof BeautySetActivity));
        assertEquals(60, ((SeekBar) device.top().findViewById(R.id.beauty_dip_strength_control)).getProgress());
    }

    /** The user drags a slider to progress and lets go. */
    private static void release(Device device, int id, int progress) {
        SeekBar bar = device.top().findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }
}
