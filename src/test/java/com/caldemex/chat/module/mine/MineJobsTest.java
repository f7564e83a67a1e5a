package com.caldemex.chat.module.mine;

import static cn.dxckj.welsatec.dev.AppRule.play;
import static cn.dxckj.welsatec.dev.AppRule.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dxckj.welsatec.R;
import cn.dxckj.welsatec.dev.AppRule;
import cn.dxckj.welsatec.dev.Device;

import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.module.NameAuthActivity;
import com.caldemex.chat.module.login.TPLoginActivity;
import com.caldemex.chat.module.mine.recordvideo.VideoAuthRecordActivity;
import com.caldemex.chat.tag.LinkRouter;
import com.google.gson.JsonObject;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.util.CacheUtil;
import com.dalretec.modellib.util.EffectLoadListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** The mine tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    private Device home(String phone) throws Exception {
        return play(app.register(app.consented(), phone, "secret1"), "tap 我的");
    }

    /** The text of the view with that id that is shown (the home grid's rows share some ids). */
    private static String text(Device device, int id) {
        Matcher shown = Pattern.compile("#" + device.top().getResources().getResourceEntryName(id) + " (.*)").matcher(device.screen());
        return shown.find() ? shown.group(1) : "";
    }

    /** The mine page shows the account and its growth counts, each beside its word; the DND toggle is kept by the server. */
    @Test
    public void minePageShowsAccountAndKeepsDoNotDisturb() throws Exception {
        Device device = home("13900000001");
        String userId = UserRepository.getUserInfo().getUserId();
        assertTrue(until(device, () -> "0".equals(text(device, R.id.fans_num))));
        assertEquals(userId, text(device, R.id.tv_id));
        assertTrue(device.screen().contains("#btn_visitor 访客\n  #visitor_num 0\n"));

        play(device, "tap dnd_mode");
        assertTrue(until(device, () -> ((CheckBox) device.top().findViewById(R.id.dnd_mode)).isChecked()));
        play(device, "tap btn_settings", "back", "wait 500");
        assertTrue(((CheckBox) device.top().findViewById(R.id.dnd_mode)).isChecked());
    }

    /** Nickname (an empty one refused), signature, birthday (the wheels turned, one more than once), each row opened by its word, and an avatar from the gallery are kept. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheel's shown years (Robolectric's legacy NumberPicker keeps them apart)
    public void editedProfileIsKeptAndShown() throws Exception {
        Device device = play(home("13900000002"), "tap edit_data", "tap 昵称", "type et_nickname  ", "tap tv_title_right");
        assertEquals("请输入正确的昵称", ShadowToast.getTextOfLatestToast());
        play(device, "type et_nickname 小明", "tap tv_title_right", "wait 500",
                "tap 签名", "type et_signature 你好世界", "tap tv_title_right", "wait 500",
                "tap 生日", "swipe 1995 down", "swipe 1994 down", "swipe 01 up", "swipe 01 up", "wait 1000", "tap 确定");
        assertTrue(until(device, () -> "1993-02-02".equals(text(device, R.id.tv_birthday))));

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        play(device, "tap ll_photo", "tap rl_dialog_album", "tap 确定");
        // the gallery answers with the picked image
        device.top().setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        device.top().finish();
        assertTrue(until(device, () -> UserRepository.getUserInfo().getAvatar().contains("/upload/")));

        play(device, "back", "tap ctl", "wait 1000", "back", "wait 500");
        assertEquals("小明", text(device, com.jpushlib.R.id.tv_name));
        assertEquals("你好世界", text(device, R.id.tv_signature));
        assertTrue(UserRepository.getUserInfo().getAvatar().contains("/upload/"));
        assertEquals("1993-02-02", UserRepository.getUserInfo().getBirthday());
    }

    /** A video recorded on the screen's camera is submitted from the mine row; the account is verified, the row closed and the prices can be set. */
    @Test
    public void videoVerificationOpensThePrices() throws Exception {
        Device device = play(home("13900000003"), "tap videoVerifyLayout", "tap name_video", "tap 确定");
        assertTrue(device.top() instanceof VideoAuthRecordActivity);
        play(device, "tap record_btn", "wait 3000", "tap record_btn", "wait 500", "tap btn_confirm", "wait 500");
        assertTrue(device.top() instanceof NameAuthActivity);

        play(device, "tap btn_commit");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        play(device, "tap ctl", "wait 1000", "tap tv_friend_left", "wait 500");
        assertEquals(1, UserRepository.getUserInfo().getVideoVerified());
        assertFalse(device.top().findViewById(R.id.videoVerifyLayout).isClickable());

        play(device, "tap btn_price_setting", "tap ll_video_answer");
        assertTrue(until(device, () -> device.screen().contains("80金币/分钟")));
        play(device, "tap 80金币/分钟");
        assertTrue(until(device, () -> "80金币/分钟".equals(UserRepository.getUserInfo().getVideoRateText())));
    }

    /** The settings menu opens its entries. */
    @Test
    public void settingsMenuOpensItsEntries() throws Exception {
        Device device = play(home("13900000004"), "tap btn_settings", "tap tv_notify_hint");
        assertTrue(device.top() instanceof NotifySettingActivity);
        play(device, "back", "tap tv_about");
        assertTrue(device.top() instanceof AboutActivity);
        play(device, "back", "tap tv_suggest");
        assertTrue(device.top() instanceof P2PMessageActivity);
    }

    /** A notification preference stays as set when the screen opens again. */
    @Test
    public void notificationPreferenceIsKept() throws Exception {
        Device device = play(home("13900000005"), "tap btn_settings", "tap tv_notify_hint");
        int before = icon(device);
        play(device, "tap checkbox_ring_msg", "back", "tap tv_notify_hint");
        int after = icon(device);
        assertTrue(before != after && (after == R.mipmap.ic_check || after == R.mipmap.ic_uncheck));
    }

    private static int icon(Device device) {
        TextView ring = device.top().findViewById(R.id.checkbox_ring_msg);
        return shadowOf(ring.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    /** A one-tap account sets its password, is logged out, and then logs out freely. */
    @Test
    public void oneTapAccountSetsPassword() throws Exception {
        Device device = app.consented();
        ((TPLoginActivity) device.top()).jVerifySuccess("carrier-token-68");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout", "type set_password abc123",
                "type set_qr_password abc123", "tap set_btn_qr");
        assertTrue(until(device, () -> device.top() instanceof TPLoginActivity));

        ((TPLoginActivity) device.top()).jVerifySuccess("carrier-token-68");
        assertTrue(until(device, () -> device.top() instanceof HomeActivity));
        play(device, "tap 我的", "tap btn_settings", "tap tv_logout");
        assertTrue(device.top() instanceof TPLoginActivity);
    }

    /** No update while the server has no newer version; a released one downloads through its service. */
    @Test
    public void aboutOffersOnlyANewerVersionAndDownloadsIt() throws Exception {
        Device device = play(home("13900000006"), "tap btn_settings", "tap tv_about", "tap tv_update");
        assertTrue(until(device, () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        byte[] apk = "PK apk of 1.0.2".getBytes(StandardCharsets.UTF_8);
        BackendServer.release("1.0.2", 1, apk);
        play(device, "tap tv_update");
        assertTrue(until(device, () -> device.screen().contains("1.0.2")));
        play(device, "tap tv_option");
        // the download runs in DownFileService, which the device runs as Android does
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        assertTrue(until(device, () -> file.length() == apk.length));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    /** A forced update whose APK the server fails to send closes its progress and says so. */
    @Test
    public void failedUpdateDownloadIsReported() throws Exception {
        Device device = play(home("13900000016"), "tap btn_settings", "tap tv_about");
        BackendServer.release("1.0.3", 2, "PK".getBytes(StandardCharsets.UTF_8));
        JsonObject upgrade = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(BackendServer.class, "state"), "upgrade");
        upgrade.addProperty("download", upgrade.get("download").getAsString() + ".missing");
        play(device, "tap tv_update");
        assertTrue(until(device, () -> device.screen().contains("1.0.3")));
        play(device, "tap tv_option");
        assertTrue(until(device, () -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A link on the app's own screen (the price settings' promote button) is routed to its page. */
    @Test
    public void promoteLinkOpensItsWebPage() throws Exception {
        Device device = play(home("13900000007"), "tap btn_price_setting");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            play(device, "tap iv_promote");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("act=android.intent.action.VIEW dat=https://app.example/"));
    }

    /** The log-upload link sends the IM's log files to the server through its service. */
    @Test
    public void logUploadSendsTheLogs() throws Exception {
        Device device = home("13900000008");
        File logs = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "nim/log");
        logs.mkdirs();
        Files.write(new File(logs, "nim.log").toPath(), "log line".getBytes(StandardCharsets.UTF_8));
        LinkRouter.open(device.top(), "mimilive://nim_log_upload");
        // the upload runs in UploadNimLogService, which the device runs as Android does
        play(device, "wait 100", "tap 确定");
        assertTrue(until(device, () -> "日志上传成功".equals(ShadowToast.getTextOfLatestToast())));
        try (InputStream in = new URL("http://127.0.0.1:1280/upload/1.log").openStream()) {
            assertEquals("log line", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The clear-cache link drops the gift movies kept in memory. */
    @Test
    public void clearCacheLinkDropsKeptMovies() throws Exception {
        Device device = home("13900000009");
        File dir = new File(AppConstants.GIFT_ANIM_DIR, "m1");
        dir.mkdirs();
        File spec = new File(dir, "movie.spec");
        Files.write(spec.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        Loaded loaded = new Loaded();
        CacheUtil.loadSvga(null, "gift1", "m1", loaded);
        spec.delete();
        CacheUtil.loadSvga(null, "gift1", "m1", loaded);
        assertEquals(2, loaded.ready);

        LinkRouter.open(device.top(), "mimilive://clearcache");
        CacheUtil.loadSvga(null, "gift1", "m1", loaded);
        assertEquals(1, loaded.failed);
    }

    private static final class Loaded implements EffectLoadListener {
        int ready;
        int failed;

        @Override
        public void onVideoReady(SVGAVideoEntity videoItem) {
            ready++;
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFramesReady(List<File> files, int frameDelay) {
        }

        @Override
        public void onLoadFailed() {
            failed++;
        }
    }
}
