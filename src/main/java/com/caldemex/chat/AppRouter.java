package com.caldemex.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUtils;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.caldemex.chat.module.GiftShopActivity;
import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.module.NameAuthActivity;
import com.caldemex.chat.module.blogs.BlogActivityList;
import com.caldemex.chat.module.blogs.BlogDetailActivity;
import com.caldemex.chat.module.blogs.BlogTopicActivity;
import com.caldemex.chat.module.blogs.BlogVideoPreviewActivity;
import com.caldemex.chat.module.blogs.FriendBlogActivity;
import com.caldemex.chat.module.blogs.PostVideoDynamicActivity;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.module.home.MoreGiftActivity;
import com.caldemex.chat.module.home.SearchActivity;
import com.caldemex.chat.module.home.friendvideo.FriendVideoActivity;
import com.caldemex.chat.module.login.CompleteInfoActivity;
import com.caldemex.chat.module.login.LoginPhoneActivity;
import com.caldemex.chat.module.login.RedPacketDetailActivity;
import com.caldemex.chat.module.login.RegisterActivity;
import com.caldemex.chat.module.login.TPLoginActivity;
import com.caldemex.chat.module.mine.AboutActivity;
import com.caldemex.chat.module.mine.NotifySettingActivity;
import com.caldemex.chat.module.mine.SettingsActivity;
import com.caldemex.chat.module.mine.recordvideo.VideoAuthRecordActivity;
import com.caldemex.chat.module.other.EditMainActivity;
import com.caldemex.chat.module.other.PriceItemActivity;
import com.caldemex.chat.module.other.PriceSettingActivity;
import com.caldemex.chat.thirdparty.qq.QQActionActivity;
import com.caldemex.chat.thirdparty.wx.ShareInfo;
import com.caldemex.chat.thirdparty.wx.WXActionActivity;
import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.calvitor.record.RecordPathUtils;
import com.calvitor.common.module.mine.SelectChargeWayActivity;
import com.calvitor.common.thirdparty.wx.WXPayEntryActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.util.CacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Where each screen of the app is opened from, with the extras that screen reads. Bottom tabs of
 * HomeActivity, by index: 0 home, 1 blog, 2 rank, 3 messages, 4 mine.
 */
public class AppRouter {

    /**
     * The request code NameAuthActivity reads a recorded video under.
     */
    public static final int REQUEST_RECORD_AUTH = 100;
    private static final int REQUEST_RECORD_BLOG = 200;
    /**
     * BlogListFragment reads the detail's result under this code.
     */
    public static final int REQUEST_BLOG_DETAIL = 101;
    /**
     * The account of the app's customer service.
     */
    private static final String SERVICE_ACCOUNT = "80000";

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The app's web page screen is not in the tree: the device's browser shows the page.
     */
    private static void browse(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The app's video recorder is not in the tree: the device's camera records instead.
     */
    private static void recordVideo(Context context, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            start(context, intent);
        }
    }

    // ---- start, login, main screen ----

    /**
     * After the splash with no stored user: the login screen.
     */
    public static void openTarget(Activity activity, int targetPage, boolean firstLaunch) {
        activity.startActivity(new Intent(activity, TPLoginActivity.class));
    }

    /**
     * The teen-mode screen is not in the tree and nothing in it sets TEEN_MODE: the app stays
     * closed (the splash finishes) rather than opening its normal screens.
     */
    public static void openTeenMode(Activity activity) {
    }

    /**
     * The main screen starts a new task: nothing of the login flow stays below it.
     */
    public static void openHome(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void openMain(Activity activity) {
        openHome(activity);
    }

    public static void startMain(Activity activity, String openId) {
        openHome(activity);
    }

    public static void toMain(Activity activity) {
        openHome(activity);
    }

    /**
     * Brings the main screen back to the front on the given bottom tab.
     */
    public static void openTab(Activity activity, int tab) {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra(HomeActivity.EXTRA_TAB, tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void openBlog(Activity activity) {
        openTab(activity, 1);
    }

    public static void openMyPanel(Activity activity) {
        openTab(activity, 4);
    }

    public static void toLogin(Activity activity) {
        toLogin(activity, 0);
    }

    /**
     * The login screen alone in a new task; logout is the reason TPLoginActivity reads (0 for a
     * plain logout, StatusCode.KICKOUT's value when kicked out).
     */
    public static void toLogin(Activity activity, int logout) {
        activity.startActivity(new Intent(activity, TPLoginActivity.class)
                .putExtra(TPLoginActivity.EXTRA_LOGOUT, logout)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Back from registration, which replaced the login screen, returns to it.
     */
    public static void handleBack(Activity activity) {
        activity.startActivity(new Intent(activity, TPLoginActivity.class));
    }

    public static void exitApp(Activity activity) {
        ActivityStack.getInstance().finishAllExcept(activity.getClass());
        activity.finish();
    }

    public static void startPhoneLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginPhoneActivity.class));
    }

    public static void openLogin(Activity activity, int logout) {
        activity.startActivity(new Intent(activity, LoginPhoneActivity.class).putExtra("logout", logout));
    }

    public static void startRegister(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    /**
     * A new third-party account completes its profile first.
     */
    public static void openThirdPartyAccount(Activity activity, TPUserInfo userInfo) {
        activity.startActivity(new Intent(activity, CompleteInfoActivity.class)
                .putExtra(CompleteInfoActivity.KEY_USER_INFO, userInfo));
    }

    // ---- any screen ----

    public static void launch(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void openPage(Activity activity, Class<?> cls) {
        launch(activity, cls);
    }

    public static void launchActivity(Activity activity, Class<?> cls, String key, String value) {
        activity.startActivity(new Intent(activity, cls).putExtra(key, value));
    }

    public static void openWithExtra(Activity activity, Class<?> cls, String key, String value) {
        launchActivity(activity, cls, key, value);
    }

    // ---- users ----

    public static void openUserProfile(Context context, String userId) {
        start(context, new Intent(context, FriendDetailsActivity.class)
                .putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, userId));
    }

    public static void openProfile(Activity activity, String userId) {
        openUserProfile(activity, userId);
    }

    public static void openUserDetail(Activity activity, String userId) {
        openUserProfile(activity, userId);
    }

    public static void openUserHome(Activity activity, String userId) {
        openUserProfile(activity, userId);
    }

    public static void startUserHome(Activity activity, String userId) {
        openUserProfile(activity, userId);
    }

    public static void openFriendInfo(Activity activity, String userId) {
        openUserProfile(activity, userId);
    }

    /**
     * The logged-in user's own profile.
     */
    public static void openDetail(Activity activity) {
        openUserProfile(activity, UserRepository.getUserInfo().getUserId());
    }

    /**
     * A user of the home list: the profile pages through the list's cached users from position.
     */
    public static void startUserDetail(Activity activity, String userId, String tabName, int offset, int position,
                                       String headUrl) {
        activity.startActivity(new Intent(activity, FriendDetailsActivity.class)
                .putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, userId)
                .putExtra(FriendDetailsActivity.EXTRA_HOME_FRIENDLIST, tabName)
                .putExtra(FriendDetailsActivity.EXTRA_HOME_OFFSET, offset)
                .putExtra(FriendDetailsActivity.EXTRA_HOME_POSITION, position)
                .putExtra(FriendDetailsActivity.EXTRA_HEAD_URL, headUrl));
    }

    /**
     * A home-list user who is in a room: the live room is not in the tree, the user's video page
     * shows instead.
     */
    public static void startRoom(Context context, String userId) {
        start(context, new Intent(context, FriendVideoActivity.class)
                .putExtra(FriendVideoActivity.EXTRA_FRIEND_ID, userId));
    }

    /**
     * A room is a team session (as the sendgroupmsg link opens it).
     */
    public static void openRoom(Activity activity, String roomId, String icon) {
        NimUIKit.startTeamSession(activity, roomId);
    }

    /**
     * sessionType is the IM SDK's SessionTypeEnum value: 1 a team, else one-to-one.
     */
    public static void openChatWithType(Activity activity, String id, int sessionType) {
        if (sessionType == 1) {
            NimUIKit.startTeamSession(activity, id);
        } else {
            NimUIKit.startP2PSession(activity, id);
        }
    }

    /**
     * The gift store, with the receiver picked and the scene ("user"…) it sends in.
     */
    public static void openUserProfile(Activity activity, MsgUserInfo receiver, String scene) {
        activity.startActivity(new Intent(activity, GiftShopActivity.class)
                .putExtra(GiftShopActivity.EXTRA_CHOSE_USER, receiver)
                .putExtra(GiftShopActivity.EXTRA_SCENE, scene));
    }

    public static void openGiftList(Activity activity, List<MyGift> gifts) {
        activity.startActivity(new Intent(activity, MoreGiftActivity.class)
                .putExtra(MoreGiftActivity.EXTRA_GIFTS, gifts == null ? null : new ArrayList<>(gifts)));
    }

    public static void openEditProfile(Activity activity) {
        activity.startActivity(new Intent(activity, EditMainActivity.class));
    }

    public static void openEditInfo(Activity activity) {
        openEditProfile(activity);
    }

    public static void openProfileEditor(Activity activity) {
        openEditProfile(activity);
    }

    public static void openSearch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    // ---- blogs ----

    private static Intent blogDetail(Context context, String blogJson, int position) {
        return new Intent(context, BlogDetailActivity.class).putExtra("data", blogJson).putExtra("from_tag", position);
    }

    public static void openBlogDetail(Activity activity, String blogJson, int position) {
        activity.startActivity(blogDetail(activity, blogJson, position));
    }

    public static void openDynamicDetails(Activity activity, String blogJson, int position) {
        openBlogDetail(activity, blogJson, position);
    }

    /**
     * The detail hands the changed or deleted blog back to the list at position.
     */
    public static void startBlogDetail(Fragment fragment, String blogJson, int position) {
        fragment.startActivityForResult(blogDetail(fragment.getContext(), blogJson, position), REQUEST_BLOG_DETAIL);
    }

    public static void openUserBlogs(Activity activity, String userId) {
        activity.startActivity(new Intent(activity, FriendBlogActivity.class)
                .putExtra(FriendBlogActivity.FRIEND_ID_EXTRA, userId));
    }

    public static void openTopicList(Activity activity) {
        activity.startActivity(new Intent(activity, BlogTopicActivity.class));
    }

    public static void openTopicBlogs(Activity activity, String tab, String title) {
        activity.startActivity(new Intent(activity, BlogActivityList.class)
                .putExtra(BlogActivityList.EXTRA_TAB, tab)
                .putExtra(BlogActivityList.EXTRA_TITLE, title));
    }

    public static void playVideo(Context context, String url) {
        start(context, new Intent(context, BlogVideoPreviewActivity.class).putExtra("data", url));
    }

    public static void startVideoPlay(Activity activity, String url) {
        playVideo(activity, url);
    }

    /**
     * A blog is added by recording a video (as the addblog link does): the publish screen is not in
     * the tree.
     */
    public static void startBlogPublish(Context context, int type) {
        recordVideo(context, REQUEST_RECORD_BLOG);
    }

    public static void openPublish(Context context, int type) {
        startBlogPublish(context, type);
    }

    public static void openBlogPublish(Context context, int type) {
        startBlogPublish(context, type);
    }

    public static void startLiveVideo(Activity activity, int requestCode, int type) {
        recordVideo(activity, requestCode);
    }

    /**
     * From a cancelled video post back to recording: the post screen finishes, so the camera answers
     * the screen that opened it (request 200), which opens the next post screen.
     */
    public static void route(Activity activity, int requestCode, int type) {
        activity.startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
    }

    public static void openLiveVideo(Activity activity) {
        recordVideo(activity, REQUEST_RECORD_BLOG);
    }

    /**
     * The camera's recording for a blog (request 200, answered to any BaseActivity) goes to the post
     * screen as a file: a content URI's video is copied into the codec dir first.
     */
    public static void onVideoRecorded(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_RECORD_BLOG || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = data.getData().getPath();
        if (!"file".equals(data.getData().getScheme())) {
            path = RecordPathUtils.buildPath("video/", System.currentTimeMillis() + ".mp4");
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(path)) {
                FileUtils.copy(in, out);
            } catch (IOException e) {
                new File(path).delete();
                ToastUtil.show("视频保存失败");
                return;
            }
        }
        activity.startActivityForResult(new Intent(activity, PostVideoDynamicActivity.class).putExtra("video_path", path), REQUEST_RECORD_BLOG);
    }

    // ---- verification ----

    public static void startVideoVerify(Activity activity) {
        activity.startActivity(new Intent(activity, NameAuthActivity.class));
    }

    public static void openVideoVerify(Activity activity) {
        startVideoVerify(activity);
    }

    public static void openCertify(Activity activity) {
        startVideoVerify(activity);
    }

    public static void openVerify(Activity activity) {
        startVideoVerify(activity);
    }

    public static void startVideoAuth(Context context) {
        start(context, new Intent(context, NameAuthActivity.class));
    }

    /**
     * The verification recorder; its confirmed video comes back to the caller under
     * REQUEST_RECORD_AUTH.
     */
    public static void startVideoRecord(Activity activity) {
        activity.startActivityForResult(new Intent(activity, VideoAuthRecordActivity.class), REQUEST_RECORD_AUTH);
    }

    /**
     * A confirmed recording goes back to the verification screen, which submits it.
     */
    public static void startVideoAuthCommit(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NameAuthActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), requestCode);
    }

    /**
     * The video is submitted: the verification screens close and the mine tab shows its status.
     */
    public static void openVideoAuthSubmitted(Context context) {
        start(context, new Intent(context, HomeActivity.class).putExtra(HomeActivity.EXTRA_TAB, 4)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * Leaving the preview also closes the recorder if it is still open.
     */
    public static void exitVideoAuth(Activity activity) {
        Activity recorder = ActivityStack.getInstance().findActivity(VideoAuthRecordActivity.class);
        if (recorder != null) {
            recorder.finish();
        }
    }

    public static void startVideoRecord(Activity activity, int requestCode, int type) {
        recordVideo(activity, requestCode);
    }

    // ---- mine, settings ----

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    public static void openAbout(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    public static void openNotifyHint(Activity activity) {
        activity.startActivity(new Intent(activity, NotifySettingActivity.class));
    }

    public static void openPriceSetting(Activity activity) {
        activity.startActivity(new Intent(activity, PriceSettingActivity.class));
    }

    /**
     * type 0 sets the video price, 1 the voice price.
     */
    public static void openAnswerSettings(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PriceItemActivity.class).putExtra(PriceItemActivity.EXTRA_TYPE, type));
    }

    /**
     * The blacklist is a web page, as the mine page opens it.
     */
    public static void openBlocked(Activity activity) {
        browse(activity, "https://app.example/user/blacklist.php");
    }

    /**
     * The feedback screen is not in the tree: the chat with customer service takes suggestions.
     */
    public static void openSuggest(Activity activity) {
        NimUIKit.startP2PSession(activity, SERVICE_ACCOUNT);
    }

    public static void clearCache(Activity activity) {
        CacheUtil.clearCache();
    }

    // ---- coins, pay, red packets ----

    public static void openRecharge(Activity activity) {
        activity.startActivity(new Intent(activity, ChargeCoinActivity.class));
    }

    public static void openWallet(Activity activity) {
        openRecharge(activity);
    }

    public static void startCheckout(Activity activity, Product product) {
        activity.startActivity(new Intent(activity, SelectChargeWayActivity.class)
                .putExtra(SelectChargeWayActivity.PRODUCT_EXTRA, product));
    }

    public static void startWxPay(Activity activity, WxpayArgs args, String successTip) {
        activity.startActivity(new Intent(activity, WXPayEntryActivity.class)
                .putExtra(WXPayEntryActivity.EXTRA_WXPAY_ARGS, args)
                .putExtra(WXPayEntryActivity.EXTRA_SUCCESS_TIP, successTip));
    }

    public static void openRedPacket(Activity activity, String packetId) {
        activity.startActivity(new Intent(activity, RedPacketDetailActivity.class).putExtra("data", packetId));
    }

    // ---- share ----

    /**
     * The QQ and WeChat screens read the same keys; an action other than 1 (login) shares.
     */
    private static void share(Activity activity, Class<?> cls, String appId, ShareInfo shareInfo, int action) {
        activity.startActivity(new Intent(activity, cls).putExtra("appId", appId)
                .putExtra("shareInfo", shareInfo).putExtra("action", action));
    }

    public static void shareQQ(Activity activity, String appId, ShareInfo shareInfo, int action) {
        share(activity, QQActionActivity.class, appId, shareInfo, action);
    }

    public static void shareToQQ(Activity activity, String appId, ShareInfo shareInfo, int action) {
        shareQQ(activity, appId, shareInfo, action);
    }

    public static void shareWeChat(Activity activity, String appId, ShareInfo shareInfo, int action) {
        share(activity, WXActionActivity.class, appId, shareInfo, action);
    }

    public static void shareToWeixin(Activity activity, String appId, ShareInfo shareInfo, int action) {
        shareWeChat(activity, appId, shareInfo, action);
    }

    // ---- web pages ----

    public static void openWeb(Context context, String url, String title, boolean shareEnabled) {
        browse(context, url);
    }

    public static void openWeb(Context context, String url, String title, boolean shareEnabled, GoBackCustomAction action) {
        browse(context, url);
    }

    public static void openWebPage(Activity activity, String url, String title, boolean shareEnabled) {
        browse(activity, url);
    }

    public static void openWebView(Activity activity, String url, String title, boolean shareEnabled) {
        browse(activity, url);
    }

    public static void openUrl(Activity activity, String url) {
        browse(activity, url);
    }
}
