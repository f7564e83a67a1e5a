package com.caldemex.chat.module.message;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.module.login.RedPacketDetailActivity;
import com.dalretec.modellib.api.UserRepository;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.usefullanguage.UsefulLanguageActivity;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Messages, one-to-one chat, quick phrases, the hall room and its red packets, the server's prompt
 * dialog, between accounts registered in one run.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * What a peer sends shows under 消息 with its unread count and opens its session; the 消息
     * tab counts the unread messages (the hall's greeting too) until they are read.
     */
    @Test
    public void incomingMessagesShowUnderMessagesAndOpenTheirSession() throws Exception {
        Device device = app.consented();
        String peer = register(device, "13600000001");
        logOut(device);
        register(device, "13600000002");
        LocalIM.get().receiveMessage(SessionTypeEnum.P2P, peer, peer, "在吗", null);
        LocalIM.get().receiveMessage(SessionTypeEnum.P2P, peer, peer, "看到回我", null);
        assertTrue(until(device, () -> device.screen().contains("#tv_unread 3\n")));
        play(device, "tap 消息");
        assertTrue(until(device, () -> device.screen().contains("看到回我\n  ") && device.screen().contains("  2\n")));

        play(device, "tap 看到回我");
        assertTrue(until(device, () -> device.top() instanceof P2PMessageActivity && device.screen().contains("在吗")));
        play(device, "back");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity && !device.screen().contains("  2\n")));
        assertTrue(device.screen().contains("#tv_unread 1\n"));
    }

    /** Two accounts registered in one run write to each other; each finds the other's text at its next sign-in. */
    @Test
    public void twoAccountsExchangeMessages() throws Exception {
        Device device = app.consented();
        String first = register(device, "13600000003");
        logOut(device);
        String second = register(device, "13600000004");
        NimUIKit.startP2PSession(device.top(), first);
        play(device, "wait 500", "type editTextMessage 你好，我是新来的", "tap 发送");
        assertTrue(until(device, () -> device.screen().contains("你好，我是新来的")));
        play(device, "back");
        logOut(device);

        logIn(device, "13600000003");
        play(device, "tap 消息");
        assertTrue(until(device, () -> device.screen().contains(second) && device.screen().contains("  1\n")));
        play(device, "tap " + second);
        assertTrue(until(device, () -> device.top() instanceof P2PMessageActivity && device.screen().contains("你好，我是新来的")));
        play(device, "type editTextMessage 欢迎欢迎", "tap 发送", "back");
        logOut(device);

        logIn(device, "13600000004");
        play(device, "tap 消息");
        assertTrue(until(device, () -> device.screen().contains("欢迎欢迎")));
        assertTrue(device.screen().contains(first));
    }

    /** Quick phrases are added (an empty one refused), deleted, and one is sent once the profile is complete. */
    @Test
    public void quickPhrasesAreAddedDeletedAndSent() throws Exception {
        Device device = app.consented();
        String peer = register(device, "13600000005");
        logOut(device);
        register(device, "13600000006");
        NimUIKit.startP2PSession(device.top(), peer);
        play(device, "wait 500", "tap 常用语");
        assertTrue(until(device, () -> device.top() instanceof UsefulLanguageActivity));
        addPhrase(device, "");
        assertTrue(until(device, () -> "常用语不能为空".equals(ShadowToast.getTextOfLatestToast())));
        play(device, "back");
        addPhrase(device, "你好呀，交个朋友");
        addPhrase(device, "晚安");
        assertTrue(until(device, () -> device.top() instanceof UsefulLanguageActivity && device.screen().contains("晚安")));

        View row = find(device, "晚安");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        play(device, "wait 300", "tap 删除");
        assertTrue(until(device, () -> !device.screen().contains("晚安")));

        play(device, "tap 你好呀，交个朋友");
        assertTrue(AppRule.completeProfile(device));
        play(device, "tap 你好呀，交个朋友");
        assertTrue(until(device, () -> device.top() instanceof P2PMessageActivity && device.screen().contains("你好呀，交个朋友")));
    }

    /** The hall is entered from its row under 消息; a text is approved and sent, contact details are refused with a dialog. */
    @Test
    public void hallTextsAreApprovedAndContactDetailsRefused() throws Exception {
        Device device = app.consented();
        register(device, "13600000007");
        enterHall(device);
        play(device, "type editTextMessage 大家晚上好", "tap 发送");
        assertTrue(until(device, () -> device.screen().contains("大家晚上好")));
        play(device, "type editTextMessage 加我微信 abc123", "tap 发送");
        assertTrue(until(device, () -> device.screen().contains("不能发送联系方式")));
        assertFalse(device.screen().contains("abc123"));
    }

    /** The hall's gift panel, no receiver chosen yet, stays open when a user's text arrives. */
    @Test
    public void hallGiftPanelStaysOpenWhenATextArrives() throws Exception {
        Device device = app.consented();
        register(device, "13600000012");
        enterHall(device);
        play(device, "tap btn_send_gift");
        assertTrue(until(device, () -> device.screen().contains("选择送礼对象")));
        play(device, "peer 100002 text 在吗", "wait 500");
        assertTrue(device.screen().contains("选择送礼对象"));
    }

    /**
     * A red packet is charged to its sender (refused when coins are short) and grabbed by another member, with its details;
     * with ten messages in, the hall's dice and packet buttons stay on screen.
     */
    @Test
    public void redPacketIsChargedAndGrabbedByAnotherMember() throws Exception {
        Device device = app.consented();
        String grabber = register(device, "13600000009");
        logOut(device);
        String sender = register(device, "13600000008");
        BackendServer.credit(sender, 30);
        enterHall(device);
        for (int i = 1; i <= 10; i++) {
            LocalIM.get().receiveMessage(SessionTypeEnum.Team, device.top().getIntent().getStringExtra("account"), grabber, "第" + i + "条", null);
        }
        assertTrue(until(device, () -> device.screen().contains("第10条")));
        play(device, "tap iv_dice");
        assertTrue(until(device, () -> device.top().findViewById(cn.dxckj.welsatec.R.id.diceView) != null));
        sendPacket(device, "50");
        assertTrue(until(device, () -> device.screen().contains("金币不足")));
        play(device, "tap 取消", "back");
        sendPacket(device, "20");
        assertTrue(until(device, () -> !device.screen().contains("et_gold") && device.screen().contains("红包")));
        sendPacket(device, "20");
        assertTrue(until(device, () -> device.screen().contains("金币不足")));
        play(device, "tap 取消", "back", "back");
        logOut(device);

        logIn(device, "13600000009");
        enterHall(device);
        play(device, "tap rl_red_packet_up");
        assertTrue(until(device, () -> device.screen().matches("(?s).*#tv_opened \\d+金币.*")));
        // the thank-you naming the sender by its ID (it has no nickname) goes to the hall
        assertTrue(until(device, () -> device.screen().contains("谢谢老板")));
        assertFalse(device.screen().contains("不能发送联系方式"));
        play(device, "tap tv_detail_tips");
        assertTrue(until(device, () -> device.top() instanceof RedPacketDetailActivity
                && device.screen().contains("2个红包共20金币，已领取1个")));
    }

    /** A second tap on send while the first packet's request is out sends no second packet. */
    @Test
    public void redPacketSendTakesOneTapUntilItsAnswer() throws Exception {
        Device device = app.consented();
        String sender = register(device, "13600000012");
        BackendServer.credit(sender, 40);
        enterHall(device);
        play(device, "tap buttonRedPackage", "wait 300", "type et_gold 20", "type et_num 2");
        View send = null;
        for (Fragment f : ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            send = f instanceof SendRedPacketDialog ? ((SendRedPacketDialog) f).getDialog().findViewById(cn.dxckj.welsatec.R.id.btn_send) : send;
        }
        send.performClick();
        long now = SystemClock.uptimeMillis();
        send.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(until(device, () -> !device.screen().contains("et_gold")));
        sendPacket(device, "20");
        assertTrue(until(device, () -> !device.screen().contains("et_gold") || device.screen().contains("金币不足")));
        assertFalse(device.screen().contains("金币不足"));
    }

    /** Past the day's phrase sends to one user, the server's refusal opens its prompt dialog, which its button closes. */
    @Test
    public void refusedPhraseOpensTheServerPromptDialog() throws Exception {
        Device device = app.consented();
        String peer = register(device, "13600000010");
        logOut(device);
        register(device, "13600000011");
        NimUIKit.startP2PSession(device.top(), peer);
        play(device, "wait 500", "tap 常用语");
        addPhrase(device, "在吗");
        assertTrue(until(device, () -> device.screen().contains("在吗")));
        assertTrue(AppRule.completeProfile(play(device, "tap 在吗")));
        for (int i = 0; i < 3; i++) {
            assertTrue(until(device, () -> device.top() instanceof UsefulLanguageActivity && device.screen().contains("在吗")));
            play(device, "tap 在吗");
            assertTrue(until(device, () -> device.top() instanceof P2PMessageActivity));
            play(device, "tap 常用语");
        }
        assertTrue(until(device, () -> device.top() instanceof UsefulLanguageActivity && device.screen().contains("在吗")));
        play(device, "tap 在吗");
        assertTrue(until(device, () -> device.screen().contains("今天已给TA发送3条常用语")));
        play(device, "tap 知道了");
        assertTrue(until(device, () -> !device.screen().contains("今天已给TA发送3条常用语")));
        assertTrue(device.top() instanceof UsefulLanguageActivity);
    }

    /** Registers phone from the login screen; answers the new account's ID. */
    private String register(Device device, String phone) throws IOException {
        app.register(device, phone, "secret1");
        return UserRepository.getLoginInfo().getUserId();
    }

    private static void logOut(Device device) throws IOException {
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500");
    }

    private static void logIn(Device device, String phone) throws IOException {
        play(device, "tap tv_login_or_regist", "tap 已有账号，去登录", "type et_phone " + phone,
                "type et_password secret1", "tap btn_login");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
    }

    /** Opens the hall from its row under 消息, which shows its name, as its screen's title does. */
    private static void enterHall(Device device) throws IOException {
        play(device, "tap 消息");
        assertTrue(until(device, () -> device.screen().contains("  大厅\n")));
        play(device, "tap 大厅");
        assertTrue(until(device, () -> device.top() instanceof TeamMessageActivity && device.screen().contains("说点什么吧")));
        assertEquals("大厅", device.top().getTitle().toString());
    }

    private static void addPhrase(Device device, String phrase) throws IOException {
        play(device, "tap 添加", "wait 300", "type editText_description " + phrase, "tap 确定", "wait 300");
    }

    private static void sendPacket(Device device, String coins) throws IOException {
        play(device, "tap buttonRedPackage", "wait 300", "type et_gold " + coins, "type et_num 2", "tap btn_send");
    }

    private static View find(Device device, String text) {
        View[] found = new View[1];
        find(device.top().getWindow().getDecorView(), text, found);
        return found[0];
    }

    private static void find(View view, String text, View[] found) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            found[0] = view;
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
