package com.calvitor.common;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.module.GiftShopActivity;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.module.other.PriceSettingActivity;
import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.calvitor.common.module.mine.SelectChargeWayActivity;
import com.dalretec.modellib.api.UserRepository;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Gifts, coins, recharge and call prices: the balance the server keeps is what the screens show, gifts
 * are charged by the server, payments end unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** Registers a receiver, logs out, registers the sender with a complete profile; answers the receiver's id. */
    private String twoUsers(Device device) throws Exception {
        app.register(device, "13600136001", "secret1");
        String receiver = UserRepository.getLoginInfo().getUserId();
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500");
        app.register(device, "13600136002", "secret1");
        return receiver;
    }

    /** Opens the gift panel on the receiver's profile (completing the sender's profile the first time). */
    private void openGifts(Device device, String receiver) throws Exception {
        AppRouter.openUserDetail(device.top(), receiver);
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity));
        play(device, "wait 1000", "tap btn_gift");
        if (device.screen().contains("完善资料")) {
            assertTrue(AppRule.completeProfile(device));
            play(device, "tap btn_gift");
        }
    }

    /**
     * A gift the balance can't pay asks to recharge; with coins it is sent, the server
     * charges it and it adds to the receiver's count of that gift (晓晓, 100002, has 9 roses).
     */
    @Test
    public void giftPanelChargesTheServerBalance() throws Exception {
        Device device = app.register(app.consented(), "13600136001", "secret1");
        String receiver = "100002";
        openGifts(device, receiver);
        assertTrue(until(device, () -> device.screen().contains("余额：0金币")));
        play(device, "tap btn_send");
        assertTrue(until(device, () -> device.screen().contains("#tv_content 金币不足") && device.screen().contains("充值金币")));

        BackendServer.credit(UserRepository.getLoginInfo().getUserId(), 10);
        play(device, "back", "back");
        openGifts(device, receiver);
        assertTrue(until(device, () -> device.screen().contains("余额：10金币")));
        play(device, "tap btn_send", "back");
        openGifts(device, receiver);
        assertTrue(until(device, () -> device.screen().contains("余额：9金币") && device.screen().contains("#tv_name_sum X10")));
    }

    /** The gift store sends a gift, then continues its combo with one more (not two); the recharge screen shows what the server kept. */
    @Test
    public void giftStoreComboSendsOneGiftATap() throws Exception {
        Device device = app.consented();
        String receiver = twoUsers(device);
        BackendServer.credit(UserRepository.getLoginInfo().getUserId(), 15);
        openGifts(device, receiver);
        play(device, "tap tv_gift_shop");
        assertTrue(until(device, () -> device.top() instanceof GiftShopActivity && device.screen().contains("余额：15金币")));
        play(device, "tap 棒棒糖", "tap btn_send_gift", "tap 棒棒糖", "tap btn_send_gift");
        assertTrue(device.screen().contains("余额：5金币"));
        play(device, "tap btn_send");
        assertTrue(until(device, () -> device.screen().contains("#tv_rest_money 5金币")));
    }

    /** Recharge lists the products; WeChat and Alipay orders end unpaid and the balance stays. */
    @Test
    public void rechargeEndsUnpaid() throws Exception {
        Device device = app.register(app.consented(), "13600136003", "secret1");
        play(device, "tap 我的", "tap btn_charge");
        assertTrue(until(device, () -> device.screen().contains("#tv_rest_money 0金币") && device.screen().contains("300金币")));
        touchRow(device, "60金币");
        assertTrue(device.top() instanceof SelectChargeWayActivity);
        play(device, "tap 确认支付 ¥6");
        assertTrue(until(device, () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(device.top() instanceof SelectChargeWayActivity);
        touchRow(device, "支付宝支付");
        play(device, "tap 确认支付 ¥6");
        assertTrue(until(device, () -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        play(device, "back", "back", "tap btn_charge");
        assertTrue(until(device, () -> device.screen().contains("#tv_rest_money 0金币") && device.screen().contains("300金币")));
    }

    /** The shop's web product opens the cashier page, hands it to the server and opens the pay app's link for its order. */
    @Test
    public void webPaymentOpensThePayAppLink() throws Exception {
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
        Device device = app.register(app.consented(), "13600136004", "secret1");
        play(device, "tap 我的", "tap btn_charge");
        assertTrue(until(device, () -> device.screen().contains("网页支付")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream was = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            touchRow(device, "网页支付");
            assertTrue(until(device, () -> out.toString().contains("(outside the app: Intent { act=android.intent.action.VIEW dat=weixin://")));
        } finally {
            System.setOut(was);
        }
        assertTrue(device.top() instanceof ChargeCoinActivity);
    }

    /** Price setting opens; a user who is not video-verified gets the tips to verify and sets no price. */
    @Test
    public void unverifiedUserIsAskedToVerifyBeforeSettingPrices() throws Exception {
        Device device = app.register(app.consented(), "13600136005", "secret1");
        play(device, "tap 我的", "tap btn_price_setting");
        assertTrue(device.top() instanceof PriceSettingActivity);
        play(device, "tap ll_video_answer");
        assertTrue(until(device, () -> device.screen().contains("去认证") && device.screen().contains("80金币/分钟")));
        play(device, "back");
        touchRow(device, "80金币/分钟");
        assertTrue(until(device, () -> device.screen().contains("去认证")));
        assertNotEquals("80金币/分钟", UserRepository.getUserInfo().getVideoRateText());
    }

    /** Taps the row of a list showing text through the list's touch listener, as a finger does. */
    private static void touchRow(Device device, String text) throws Exception {
        View row = byText(device.top().getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
        play(device, "wait 500");
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
