package com.caldemex.chat.module.login;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cn.dxckj.welsatec.R;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.HomeActivity;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Completing a new account's profile and the new-user red packet it brings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * A new WeChat account completes its profile with a random nickname, then opens the
     * new-user red packet on the main screen and its details.
     */
    @Test
    public void newWeChatAccountCompletesProfileAndOpensItsRedPacket() throws Exception {
        Device device = play(app.consented(), "tap tv_login_or_regist", "tap fr_wenxin");
        assertTrue(until(device, () -> device.top() instanceof CompleteInfoActivity));
        String weChatName = nickname(device);

        play(device, "tap changethe", "wait 1000");
        assertTrue(until(device, () -> !nickname(device).isEmpty() && !nickname(device).equals(weChatName)));
        String nickname = nickname(device);
        play(device, "tap btn_start");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        UserInfo user = UserRepository.getUserInfo();
        assertEquals(0, user.getSetInfo());
        assertEquals(nickname, user.getNickname());
        assertTrue(device.screen().contains("新人福利的红包"));

        play(device, "tap btn_open");
        assertTrue(until(device, () -> device.screen().contains("#tv_opened 10金币")));
        play(device, "tap tv_detail_tips");
        assertTrue(until(device, () -> device.screen().contains("#tv_nick " + nickname)));
        assertTrue(device.top() instanceof RedPacketDetailActivity);
    }

    private static String nickname(Device device) {
        return ((EditText) device.top().findViewById(R.id.et_nickname)).getText().toString();
    }

    /** A phone user who has no profile yet completes it in the dialog a gift asks for first. */
    @Test
    public void giftAsksAPhoneUserToCompleteTheProfile() throws Exception {
        Device device = app.register(app.consented(), "13700137000", "secret1");
        play(device, "tap btn_search", "type et_userid 100002", "tap btn_search", "tap btn_gift");
        assertTrue(AppRule.completeProfile(device));
        assertEquals(2, UserRepository.getUserInfo().getGender());
    }
}
