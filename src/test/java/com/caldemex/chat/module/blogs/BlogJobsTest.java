package com.caldemex.chat.module.blogs;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dxckj.welsatec.R;

import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.module.other.EditMainActivity;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The blog jobs of the 动态 tab. Other authors are accounts registered before, who post through the
 * app's own repository; the gallery and the camera are answered as they would answer.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The feed shows both authors' blogs; a new one shows when the feed is pulled to refresh. */
    @Test
    public void feedListsBlogsOfTwoAuthorsPerTab() throws Exception {
        Device device = author("13500000001", "去海边旅行");
        register(device, "13500000002");
        post(device, "今天的晚饭");
        play(device, "tap 动态", "wait 1000");
        String screen = device.screen();
        assertTrue(screen, screen.indexOf("今天的晚饭") < screen.indexOf("去海边旅行"));
        assertTrue(screen.contains("#title 关注"));
        post(device, "刚发的动态");
        play(device, "swipe refreshLayout down", "wait 1000");
        assertTrue(device.screen().contains("刚发的动态"));
    }

    /** A like counts once; the detail screen's second like is refused and changes nothing. */
    @Test
    public void blogIsLikedOnce() throws Exception {
        Device device = withAvatar(author("13500000011", "第一条动态"));
        play(device, "tap 动态", "wait 1000", "tap tv_praise", "wait 1000");
        assertTrue(device.screen().contains("#tv_praise 1"));
        play(device, "tap 第一条动态", "wait 1000", "tap tv_praise", "wait 1000");
        assertTrue(device.screen().contains("#tv_praise 1"));
    }

    /** An empty comment is not sent; a comment is sent with its text and shown under the blog. */
    @Test
    public void commentIsSentWithItsText() throws Exception {
        Device device = withAvatar(author("13500000021", "求推荐电影"));
        // the profile is still incomplete: closing the complete-info dialog submits it
        play(device, "tap 动态", "wait 1000", "tap 求推荐电影", "wait 1000", "tap tv_comment", "tap btn_comment", "wait 1000", "back",
                "wait 1000", "tap btn_comment", "wait 1000");
        assertFalse(device.screen().contains("#tv_content"));
        play(device, "type et_input 星际穿越", "tap btn_comment", "wait 1000");
        assertTrue(device.screen().contains("#tv_content 星际穿越"));
    }

    /**
     * 发送 with an incomplete profile opens the complete-info dialog and sends no comment; back on
     * the dialog submits the profile and leaves the detail screen up, where 发送 sends the comment.
     */
    @Test
    public void commentWaitsForTheCompletedProfile() throws Exception {
        Device device = withAvatar(author("13500000022", "资料不全"));
        play(device, "tap 动态", "wait 1000", "tap 资料不全", "wait 1000", "type et_input 你好", "tap btn_comment", "wait 1000");
        String screen = device.screen();
        assertTrue(screen, screen.contains("#btn_confirm") && !screen.contains("#tv_content 你好"));
        play(device, "back", "wait 1000");
        assertTrue(device.screen(), device.top() instanceof BlogDetailActivity && !device.screen().contains("#btn_confirm"));
        assertEquals(0, UserRepository.getUserInfo().getSetInfo());
        play(device, "tap btn_comment", "wait 1000");
        assertTrue(device.screen().contains("#tv_content 你好"));
    }

    /** The default avatar sends the user to set one from the gallery; then a recorded video is posted. */
    @Test
    public void videoBlogIsPostedAfterTheAvatarIsSet() throws Exception {
        Device device = app.register(app.consented(), "13500000031", "secret1");
        play(device, "tap 动态", "wait 2500", "tap btn_send", "tap tv_perfect");
        assertTrue(device.top() instanceof EditMainActivity);
        // the camera app records the video (the device answers the capture)
        play(withAvatar(play(device, "back", "wait 1000")), "wait 1000", "tap btn_send", "wait 500");
        // back → 确定 drops this recording and records again: the new one reaches a post screen
        play(device, "tap back", "tap 确定", "wait 500");
        assertTrue(device.screen(), device.top() instanceof PostVideoDynamicActivity && new File(device.top().getIntent().getStringExtra("video_path")).exists());
        play(device, "type edit_text 我的第一个视频", "tap btn_send");
        assertTrue(device.screen(), until(device, () -> "发布成功，等待后台审核".equals(ShadowToast.getTextOfLatestToast())));
        play(device, "wait 1500", "tap btn_mine", "wait 1000");
        String mine = device.screen();
        assertTrue(mine, mine.contains("#tv_desc 我的第一个视频"));
    }

    /** The author deletes a blog after confirming; the list drops it. */
    @Test
    public void authorDeletesABlog() throws Exception {
        Device device = author("13500000041", "要删掉的动态");
        play(device, "tap 动态", "wait 1000", "tap tv_delete", "tap OK", "wait 1000");
        assertFalse(device.screen().contains("要删掉的动态"));
    }

    /** The share sheet opens the blog's sealed share data and hands it to WeChat, where the share completes. */
    @Test
    public void blogIsSharedToWeChat() throws Exception {
        Device device = author("13500000051", "分享一下");
        play(device, "tap 动态", "wait 1000", "tap tv_share", "wait 1000", "tap tv_weixin", "wait 1500");
        assertFalse(device.screen().contains("#tv_weixin"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** The share data names QQ too; the QQ share completes. */
    @Test
    public void blogIsSharedToQQ() throws Exception {
        Device device = author("13500000052", "分享到QQ");
        play(device, "tap 动态", "wait 1000", "tap tv_share", "wait 1000", "tap tv_qq");
        assertTrue(until(device, () -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A second share to 朋友圈 takes the picture from the cache and closes the share sheet too. */
    @Test
    public void blogIsSharedToMomentsTwice() throws Exception {
        Device device = author("13500000053", "分享到朋友圈");
        play(device, "tap 动态", "wait 1000", "tap tv_share", "wait 1000", "tap tv_weixin_circle", "wait 1500",
                "tap tv_share", "wait 1000", "tap tv_weixin_circle", "wait 1500");
        String screen = device.screen();
        assertFalse(screen, screen.contains("#tv_weixin_circle"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Another user's comment on my blog while I am signed out is a tip on 动态 once I
     * sign in (and not for the next account after I sign out), which opens the notices; they open
     * from my blogs too.
     */
    @Test
    public void commentOfAnotherUserIsANotice() throws Exception {
        Device device = author("13500000061", "周末去爬山");
        register(device, "13500000062");
        withAvatar(device);
        String id = UserRepository.getUserInfo().getUserId();
        UserRepository.updateUserInfo("乙", "1995-01-01", 2, "", UserRepository.getUserInfo().getAvatar(), "")
                .flatMap(done -> UserRepository.fetchUserInfo(id)).subscribe();
        play(device, "tap 动态", "wait 1000", "tap 周末去爬山", "wait 1000",
                "type et_input 带上我", "tap btn_comment", "wait 1000", "tap tv_title_back", "wait 500");
        signIn(device, "13500000061");
        assertTrue(device.screen(), device.screen().contains("#tv_tips 带上我"));
        signIn(device, "13500000062");
        assertFalse(device.screen(), device.screen().contains("#tv_tips"));
        play(device, "tap 周末去爬山", "wait 1000", "type et_input 我也去", "tap btn_comment", "wait 1000", "tap tv_title_back", "wait 500");
        signIn(device, "13500000061");
        play(device, "tap ll_news_tips", "wait 1000");
        assertTrue(device.screen(), device.top() instanceof BlogNewsActivity && device.screen().contains("我也去"));
        play(device, "back", "wait 1000", "tap btn_mine", "wait 2000", "tap tv_title_right", "wait 1000");
        assertTrue(device.screen(), device.top() instanceof BlogNewsActivity);
        String news = device.screen();
        assertTrue(news, news.contains("带上我"));
    }

    /** A notice row that showed its blog's picture shows none once it is reused for a blog without one. */
    @Test
    public void noticeRowsShowOnlyTheirOwnBlogsPicture() throws Exception {
        Device device = withAvatar(author("13500000091", "没有图"));
        ShareRepository.publishVideo("有图", UserRepository.getUserInfo().getAvatar(), "", 1).subscribe();
        register(device, "13500000092");
        withAvatar(device);
        String id = UserRepository.getUserInfo().getUserId();
        UserRepository.updateUserInfo("乙", "1995-01-01", 2, "", UserRepository.getUserInfo().getAvatar(), "")
                .flatMap(done -> UserRepository.fetchUserInfo(id)).subscribe();
        // the newest twenty notices: twelve on the blog with the picture above eight on the one without
        for (String blog : new String[]{"没有图", "有图"}) {
            play(device, "tap 动态", "wait 1000", "tap " + blog, "wait 1000");
            String blogId = ReflectionHelpers.<DynamicModel>getField(device.top(), "blog").getBlogId();
            for (int i = 0; i < 12; i++) {
                ShareRepository.sendComment(blogId, blog + i, "").subscribe();
            }
            play(device, "wait 1000", "tap tv_title_back", "wait 500");
        }
        signIn(device, "13500000091");
        play(device, "tap ll_news_tips", "wait 1000", "swipe rv_list up", "swipe rv_list up", "swipe rv_list up", "wait 1000");
        RecyclerView rows = device.top().findViewById(R.id.rv_list);
        int plain = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView text = row.findViewById(com.jpushlib.R.id.tv_content);
            if (text != null && text.getText().toString().startsWith("没有图")) {
                plain++;
                assertNull(((ImageView) row.findViewById(R.id.iv_content)).getDrawable());
            }
        }
        assertTrue(plain > 0);
    }

    /** A profile's blogs open as that user's blog list. */
    @Test
    public void profileOpensTheUsersBlogs() throws Exception {
        Device device = withAvatar(author("13500000071", "个人主页的动态"));
        AppRouter.openUserBlogs(device.top(), UserRepository.getUserInfo().getUserId());
        play(device, "wait 1000");
        assertTrue(device.top() instanceof FriendBlogActivity);
        assertTrue(device.screen().contains("#tv_desc 个人主页的动态"));
    }

    /** A video blog's picture plays the video in the preview. */
    @Test
    public void videoBlogPlaysInThePreview() throws Exception {
        Device device = app.register(app.consented(), "13500000081", "secret1");
        ShareRepository.publishVideo("看视频", "", "http://127.0.0.1:1280/v.mp4", 1).subscribe();
        play(device, "wait 1000", "tap 动态", "wait 1000", "tap iv_pic", "wait 1000");
        assertTrue(device.top() instanceof BlogVideoPreviewActivity);
    }

    /** A preview paused by a tap on the video plays on from the play button, which then hides. */
    @Test
    public void pausedPreviewPlaysOnFromThePlayButton() throws Exception {
        Device device = app.register(app.consented(), "13500000082", "secret1");
        ShareRepository.publishVideo("暂停再看", "", "http://127.0.0.1:1280/v.mp4", 1).subscribe();
        play(device, "wait 1000", "tap 动态", "wait 1000", "tap iv_pic", "wait 1000", "tap videoView", "tap iv_play", "wait 500");
        BlogVideoPreviewActivity preview = (BlogVideoPreviewActivity) device.top();
        assertTrue(preview.textureView.isPlaying());
        assertEquals(View.GONE, preview.iv_play.getVisibility());
    }

    private Device author(String phone, String text) throws IOException {
        return post(app.register(app.consented(), phone, "secret1"), text);
    }

    /** Signs out and in again with the phone's account; 动态 opens. */
    private static void signIn(Device device, String phone) throws IOException {
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500", "tap tv_login_or_regist", "tap 已有账号，去登录",
                "type et_phone " + phone, "type et_password secret1", "tap btn_login", "wait 1500", "tap 动态", "wait 1000");
    }

    private void register(Device device, String phone) throws IOException {
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "wait 2500");
        app.register(device, phone, "secret1");
    }

    /** A text blog of the signed-in user, posted through the app's repository. */
    private static Device post(Device device, String text) throws IOException {
        ShareRepository.publishVideo(text, "", "", 1).subscribe();
        return play(device, "wait 1000");
    }

    /** Sets an avatar from the gallery in the profile editor (the gallery answers a picture). */
    private static Device withAvatar(Device device) throws IOException {
        if (!(device.top() instanceof EditMainActivity)) {
            AppRouter.openEditProfile(device.top());
            play(device, "wait 500");
        }
        play(device, "wait 1000", "tap ll_photo", "tap rl_dialog_album", "wait 500");
        if (device.screen().contains("储存权限")) {
            play(device, "tap 确定", "wait 500");
        }
        LocalMedia picture = new LocalMedia();
        picture.setCompressPath(file("avatar.png").getPath());
        device.top().setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        device.top().finish();
        assertTrue(device.screen(), until(device, () -> !UserRepository.getUserInfo().getAvatar().contains("iconurl/default")));
        return play(device, "back", "wait 500");
    }

    private static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
