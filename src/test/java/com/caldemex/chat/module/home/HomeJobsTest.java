package com.caldemex.chat.module.home;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.home.friendvideo.FriendVideoActivity;
import com.dalretec.modellib.api.UserRepository;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The home, discover and profile jobs from the app's start, as a new user plays them, with the other
 * users the server starts with.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    private Device home() throws Exception {
        Device device = app.register(app.consented(), "13600136000", "secret1");
        // as a user waits for the list to load: a tap while the grid reloads its rows is lost
        assertTrue(until(device, () -> device.screen().contains("#tv_name 月亮姐姐")
                && !((SwipeRefreshLayout) text(device.top().getWindow().getDecorView(), null).getParent()).isRefreshing()));
        return device;
    }

    /**
     * Taps the home card that shows the name, as a finger does (the grid reports taps through a
     * touch listener).
     */
    private static void tapCard(Device device, String name) throws Exception {
        RecyclerView grid = text(device.top().getWindow().getDecorView(), null);
        View card = text(grid, name);
        while (card.getParent() != grid) {
            card = (View) card.getParent();
        }
        play(device, "wait 2500"); // the grid takes one tap a second (of the clock's time, 2.5 s of the app's)
        long now = SystemClock.uptimeMillis();
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        play(device, "wait 100");
    }

    /** The view on screen with the text, or with none the home grid. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T text(View view, String text) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.isShown() && (text == null ? view.getId() == cn.dxckj.welsatec.R.id.ry_home_list && at[0] == 0
                : view instanceof TextView && ((TextView) view).getText().toString().equals(text))) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Device profile(String name) throws Exception {
        Device device = home();
        tapCard(device, name);
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity && device.screen().contains("#tv_name " + name)));
        return device;
    }

    /** The grid lists the other users, the most gifted first, and a card opens the profile. */
    @Test
    public void homeGridListsTheOtherUsers() throws Exception {
        Device device = home();
        assertTrue(device.screen().indexOf("#tv_name 晓晓") < device.screen().indexOf("#tv_name 月亮姐姐"));
        tapCard(device, "晓晓");
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity && device.screen().contains("#tv_name 晓晓")));
    }

    /** The gender filter keeps the men only. */
    @Test
    public void genderFilterChangesTheList() throws Exception {
        Device device = play(home(), "tap btn_cut", "tap tv_man");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 大伟") && !device.screen().contains("糖糖")));
    }

    /** A greeting from the first card (晓晓, the most gifts) is sent; a second one to the same user from the profile is refused in the server's dialog. */
    @Test
    public void greetOnceThenTheServerRefuses() throws Exception {
        Device device = play(home(), "tap greet_sb");
        assertTrue(until(device, () -> ShadowToast.showedToast("已经拍一拍对方了")));
        play(device, "wait 3000");
        tapCard(device, "晓晓");
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity && device.screen().contains("#tv_name 晓晓")));
        play(device, "tap btn_greet");
        assertTrue(until(device, () -> device.screen().contains("你已经和晓晓打过招呼了")));
    }

    /** An empty ID and an unknown ID give the app's errors; a known one opens the profile. */
    @Test
    public void searchByIdOpensTheProfile() throws Exception {
        Device device = play(home(), "tap btn_search", "tap btn_search");
        assertEquals("请输入正确的用户ID", ShadowToast.getTextOfLatestToast());
        play(device, "type et_userid 999999", "tap btn_search");
        assertTrue(until(device, () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
        play(device, "type et_userid 100003", "tap btn_search");
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity && device.screen().contains("#tv_name 阿杰")));
    }

    /** The rank tab loads the server's page. */
    @Test
    public void rankTabShowsTheServersPage() throws Exception {
        Device device = play(home(), "tap 排行", "wait 500");
        ViewGroup refresh = device.top().findViewById(cn.dxckj.welsatec.R.id.refresh_rank);
        WebView page = (WebView) refresh.getChildAt(refresh.getChildCount() - 1);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:1280/user/topusers.php", url);
    }

    /** The profile shows the user's figures and pages on through the home list; one's own has no buttons to follow, chat, greet, call or gift; both count the medals. */
    @Test
    public void profileShowsTheUserAndPagesOn() throws Exception {
        Device device = profile("晓晓");
        assertTrue(device.screen().contains("#tv_value 杭州"));
        assertTrue(device.screen().contains("#tv_video_price 50金币/分钟"));
        assertTrue(device.screen().contains("#medal_title 勋章(0)"));
        String[] buttons = {"#btn_follow", "#btn_chat", "#btn_greet", "视频通话", "#tv_video_price", "#btn_gift"};
        for (String button : buttons) {
            assertTrue(button, device.screen().contains(button));
        }
        play(device, "tap tv_next");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 月亮姐姐")));
        play(device, "wait 3000", "tap tv_last");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 晓晓")));
        play(device, "back", "tap btn_search", "type et_userid " + UserRepository.getLoginInfo().getUserId(), "tap btn_search");
        assertTrue(until(device, () -> device.screen().contains("#tv_friend_right 编辑") && device.screen().contains("#medal_title 勋章(0)")
                && Arrays.stream(buttons).noneMatch(device.screen()::contains)));
    }

    /** Follow raises the fans figure and holds on a new visit; unfollow undoes it. */
    @Test
    public void followAndUnfollow() throws Exception {
        Device device = play(profile("晓晓"), "tap btn_follow");
        assertTrue(until(device, () -> device.screen().contains("#btn_follow 取消关注")));
        play(device, "back", "tap btn_search", "type et_userid 100002", "tap btn_search");
        assertTrue(until(device, () -> device.top() instanceof FriendDetailsActivity && device.screen().contains("#btn_follow 取消关注")));
        play(device, "tap btn_follow");
        assertTrue(until(device, () -> device.screen().contains("#btn_follow 关注")));
    }

    /** A report with a reason. */
    @Test
    public void reportAUser() throws Exception {
        Device device = play(profile("晓晓"), "tap tv_friend_right", "tap 举报", "tap 垃圾广告");
        assertTrue(until(device, () -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A blocked user leaves the home list once pulled to refresh; unblocking works from the same menu. */
    @Test
    public void blockLeavesTheListAndUnblock() throws Exception {
        Device device = play(profile("晓晓"), "tap tv_friend_right", "tap 拉黑", "tap 确定");
        assertTrue(until(device, () -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast())));
        play(device, "tap tv_friend_right", "tap 取消拉黑");
        assertTrue(until(device, () -> "移除黑名单成功".equals(ShadowToast.getTextOfLatestToast())));
        play(device, "tap tv_friend_right", "tap 拉黑", "tap 确定", "back", "swipe ry_home_list down");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 月亮姐姐") && !device.screen().contains("晓晓")));
    }

    /** The gift wall of a user with more gift kinds than the profile shows. */
    @Test
    public void giftWallListsTheGiftsReceived() throws Exception {
        Device device = play(home(), "tap btn_search", "type et_userid 100001", "tap btn_search");
        // 小雨 has none: no gift section
        assertTrue(until(device, () -> device.screen().contains("#tv_name 小雨") && !device.screen().contains("查看全部")));
        play(device, "back", "type et_userid 100002", "tap btn_search");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 晓晓") && device.screen().contains("#tv_name_sum X9")));
        play(device, "tap gift_subtitle");
        assertTrue(until(device, () -> device.top() instanceof MoreGiftActivity && device.screen().contains("#tv_name 火箭")));
    }

    /** Paging on to a user with few gift kinds and back again still opens the gift wall. */
    @Test
    public void giftWallAfterPagingBack() throws Exception {
        Device device = play(profile("晓晓"), "tap tv_next");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 月亮姐姐")));
        play(device, "wait 3000", "tap tv_last");
        assertTrue(until(device, () -> device.screen().contains("#tv_name 晓晓") && device.screen().contains("#tv_name_sum X9")));
        play(device, "tap gift_subtitle");
        assertTrue(until(device, () -> device.top() instanceof MoreGiftActivity));
    }

    /** A user in a room opens the video-style profile. */
    @Test
    public void userInARoomOpensTheVideoProfile() throws Exception {
        Device device = home();
        tapCard(device, "月亮姐姐");
        assertTrue(until(device, () -> device.top() instanceof FriendVideoActivity && device.screen().contains("月亮姐姐")));
    }

    /** The guard bar asks the server's condition and shows it; guarding is paid on the server's page. */
    @Test
    public void guardDialogShowsTheCondition() throws Exception {
        Device device = play(profile("晓晓"), "tap guard_bar");
        assertTrue(until(device, () -> device.screen().contains("守护晓晓30天")));
    }

    /** The morning rose is delivered once, then its button goes. */
    @Test
    public void morningRoseOnce() throws Exception {
        Device device = play(profile("晓晓"), "tap moring_rose");
        assertTrue(until(device, () -> "晨安已送达".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(until(device, () -> !device.top().findViewById(cn.dxckj.welsatec.R.id.moring_rose).isShown()
                && !device.screen().contains("#tv_rose")));
    }
}
