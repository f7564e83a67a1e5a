/*
 * Shows one user's profile page and lets the viewer act on that user: follow, chat, video call,
 * greet, send gifts or a morning greeting, report and block. init reads the intent extras and
 * calls loadFriendData, which chains a user-info request into a gift request with RxJava;
 * bindUserInfo fills most views and stores friendInfo, which the click handlers read and which
 * stays null until the first load succeeds. The tv_last and tv_next buttons page through a friend
 * list cached by HomeListFragment, using homePosition as the index and loadNextFriend to append
 * another page of 20 when the end is reached. A sticky EventBus UserInfo for the same user rebinds
 * the page, and the static greeted flag and lastClickTime are shared by every instance of the
 * class.
 */
package com.caldemex.chat.module.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.ResultView;
import com.caldemex.chat.dialog.CompleteInfoDialog;
import com.caldemex.chat.dialog.gift.GiftShopDialog;
import com.caldemex.chat.module.home.adapter.BlogPicAdapter2;
import com.caldemex.chat.module.home.adapter.MedalAdapter;
import com.caldemex.chat.module.home.adapter.ReviewAdapter;
import com.caldemex.chat.presenter.CustomMessagePresenter;
import com.caldemex.chat.session.CallHelper;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.ksyun.media.player.IMediaPlayer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.Greeting;
import com.netease.nim.uikit.mochat.guard.GuardUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.MarqueeView;
import com.dalretec.modellib.api.GiftRepository;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.ResultResponse;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserInfo_Tag;
import com.dalretec.modellib.data.model.UserInfo_VipList;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

/**
 * The animator listener is used only by the morning-greeting animation, the scroll listener tints
 * the toolbar, the media-player callbacks only log, and the countdown listener ends a pending gift
 * combo.
 */
public class FriendDetailsActivity extends BaseActivity implements Animator.AnimatorListener, ResultView, ObservableScrollView.OnScrollListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, CountDownHelper.CountDownListener {

    @BindView(R.id.v_glob_anim)
    GlobalAnimView globalAnimView;
    @BindView(com.jpushlib.R.id.iv_bg)
    ImageView iv_bg;
    @BindView(com.jpushlib.R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_guard)
    RoundedImageView ivGuard;
    @BindView(com.jpushlib.R.id.iv_gift)
    ImageView ivGift;
    @BindView(com.jpushlib.R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_follow)
    Button mBtnFollow;

    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_medal)
    LinearLayout ll_medal;
    @BindView(R.id.rv_medals)
    RecyclerView rvMedals;
    @BindView(R.id.medal_subtitle)
    TextView medalSubtitle;
    @BindView(R.id.medal_title)
    TextView medalTitle;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_greet)
    Button btn_greet;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_blog)
    RelativeLayout blog_ll;
    @BindView(R.id.ll_blog_send)
    View ll_blog_send;
    @BindView(R.id.above_fl)
    FrameLayout outLineView;
    @BindView(R.id.moring_rose)
    RelativeLayout moring_rose;
    @BindView(R.id.rl_morning_hint)
    RelativeLayout rl_morning_hint;
    @BindView(R.id.btn_video)
    LinearLayout btnVideo;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    //送礼
    @BindView(R.id.img_gift)
    ImageView img_gift;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.pull_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.gift_title)
    TextView gift_title;
    @BindView(R.id.gift_subtitle)
    TextView gift_subtitle;
    @BindView(R.id.iv_gift_rose)
    ImageView iv_gift_rose;
    @BindView(R.id.tv_rose)
    TextView tv_rose;
    @BindView(R.id.tv_rose_subtitle)
    TextView tv_rose_subtitle;
    @BindView(com.jpushlib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.jpushlib.R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.re_friend)
    RelativeLayout re_friend;
    @BindView(R.id.friend_bottom)
    View friend_bottom;
    @BindView(R.id.tv_friend_left)
    TextView tv_friend_left;
    @BindView(R.id.tv_friend_right)
    TextView tv_friend_right;
    @BindView(R.id.tv_friend_title)
    TextView tv_friend_title;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_head_text)
    TextView tv_head_text;
    @BindView(R.id.giv_rich_value)
    GrowingItemView givRichValue;
    @BindView(R.id.giv_charm_value)
    GrowingItemView givCharmValue;
    @BindView(R.id.giv_fans_value)
    GrowingItemView givFansValue;
    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;
    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;

    @BindView(R.id.rv_label)
    RecyclerView rv_label;
    @BindView(R.id.rv_vip_info)
    RecyclerView rv_vip_info;
    @BindView(R.id.marquee)
    MarqueeView marquee;
    //守护
    @BindView(R.id.guard_bar)
    View guardBar;

    @BindView(R.id.bottom_bar)
    View mBottomBar;


    @BindString(com.jpushlib.R.string.gender_male)
    String male;
    @BindString(com.jpushlib.R.string.gender_female)
    String female;
    private ReviewAdapter adapter1;
    /**
     * Sends the greeting message for btn_greet; detached in onDestroy.
     */
    private CustomMessagePresenter greetPresenter;
    /**
     * Id of the profile on screen. It starts as the intent id and is replaced by every loaded
     * user's id, so paging changes it.
     */
    private String friendAccid = null;
    private MyGiftAdapter giftAdapter;
    /**
     * Holds the full gift list only when more than 8 gifts came back; passed to the gift list
     * page.
     */
    private List<MyGift> gifts;
    /**
     * Computed once in init from the intent id; paging to other users does not recompute it.
     */
    private boolean isSelf;
    /**
     * Last bound profile; handlers return early while it is null.
     */
    private UserInfo friendInfo;
    /**
     * The friend cache shared with HomeListFragment; loadNextFriend appends pages to this same
     * list.
     */
    private RealmList<Friend> friendList;
    /**
     * Scroll offset that onScrolled compares against to choose the toolbar colour.
     */
    private int scrollThreshold;
    /**
     * Read from the LIMITED preference; when true the video button and price are hidden.
     */
    private boolean limitedMode;
    /**
     * Static, so it is shared by all instances. markGreeted sets it, and bindUserInfo and
     * onDestroy clear it.
     */
    private static boolean greeted;
    //晨安
    private String morningTip = "morning_rose";
    /**
     * Number of times the morning hint was dismissed, capped at 3 and persisted under morningTip.
     */
    private int morningTimes = 0;
    public static final String EXTRA_FRIEND_ID = "friendid";
    public static final String EXTRA_ISP2P_JUMP = "ISP2P_JUMP";
    public static final String EXTRA_HOME_JUMP = "HOME_JUMP";
    public static final String EXTRA_HOME_FRIENDLIST = "HOME_FRIENDLIST";
    public static final String EXTRA_HOME_OFFSET = "HOME_OFFSET";
    public static final String EXTRA_HOME_POSITION = "HOME_POSITION";
    public static final String EXTRA_HEAD_URL = "HEAD_URL";

    /**
     * Logged-in user, re-read before the gift, video and paging actions.
     */
    private UserInfo selfInfo;
    /**
     * Id that the web links for wealth, charm and medals append as the userid parameter.
     */
    private String friendUserId;
    /**
     * Preview avatar passed in the intent so the head shows before the request returns.
     */
    private String headUrl;
    /**
     * True when no preview avatar was passed.
     */
    private boolean defaultHead = false;
    /**
     * Set from outside (a new blog was posted); the profile reloads on the next onResume.
     */
    private boolean needRefresh;

    /**
     * onResume consumes and clears this flag.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    //礼物图标缩放动画
    private ObjectAnimator animator;
    //连击喜判断
    private GiftChatMsg comboGiftMsg;


    /**
     * Profile id from the intent, kept so tv_last can hide when paging returns to it.
     */
    private String intentFriendId;
    /**
     * Server offset used by the next friend-list page request; it advances by 20 after each page
     * that arrives.
     */
    private int homeOffset;
    /**
     * List id passed to the friend-list request; when it is empty there is no forward paging.
     */
    private String homeFriendListId;
    /**
     * Index of the shown profile in friendList.
     */
    private int homePosition = 0;
    /**
     * Set after the first bind, so later binds always reload the avatar from the server data.
     */
    private boolean infoLoaded = false;
    private boolean mLoading = false;
    /**
     * Static, so the one-second throttle in isClickAllowed covers every caller.
     */
    private static long lastClickTime;


    @Override
    protected boolean showTitleBar() {
        // The layout supplies its own toolbar.
        return false;
    }

    /**
     * 视图初始化
     */
    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.jpushlib.R.color.white), 0);
        //处理晨安悬浮窗
        morningTimes = PropertiesUtil.getInstance().getInt(morningTip, 0);
        // Returning false lets the touch still reach the views under this layer.
        outLineView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (morningTimes < 3) {
                    morningTimes++;
                    PropertiesUtil.getInstance().putInt(morningTip, morningTimes);
                }
                rl_morning_hint.setVisibility(View.GONE);
                return false;
            }
        });
        // Registering delivers any pending sticky UserInfo at once; getData ignores it while
        // friendInfo is still null.
        EventBus.getDefault().register(this);
        isStatusBarTextBlack = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTranslucent(this, 0);
        }
        tv_friend_left.setCompoundDrawablesWithIntrinsicBounds(com.jpushlib.R.mipmap.ic_back_white, 0, 0, 0);
        toolbar.setBackgroundColor(getResources().getColor(com.jpushlib.R.color.transparent));
        setSupportActionBar(toolbar);
        // The listener removes itself, so the scroll listener is attached only once, after the
        // first layout.
        re_friend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                re_friend.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.setOnObservableScrollViewListener(FriendDetailsActivity.this);
            }
        });
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        giftAdapter = new MyGiftAdapter();
        recyclerView.setAdapter(giftAdapter);
        recyclerView.setFocusable(false);
        //财富等级跳转
        givRichValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "https://api.example/user/caifu_desc.php?userid=" + friendUserId;
                AppRouter.openWeb(FriendDetailsActivity.this, path, getString(R.string.rich_value), true);
            }
        });
        //魅力等级跳转
        givCharmValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "https://api.example/user/meili_desc.php?userid=" + friendUserId;
                AppRouter.openWeb(FriendDetailsActivity.this, path, getString(R.string.charm_value), true);
            }
        });
        // Only the owner can open the fans list; on other profiles the tap does nothing.
        givFansValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelf) {
                    String url = "https://api.example/user/funslist.php";
                    AppRouter.openWeb(FriendDetailsActivity.this, url, null, true);
                }
            }
        });
        limitedMode = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false);
        // Video calls are hidden entirely in limited mode.
        btnVideo.setVisibility(limitedMode ? View.GONE : View.VISIBLE);
        marquee.setVisibility(View.GONE);
        adapter1 = new ReviewAdapter();
        new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        // Scale keyframes 0.8, 1.2, 0.8, 1.2 over 2000 ms, repeated forever with REVERSE, so the
        // icon keeps growing and shrinking.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.2f, 0.8f, 1.2f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.2f, 0.8f, 1.2f);
        animator = ObjectAnimator.ofPropertyValuesHolder(img_gift, scaleXHolder, scaleYHolder).setDuration(2000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        greetPresenter = new CustomMessagePresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Both fields get the same id here, but only friendAccid changes as the user pages.
            friendAccid = intentFriendId = intent.getStringExtra(EXTRA_FRIEND_ID);
            friendList = HomeListFragment.getFriendCache();
            homeFriendListId = intent.getStringExtra(EXTRA_HOME_FRIENDLIST);
            homeOffset = intent.getIntExtra(EXTRA_HOME_OFFSET, 0);
            homePosition = intent.getIntExtra(EXTRA_HOME_POSITION, 0);
            headUrl = intent.getStringExtra(EXTRA_HEAD_URL);
        }

        // Without an id the page cannot load, so it closes. animator and greetPresenter are
        // created before this check, so onDestroy can still cancel and detach them.
        if (TextUtils.isEmpty(friendAccid)) {
            ToastUtil.showRes(com.jpushlib.R.string.param_error);
            finish();
            return;
        }

        UserInfo myInfo = UserRepository.getUserInfo();
        selfInfo = myInfo;
        // A missing logged-in user makes every profile count as someone else's.
        isSelf = myInfo != null && friendAccid.equals(myInfo.getUserId());
        if (isSelf) {
            tv_friend_right.setText(R.string.edit);
        } else {
            tv_friend_right.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.jpushlib.R.mipmap.ic_more_option, 0);
        }
        ll_blog_send.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        // Title-only growth values are shown until the server data replaces them.
        givRichValue.setGrowing(new UserInfo_Growing(getString(R.string.rich_value)));
        givCharmValue.setGrowing(new UserInfo_Growing(getString(R.string.charm_value)));
        givFansValue.setGrowing(new UserInfo_Growing(getString(R.string.fans_value)));
        // The preview avatar fills head and background now; bindUserInfo skips its own avatar load
        // on the first bind in this case.
        if (headUrl != null) {
            ImageLoader2.load(headUrl, ivHead);
            ImageLoader2.load(headUrl, iv_bg);
        } else {
            defaultHead = true;
        }
        loadFriendData(friendAccid);
    }

    //计时器回调完成
    @Override
    public void onCountDownFinish() {
        NimCustomMsgManager.sendComboEndMsg(comboGiftMsg);
        comboGiftMsg = null;
    }

    /**
     * While the dialog is open the countdown listener is removed, so the combo cannot end
     * underneath it. The pending combo message is passed in and comes back through onGiftDismiss,
     * which also registers the listener again.
     */
    private void showGiftDialog() {
        if (friendInfo == null || isFinishing()) {
            return;
        }
        MsgUserInfo targetUserInfo = MsgUserInfo.fromUserInfo(friendInfo);
        CountDownHelper.getInstance().removeListener(this);


        GiftShopDialog giftShopDialog = new GiftShopDialog();
        giftShopDialog.setTargetType("user").setSessionId(friendInfo.getUserId())
                .setReceiver(targetUserInfo).setPendingComboMsg(comboGiftMsg)
                .setListener(new GiftShopListener() {
                    @Override
                    public void onGiftDismiss(GiftChatMsg pendingComboMsg) {
                        comboGiftMsg = pendingComboMsg;
                        CountDownHelper.getInstance().addListener(FriendDetailsActivity.this);
                    }

                    @Override
                    public void onSendGiftMsg(GiftChatMsg giftMsg) {
                        // Animations are not played here while any gift dialog is open.
                        if (GiftShopDialog.showing) {
                            return;
                        }
                        UserInfo userInfo = UserRepository.getUserInfo();
                        if (giftMsg == null || friendInfo == null || userInfo == null) {
                            return;
                        }
                        boolean fromSelf = userInfo.getUserId().equals(giftMsg.info.from);
                        if (giftMsg.info.gift == null) {
                            return;
                        }
                        // When the message has no sender info, a sender is built whose nickname is
                        // the friend's if the current user sent the gift, and the current user's
                        // otherwise.
                        String petName = fromSelf ? friendInfo.getNickname() : userInfo.getNickname();
                        if (giftMsg.info.fromUserInfo == null) {
                            MsgUserInfo sender = new MsgUserInfo();
                            sender.nickname = petName;
                            giftMsg.info.fromUserInfo = sender;
                        }
                        globalAnimView.showGiftAnim(giftMsg);
                    }

                    @Override
                    public int getSpend() {
                        // Reports a spend of 0 to the dialog.
                        return 0;
                    }
                }).show(getSupportFragmentManager(), null);
    }

    /**
     * Own profiles use fetchUserInfo and other users requestUserInfo. flatMap binds the user first
     * and then chains the gift request for the same id, so the gifts are never requested when the
     * user request fails. An error in either request ends in one toast.
     */
    public void loadFriendData(final String friendId) {
        // 重置加载标记
        mLoading = false;
        // An empty id returns after the loading flag is reset and before any request.
        if (TextUtils.isEmpty(friendId)) {
            return;
        }

        // 拉取用户信息，再拉取礼物列表
        (isSelf ? UserRepository.fetchUserInfo(friendId) : UserRepository.requestUserInfo(friendId))
                .flatMap(new Function<UserInfo, SingleSource<List<MyGift>>>() {
                    @Override
                    public SingleSource<List<MyGift>> apply(UserInfo userInfo) throws Exception {
                        // 首先绑定用户数据
                        bindUserInfo(userInfo);
                        return GiftRepository.getMyGifts(friendId);
                    }
                })
                .subscribe(new ApiCallback<List<MyGift>>() {
                    @Override
                    public void onSuccess(List<MyGift> gifts) {
                        bindGifts(gifts);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(error);
                    }
                });
    }

    /**
     * Loads a Friend's avatar into head and background and resets the three growth views to their
     * titles.
     */
    private void bindFriendBasics(Friend friend) {
        // 头像预览图加载
        ImageLoader2.load(friend.getAvatar(), ivHead);
        ImageLoader2.load(friend.getAvatar(), iv_bg);
        // 成长值
        givRichValue.setGrowing(new UserInfo_Growing(getString(R.string.rich_value)));
        givCharmValue.setGrowing(new UserInfo_Growing(getString(R.string.charm_value)));
        givFansValue.setGrowing(new UserInfo_Growing(getString(R.string.fans_value)));
    }

    /**
     * friendInfo is stored even when it is null, so the handlers that check it stop working until
     * a profile loads.
     */
    private void bindUserInfo(UserInfo info) {
        // 记录当前展示的资料对象，供底部按钮、分页逻辑复用
        friendInfo = info;
        if (info == null) {
            return;
        }
        mBottomBar.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Each newly shown profile can be greeted again.
        greeted = false;
        friendAccid = info.getUserId();

        // ------------------- 头像回显 -------------------
        if (headUrl == null || infoLoaded) {
            if (!isSelf && !defaultHead) {
                ImageLoader2.load(info.getAvatar(), ivHead);
                ImageLoader2.load(info.getAvatar(), iv_bg);
            } else {
                ImageLoader2.load(info.getAvatar(), iv_bg);
                ImageLoader2.load(info.getAvatar(), ivHead);
            }
        }
        // The avatar-review label appears only on the owner's page when isPassAvatar is "1".
        tv_head_text.setVisibility(isSelf && TextUtils.equals(info.getIsPassAvatar(), "1") ? View.VISIBLE : View.GONE);
        tv_name.setText(info.getNickname());
        infoLoaded = true;

        // ------------------- 勋章信息展示 -------------------
        bindMedals(info.getMedals());

        // ------------------- 标签展示 -------------------
        bindLabels(info.getProfile());
        bindBlogs(info);
        //个性签名
        if (!TextUtils.isEmpty(info.getSignText())) {
            tv_signature.setText(info.getSignText());
        } else {
            // With no signature, a default line is picked by gender, where 1 selects the first
            // text.
            tv_signature.setText(info.getGender() == 1 ? "一位来自火星的帅哥" : "一位来自火星的美女");
        }
        friend_bottom.setVisibility(View.VISIBLE);
        // Back paging is hidden while the original intent profile is shown.
        tv_last.setVisibility(TextUtils.equals(intentFriendId, info.getUserId()) ? View.GONE : View.VISIBLE);

        // ------------------- 视频价格、花/招呼展示 -------------------
        if (TextUtils.isEmpty(info.getVideoRateText())) {
            tvVideoPrice.setVisibility(View.GONE);
        } else {
            // A price is shown only when there is price text and limited mode is off.
            tvVideoPrice.setVisibility(limitedMode ? View.GONE : View.VISIBLE);
        }

        // The greeting button supplies the title, subtitle and image of the morning-greeting card.
        if (info.getGreetings().realmGet$button() != null) {
            tv_rose.setText(info.getGreetings().realmGet$button().realmGet$title());
            tv_rose_subtitle.setText(info.getGreetings().realmGet$button().realmGet$subtitle());
            ImageLoader2.load(info.getGreetings().realmGet$button().realmGet$src(), iv_gift_rose);
        }
        tv_next.setVisibility(!isSelf && !TextUtils.isEmpty(homeFriendListId) ? View.VISIBLE : View.GONE);
        btn_greet.setVisibility(TextUtils.equals(friendAccid, "80000") ? View.GONE : View.VISIBLE);
        // 晨安显示逻辑：非本人且存在晨安数据才显示
        moring_rose.setVisibility(!isSelf && info.getGreetings().realmGet$button() != null ? View.VISIBLE : View.GONE);
        // The hint needs the same conditions as the card plus fewer than 3 past dismissals.
        rl_morning_hint.setVisibility(morningTimes < 3 && !isSelf && info.getGreetings().realmGet$button() != null ? View.VISIBLE : View.GONE);
        // ------------------- 关注按钮 -------------------
        friendUserId = friendInfo.getUserId();
        // An isFollowed of 0 means not followed, so the button offers follow.
        mBtnFollow.setText(friendInfo.getIsFollowed() == 0 ? com.jpushlib.R.string.follow : com.jpushlib.R.string.unfollow);
        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, friendInfo.getIsFollowed() == 0 ? R.mipmap.ic_unfollow : R.mipmap.ic_follow, 0, 0);
        //资料
        if (info.getGrowing() == null || info.getGrowing().isEmpty()) {
        } else {
            GrowingItemView[] views = {givRichValue, givCharmValue, givFansValue};
            // Entries are mapped in order onto rich, charm and fans, and anything past the third
            // is ignored. With two entries, only rich and charm change and fans keeps its previous
            // value.
            for (int i = 0; i < info.getGrowing().size() && i < 3; i++) {
                UserInfo_Growing item = info.getGrowing().get(i);
                views[i].setGrowing(item);
            }
        }
        tvVideoPrice.setText(info.getVideoRateText());
        if (info.getBlog() == null || info.getBlog().getList() == null) {

        } else {
            // The guard bar is updated only when the blog list is present. A missing guardian or
            // isAngel hides it.
            if (info.getGuardian() == null || info.getGuardian().getIsAngel() == null) {
                guardBar.setVisibility(View.GONE);
            } else {
                ImageLoader2.loadRound(info.getGuardian().getAvatar(), ivGuard);
                if (info.getGuardian().getIcon() != null && !TextUtils.isEmpty(info.getGuardian().getIcon().getUrl())) {
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.getGuardian().getIcon().getWidth(), dm);
                    float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.getGuardian().getIcon().getHeight(), dm);
                }
                guardBar.setVisibility(View.VISIBLE);
            }
        }
        //图片标签
        ll_tags.removeAllViews();
        if (info.getTags() != null && !info.getTags().isEmpty()) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            for (int i = 0; i < info.getTags().size(); i++) {
                UserInfo_Tag tag = info.getTags().get(i);
                if (tag == null) {
                    continue;
                }
                ImageView label = new ImageView(this);
                float px = 14;
                // Each tag is 14dp high with its width scaled to keep the aspect ratio, so a 60x20
                // tag becomes 42dp wide. A tag with a zero width or height falls back to 70dp.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        tag.getWidth() != 0 && tag.getHeight() != 0 ? tag.getWidth() * 14 / tag.getHeight() : 70.0f, dm);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, dm);
                LinearLayout.LayoutParams tagP = new LinearLayout.LayoutParams(width, height);
                // A 5dp gap separates adjacent tags.
                tagP.leftMargin = ScreenUtil.dp2px(5.0f);
                label.setLayoutParams(tagP);
                ImageLoader2.load(tag.getUrl(), label);
                ll_tags.addView(label);
            }
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }
    }

    /**
     * 关注/取关
     */
    private void toggleFollow() {
        // Ignored until a profile has loaded.
        if (friendInfo == null) {
            return;
        }
        if (friendInfo.getIsFollowed() == 0) {
            follow();
        } else {
            unfollow();
        }

    }

    /**
     * On success the local follow flag, the button and the fans count are updated in place without
     * reloading the profile.
     */
    private void follow() {
        UserRepository.follow(friendInfo.getUserId()).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult uploadResult) {
                ToastUtil.showRes(com.jpushlib.R.string.follow_success);
                friendInfo.setIsFollowed(1);
                mBtnFollow.setText(com.jpushlib.R.string.unfollow);
                mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_follow, 0, 0);
                //粉丝值
                UserInfo_Growing giv_fans = givFansValue.getGrowing();
                if (giv_fans != null) {
                    // Adds one to the fans value shown, so 10 becomes 11.
                    giv_fans.setValue(giv_fans.getValue() + 1);
                }
                givFansValue.setGrowing(giv_fans);
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    private void unfollow() {
        UserRepository.unfollow(friendInfo.getUserId()).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult uploadResult) {
                ToastUtil.showRes(com.jpushlib.R.string.del_follow_success);
                friendInfo.setIsFollowed(0);
                mBtnFollow.setText(com.jpushlib.R.string.follow);
                mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_unfollow, 0, 0);
                //粉丝值
                UserInfo_Growing giv_fans = givFansValue.getGrowing();
                // Subtracts one, but never below 0.
                if (giv_fans != null && giv_fans.getValue() > 0) {
                    giv_fans.setValue(giv_fans.getValue() - 1);
                }
                givFansValue.setGrowing(giv_fans);
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }


    /**
     * The gift section title depends on whose page it is and, for other users, on their gender.
     */
    private void bindGifts(List<MyGift> gifts) {
        //展示礼物列表
        if (!isSelf) {
            gift_title.setText(friendInfo.getGender() == 1 ? "他的礼物" : "她的礼物");
        } else {
            gift_title.setText("我的礼物");
        }
        if (gifts.size() == 0) {
            ll_gift.setVisibility(View.GONE);
        } else {
            ll_gift.setVisibility(View.VISIBLE);
            // With 12 gifts, the grid shows the first 8, the subtitle appears, and a tap on it
            // passes all 12.
            if (gifts.size() > 8) {
                this.gifts = gifts;
                gift_subtitle.setVisibility(View.VISIBLE);
                giftAdapter.setNewData(gifts.subList(0, 8));

            } else {
                gift_subtitle.setVisibility(View.GONE);
                giftAdapter.setNewData(gifts);
            }
        }

    }

    /**
     * The subtitle's click listener is set before the null check, so it opens the medals page even
     * when no medal data came back.
     */
    private void bindMedals(MedalsInfo medalsInfo) {
        medalSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://api.example/user/medals.php?userid=" + friendUserId;
                AppRouter.openWeb(FriendDetailsActivity.this, url, medalsInfo != null ? medalsInfo.realmGet$title() : null, true);
            }
        });
        if (medalsInfo == null) {
            return;
        }
        // Renders the title followed by the total in brackets, so title "Medals" with total 5
        // shows "Medals(5)".
        medalTitle.setText(medalsInfo.realmGet$title() + String.format("(%s)", medalsInfo.realmGet$total()));
        List list = medalsInfo.getMedalList();
        if (list == null || list.isEmpty()) {
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Nested scrolling is off so the outer scroll view handles the scrolling.
        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(layoutManager);
        MedalAdapter medalAdapter = new MedalAdapter();
        medalAdapter.setNewData(list);
        rvMedals.setAdapter(medalAdapter);
        rvMedals.setFocusable(false);
        medalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = "https://api.example/user/medals.php?userid=" + friendUserId;
                AppRouter.openWeb(FriendDetailsActivity.this, url, medalsInfo.realmGet$title(), true);
            }
        });
    }

    private void bindLabels(List<LabelInfo> labelInfos) {
        // An empty list leaves whatever the label grid already shows.
        if (!labelInfos.isEmpty()) {
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_10), true);
            // A spacing decoration is added only when none exists yet, so repeated binds while
            // paging do not stack the spacing.
            if (rv_label.getItemDecorationCount() > 0) {
                if (rv_label.getItemDecorationAt(0) == null) {
                    rv_label.addItemDecoration(itemDecoration);
                }
            } else {
                rv_label.addItemDecoration(itemDecoration);
            }
            GridLayoutManager layoutParams = new GridLayoutManager(this, 2);
            rv_label.setLayoutManager(layoutParams);
            LabelInfoAdapter loadMoreAdapter = new LabelInfoAdapter();
            loadMoreAdapter.setNewData(labelInfos);
            rv_label.setAdapter(loadMoreAdapter);
        }
    }

    /**
     * Sticky subscriber on the main thread. It applies only to a different object for the same
     * user id, so the friendInfo this page posts itself before opening chat is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getData(UserInfo userInfo) {
        if (userInfo != null && friendInfo != null && userInfo != friendInfo && TextUtils.equals(friendInfo.getUserId(), userInfo.getUserId())) {
            friendInfo = userInfo;
            //更新头像，个人信息回显
            bindUserInfo(userInfo);
            // The sticky UserInfo is removed after use so it is not delivered again when a
            // subscriber next registers.
            com.dalretec.modellib.data.model.UserInfo info = EventBus.getDefault().getStickyEvent(com.dalretec.modellib.data.model.UserInfo.class);
            if (info != null) {
                EventBus.getDefault().removeStickyEvent(info);
            }
        }
    }

    /**
     * Fills a two-column VIP grid, but only when the list has entries.
     */
    private void bindVipList(List<UserInfo_VipList> vipLists) {
        if (vipLists != null && !vipLists.isEmpty()) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            rv_vip_info.setLayoutManager(layoutManager);
            VipListAdapter vipGiftAdapter = new VipListAdapter();
            vipGiftAdapter.setNewData(vipLists);
            rv_vip_info.setAdapter(vipGiftAdapter);
        }
    }

    /**
     * 动态列表
     */
    private void bindBlogs(UserInfo info) {
        blog_ll.setVisibility(View.GONE);
        List<DynamicModel> moments = info.getBlog() == null ? null : info.getBlog().getList();
        List<String> blogsData = new ArrayList<>();
        final List<String> blogIds = new ArrayList<>();
        info.getGreetings().realmGet$goodMorning();
        if (moments != null && !moments.isEmpty()) {
            blog_ll.setVisibility(View.VISIBLE);
            for (int j = 0; j < moments.size(); j++) {
                DynamicModel item = moments.get(j);

                // 没有图片时用封面图代替
                if (!TextUtils.isEmpty(item.getCover())) {
                    if (item.getPictureList() == null) {
                        item.setPictureList(new RealmList<String>());
                    }
                    if (item.getPictureList().isEmpty()) {
                        item.getPictureList().add(item.getCover());
                    }
                }
                // One id is added per picture so both lists grow by the same amount.
                for (String pic : item.getPictureList()) {
                    blogIds.add(item.getBlogId());
                }
                blogsData.addAll(item.getPictureList());
                // Moments with 4, 3 and 5 pictures reach 12 entries after the third, and both
                // lists are cut back to 9 before the loop stops.
                if (blogsData.size() >= 9) {
                    blogsData.subList(9, blogsData.size()).clear();
                    blogIds.subList(9, blogIds.size()).clear();
                    break;
                }
            }
        }
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3,
                getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_10), true);
        LinearLayoutManager layoutParams = new LinearLayoutManager(this);
        // Orientation 0 is horizontal, so the pictures form a single scrolling row.
        layoutParams.setOrientation(0);
        rvList.setLayoutManager(layoutParams);
        rvList.setNestedScrollingEnabled(false);
        BlogPicAdapter2 loadMoreAdapter = new BlogPicAdapter2(3);
        rvList.setAdapter(loadMoreAdapter);
        loadMoreAdapter.setData(null, blogsData);
        loadMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap does nothing when there are no pictures; otherwise the picture's position
                // selects its blog id.
                if (blogIds.size() == 0) {

                } else {
                    openDynamic((String) blogIds.get(position));
                }

            }
        });


    }

    /**
     * Fetches the blog and opens its detail page with the content serialized to JSON; a failed
     * fetch does nothing.
     */
    public void openDynamic(String id) {
        ShareRepository.getBlog(id).subscribe(new SingleObserver<BlogContent>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BlogContent blogContent) {
                if (blogContent != null && blogContent.data != null) {
                    AppRouter.openBlogDetail(FriendDetailsActivity.this, JsonUtil.toJson(blogContent.data), 0);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_friend_details;
    }

    /**
     * Stores the loading flag, which loadFriendData resets to false on each call.
     */
    public void setRequesting(boolean requesting) {
        this.mLoading = requesting;
    }

    /**
     * ButterKnife routes taps on every listed id here; cases that need profile data return while
     * friendInfo is null.
     */
    @Override
    @OnClick(value = {R.id.btn_chat, R.id.btn_video, R.id.btn_gift, R.id.btn_follow, R.id.rl_blog,
            R.id.btn_greet, R.id.moring_rose, R.id.ll_blog_send, R.id.tv_last, R.id.tv_next, R.id.guard_bar, R.id.tv_friend_left,
            R.id.tv_friend_right, R.id.rv_list, R.id.iv_morning_close, R.id.gift_subtitle})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_friend_left:
                finish();
                break;
            case R.id.tv_friend_right:
                //编辑资料
                if (isSelf) {
                    AppRouter.openEditInfo(this);
                } else {
                    showMoreMenu();
                }
                break;
            case R.id.gift_subtitle:
                // gifts is only set when more than 8 gifts came back, which is also the only time
                // this subtitle is visible.
                AppRouter.openGiftList(this, gifts);
                break;
            case R.id.btn_follow:
                toggleFollow();
                break;
            case R.id.btn_chat:
                if (friendInfo == null) {
                    return;
                }
                // The profile is posted as a sticky event before the chat session opens, so a
                // later subscriber can still receive it.
                EventBus.getDefault().postSticky(friendInfo);
                NimUIKit.startP2PSession(this, friendInfo.getUserId());
                break;
            case R.id.guard_bar:
                if (friendInfo == null) {
                    return;
                }
                // An isAngel of 1 opens the guard detail page; any other value asks GuardUtils for
                // the guard conditions.
                if (friendInfo.getGuardian().getIsAngel() == 1) {
                    String url = "https://api.example/user/guarddetail.php?userid=" + friendInfo.getUserId();
                    AppRouter.openWeb(this, url, null, true);
                } else {
                    GuardUtils.requestGuardCondition(this, friendInfo.getUserId());
                }
                break;
            case R.id.btn_gift:
                selfInfo = UserRepository.getUserInfo();
                // A setInfo of 1 shows the complete-info dialog instead of the gift dialog.
                if (selfInfo != null && selfInfo.getSetInfo() == 1) {
                    if (!isFinishing()) {
                        new CompleteInfoDialog().show(getSupportFragmentManager(), null);
                    }
                    return;
                }
                showGiftDialog();
                break;
            case R.id.btn_video:
                selfInfo = UserRepository.getUserInfo();
                if (friendInfo != null && selfInfo != null) {
                    // Calls follow the same setInfo rule as gifts and need both profiles loaded.
                    if (selfInfo.getSetInfo() == 1) {
                        selfInfo = UserRepository.getUserInfo();
                        if (!isFinishing()) {
                            new CompleteInfoDialog().show(getSupportFragmentManager(), null);
                        }
                        return;
                    }
                    CallHelper.startCall(this, friendInfo.getUserId(), AVChatType.VIDEO);
                }
                break;

            //打招呼
            case R.id.btn_greet:
                // Throttled, and blocked once the static greeted flag is set for this profile.
                if (!isClickAllowed() || friendInfo == null) {
                    return;
                }
                if (greeted) {
                    ToastUtil.show("已经与Ta打过招呼了哦~");
                    return;
                }
                greetPresenter.sendCustomMessageFromActivity(friendInfo.getUserId(), null, this);
                break;
            case R.id.moring_rose:
                // The current time in milliseconds is sent as a string along with the greeting
                // button's op value.
                String nowTime = String.valueOf(System.currentTimeMillis());
                UserRepository.sendGreeting(friendAccid, nowTime, friendInfo.getGreetings().realmGet$button().realmGet$op()).subscribe(new ApiCallback<ResultResponse>() {
                    @Override
                    public void onSuccess(ResultResponse response) {
                        super.onSuccess(response);
                        ivGift.setVisibility(View.VISIBLE);
                        ImageLoader2.load(friendInfo.getGreetings().realmGet$button().realmGet$src(), ivGift);
                        // Scale keyframes 0.9, 1.0, 0.9, 1.0 over 3000 ms without repeat, so
                        // onAnimationEnd hides the image when they finish.
                        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.0f, 0.9f, 1.0f);
                        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.0f, 0.9f, 1.0f);
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivGift, scaleXHolder, scaleYHolder).setDuration(3000);
                        animator.addListener(FriendDetailsActivity.this);
                        animator.start();
                        //本地展示
                        Greeting rose = new Greeting();
                        CustomMessageConfig config = new CustomMessageConfig();
                        rose.cmd = "GREETINGS";
                        rose.src =  friendInfo.getGreetings().realmGet$button().realmGet$src();
                        rose.subtitle = friendInfo.getGreetings().realmGet$button().realmGet$subtitle();
                        rose.title =  friendInfo.getGreetings().realmGet$button().realmGet$title();
                        // The greeting is saved to local history as a successful P2P message with
                        // unread counting off, so it shows in the chat without adding to the
                        // unread count.
                        config.enableUnreadCount = false;
                        IMMessage imMessage = MessageBuilder.createCustomMessage(friendAccid, SessionTypeEnum.P2P, null, rose, config);
                        imMessage.setStatus(MsgStatusEnum.success);
                        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
                        ToastUtil.show(response.info);
                        // The profile is reloaded after the greeting so the greeting card reflects
                        // the new state.
                        loadFriendData(friendAccid);
                    }

                    // A failed greeting is ignored.
                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            //关闭晨安
            case R.id.iv_morning_close:
                // Counts the same way as a touch on the overlay, stopping at 3.
                if (morningTimes < 3) {
                    morningTimes++;
                    PropertiesUtil.getInstance().putInt(morningTip, morningTimes);
                }
                rl_morning_hint.setVisibility(View.GONE);
                break;
            case R.id.rl_blog:
            case R.id.rv_list:
                AppRouter.openUserBlogs(this, friendAccid);
                break;
            case R.id.ll_blog_send:
                // The extra argument 2 is passed to the publish page unchanged.
                AppRouter.openBlogPublish((Context) this, 2);
                break;
            case R.id.tv_last:
                if (!isClickAllowed()) {
                    return;
                }
                // The position is decremented before the range check. An index outside the list
                // hides the button and loads nothing.
                homePosition = homePosition - 1;
                if (friendList == null || homePosition < 0 || homePosition >= friendList.size()) {
                    tv_last.setVisibility(View.GONE);
                    return;
                }
                loadFriendData(friendList.get(homePosition).getUserId());
                break;
            case R.id.tv_next:
                if (!isClickAllowed() || friendList == null) {
                    return;
                }
                // At the last cached entry the next page is requested instead. Back paging is
                // disabled until loadNextFriend's request ends and enables it again.
                if (homePosition >= friendList.size() - 1) {
                    tv_last.setClickable(false);
                    loadNextFriend();
                    return;
                }
                // The increment is clamped to the last cached index.
                homePosition = homePosition + 1;
                if (homePosition >= friendList.size()) {
                    homePosition = friendList.size() - 1;
                }
                loadFriendData(friendList.get(homePosition).getUserId());
                break;
        }
    }

    /**
     * Sets the shared flag that makes btn_greet show its already-greeted toast until bindUserInfo
     * or onDestroy clears it.
     */
    public static void markGreeted() {
        greeted = true;
    }

    /**
     * A rejected click does not move lastClickTime. Clicks at 5000, 5600 and 6000 ms are allowed,
     * rejected and allowed again.
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    private void showMoreMenu() {
        if (friendInfo == null || isFinishing()) {
            return;
        }

        // The blocked state is captured when the menu opens and decides both the label and the
        // action.
        final boolean isBlocked = friendInfo.getBlocked() == 1;
        new ActionSheetDialog(this).builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                })
                .addSheetItem(isBlocked ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        handleBlacklist(isBlocked);
                    }
                })
                .show();
    }

    private void showReportDialog() {
        if (isFinishing()) {
            return;
        }
        // Lists the available report reasons; the chosen reason's code is what gets sent.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(this)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            reportUser(reason.code);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void reportUser(int reason) {
        ShareRepository.report(friendInfo.getUserId(), reason)
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult response) {
                        ToastUtil.showRes(com.jpushlib.R.string.tip_off_success);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showRes(com.jpushlib.R.string.tip_off_failed);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag so the next profile page starts out not greeted.
        greeted = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The gift pulse runs forever, so it has to be cancelled here.
        animator.cancel();
        greetPresenter.detachView();
        // Removes the countdown listener so a pending combo cannot call back into this destroyed
        // page.
        CountDownHelper.getInstance().removeListener(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pauses the pulse while the page is off screen; onResume starts it again.
        animator.pause();
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Only the morning-greeting animator registers this listener, so its end hides the greeting
     * image.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ivGift.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void showResult(MessageList result) {
    }

    /**
     * Unblocking happens immediately, while blocking first asks for confirmation.
     */
    private void handleBlacklist(boolean blocked) {
        if (blocked) {
            removeFromBlacklist();
        } else {
            showBlacklistConfirm();
        }
    }

    private void showBlacklistConfirm() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)

                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addToBlacklist();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * On success the local flag flips, so the next menu offers to block again.
     */
    private void removeFromBlacklist() {
        String toUid = friendInfo.getUserId();
        ShareRepository.removeBlack(toUid)
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult response) {
                        ToastUtil.show("移除黑名单成功");
                        friendInfo.setBlocked(0);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show("移除黑名单失败");
                    }
                });
    }

    /**
     * On success the local flag flips, so the next menu offers to unblock.
     */
    private void addToBlacklist() {
        String toUid = friendInfo.getUserId();
        ShareRepository.addBlack(toUid)
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult response) {
                        ToastUtil.show("加入黑名单成功");
                        friendInfo.setBlocked(1);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show("加入黑名单失败");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        animator.start();
        // The flag is cleared before the reload, so one request is made per flag set.
        if (needRefresh) {
            needRefresh = false;
            loadFriendData(friendAccid);
        }
    }


    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        Log.e("live onPrepared", String.format("onPrepared"));
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        Log.e("live buffer", String.format("i=%s", i));
    }

    /**
     * Returning false reports the player error as not handled.
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.e("live onError", "video reload Exception");
        return false;
    }

    /**
     * Returning false marks the info as not consumed.
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.e("live onInfo", String.format("i=%s,i1=%s", i, i1));
        return false;
    }


    @Override
    public void onTipMsg(String tipMsg) {

    }

    @Override
    public void onTipMsg(int errResId) {

    }

    @Override
    public void onCountDownTicks(long millisLeft) {

    }


    /**
     * Runs when tv_next is pressed at the last cached entry, with tv_last already made
     * unclickable. Every exit path makes tv_last clickable again.
     */
    private void loadNextFriend() {
        final UserInfo nextUserInfo = UserRepository.getUserInfo();
        selfInfo = nextUserInfo;
        if (selfInfo == null) {
            tv_last.setClickable(true);
            return;
        }
        Flowable<FriendListRealm> observable = fetchFriendPage(false, nextUserInfo, false);
        // Merging with an empty Flowable emits exactly what the page request emits.
        Flowable.merge(observable, Flowable.empty())
                .subscribe(new ObserverCallback<FriendListRealm>() {
                    // Set once a page arrives. A failed request ends as an empty stream and
                    // leaves it false.
                    private boolean received;

                    @Override
                    public void onNext(FriendListRealm realm) {
                        received = true;
                        // The page is skipped when the list already reaches the end of this page.
                        // With homeOffset 20 and 40 cached entries, the request returns without
                        // appending.
                        if(friendList.size() >= homeOffset + 20){
                            return;
                        }
                        friendList.addAll(realm.getFriends());
                        tv_last.setClickable(true);
                        // Moves to the first entry of the new page, clamped in case the page came
                        // back empty.
                        homePosition = homePosition + 1;
                        if (homePosition >= friendList.size()) {
                            homePosition = friendList.size() - 1;
                        }
                        loadFriendData(friendList.get(homePosition).getUserId());
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after each page stream completes, including a failed one, and
                        // enables back paging again. Only a page that arrived moves the offset on
                        // by the page size of 20.
                        if (received) {
                            // With homeOffset 20, a page that arrived moves the offset to 40; a
                            // failed request leaves it at 20.
                            homeOffset = homeOffset + 20;
                        }
                        tv_last.setClickable(true);
                    }
                });

    }

    private Flowable<FriendListRealm> fetchFriendPage(final boolean refresh,
                                                      UserInfo info,
                                                      final boolean ignoreAdd40) {
        // Requests 20 entries starting at homeOffset, filtered by the current user's gender and
        // filter type. Any failure becomes a toast and an empty stream, so subscribers only ever
        // see completion.
        final Flowable<FriendListRealm> observable = ShareRepository.getFriendList(homeFriendListId, info.getGender(),
                info.getFilterType(), 0.0f, 0.0f, homeOffset, 0, 20, refresh, false, 2, "")
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends FriendListRealm>>() {
                    @Override
                    public Publisher<? extends FriendListRealm> apply(Throwable throwable) throws Exception {
                        ToastUtil.show(ErrorHandler.getErrorMessage(throwable));
                        return Flowable.empty();
                    }
                });
        return observable;
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        // At the top or above it the toolbar is transparent, past scrollThreshold it turns
        // colorPrimary, and below the threshold it is transparent again. An offset exactly equal
        // to the threshold keeps the current colour.
        if (t <= 0) {
            toolbar.setBackgroundColor(getResources().getColor(com.jpushlib.R.color.transparent));
        } else if (t > scrollThreshold) {
            toolbar.setBackgroundColor(getResources().getColor(com.jpushlib.R.color.colorPrimary));
        } else if (t < scrollThreshold) {
            toolbar.setBackgroundColor(getResources().getColor(com.jpushlib.R.color.transparent));
        }

    }


}
