/*
 * Shows one tab of the home friend grid: a pull-to-refresh, load-more RecyclerView of Friend
 * cards, optional banner and web header views, and a floating icon with a close button driven by
 * the list's banner info. Data arrives from FriendListPresenter through the FriendListView
 * callbacks and also from EventBus events, and both routes share bindListData. offset counts the
 * friends already loaded, is reset when a whole list is bound, and is advanced by page sizes. The
 * view is built lazily in getContentView and the presenters are created in init. loadData,
 * onHiddenChanged, onResume and onStop decide when web headers are rebuilt or released and when
 * the list is fetched again.
 */
package com.caldemex.chat.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.FriendListPresenter;
import com.caldemex.chat.contract.FriendListView;
import com.caldemex.chat.contract.ResultView;
import com.caldemex.chat.module.home.adapter.FriendAdapter;
import com.caldemex.chat.presenter.CustomMessagePresenter;
import com.caldemex.chat.tag.LinkRouter;
import com.caldemex.chat.web.BrowserView;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.pingan.baselibs.base.FragmentNavigator;
import com.pingan.baselibs.mvideoplayer.VideoAutoPlayer;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.database.RealmManager;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.FloatAdResp;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GalleryImage;
import com.dalretec.modellib.data.model.LoadingState;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.BiFunction;
import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 --- 交友
 *
 */
public class HomeListFragment extends FragmentNavigator  implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, ResultView, FriendListView {

    private static final int DEFAULT_SPAN_COUNT = 2;
    private static final int DEFAULT_POS = 1;
    /**
     * loadCount starts at 2 and serves both as the grid's span count in getContentView and as the
     * page size passed to loadFriends.
     */
    private int loadCount = DEFAULT_SPAN_COUNT;
    private static final String TAB_NAME_KEY = "tabName";
    private static final String SPAN_COUNT_KEY = "spanCount";
    private static final String POS_KEY = "pos";

    private String tabName;
    /**
     * Falls back to 1 when the arguments carry no pos; requestFriendsAndBanners queries positions
     * pos * 10 and pos.
     */
    private int pos = DEFAULT_POS;
    /**
     * Number of friends already in the list; it is sent as the paging start to loadFriends and
     * passed to the user detail screen.
     */
    private int offset;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FriendAdapter adapter;
    private GridSpacingItemDecoration spaceDecoration;

    private View contentView;
    private ImageView ivSnIcon;
    private ImageView ivSnClose;
    /**
     * Guards getContentView so the layout is inflated and wired once, and later calls return the
     * same view.
     */
    private boolean contentInited;
    private static final int GRID_SPAN_COUNT = 2;

    /**
     * Builds the argument bundle that onCreate reads tabName and pos back from.
     */
    public static Bundle newArguments(String tabName, int spanCount, int pos) {
        Bundle args = new Bundle();
        args.putString(TAB_NAME_KEY, tabName);
        args.putInt(SPAN_COUNT_KEY, spanCount);
        args.putInt(POS_KEY, pos);
        return args;
    }

    public FriendListPresenter presenter;
    private List<BrowserView> browserViews;
    FrameLayout webContainer;
    private List<MediaContainer> headerData;
    /**
     * Last isVisibleToUser value given to loadData; onResume only refreshes web headers while it
     * is true.
     */
    private boolean visibleFlag;

    /**
     * Handles taps on whole friend cards. It inserts the friend into the in-memory Realm before
     * navigating, then opens the room when roomId is non-empty and otherwise opens the user detail
     * screen with this tab, offset and position.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // isFastClick returns true when the tap is allowed; its timestamp is static and shared
            // with greet taps, so a greet within the last second also blocks a card tap.
            if (isFastClick()) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                final Friend friend = (Friend) HomeListFragment.this.adapter.getItem(position);
                if (friend != null) {
                    RealmManager.getInMemoryRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insert(friend);
                        }
                    });
                    if (!TextUtils.isEmpty(friend.getRoomId())) {
                        AppRouter.startRoom((Context) activity, friend.getUserId());
                    } else {
                        AppRouter.startUserDetail(activity, friend.getUserId(), tabName, offset, position, friend.getExtraInfo());
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; it receives FriendListRealm events and
        // sticky String failure events.
        EventBus.getDefault().register(HomeListFragment.this);
        Bundle arguments = getArguments();
        currentUser = UserRepository.getUserInfo();
        if (arguments != null) {
            tabName = arguments.getString(TAB_NAME_KEY);
            pos = arguments.getInt(POS_KEY, DEFAULT_POS);
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // Returns null while detached, so nothing is inflated until an activity exists.
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return null;
        }

        if (!contentInited) {
            contentView = getLayoutInflater().inflate(R.layout.home_list_fragement, null);
            recyclerView = contentView.findViewById(R.id.ry_home_list);
            refreshLayout = contentView.findViewById(R.id.refreshLayout);
            ivSnIcon = contentView.findViewById(R.id.iv_sn_icon);
            ivSnClose = contentView.findViewById(R.id.iv_sn_close);
            int space = getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_10);
            // Two columns with space_10 pixel gaps; showHeaderViews later tells the decoration how
            // many header views come first.
            spaceDecoration = new GridSpacingItemDecoration(GRID_SPAN_COUNT, space, true);

            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setClipToPadding(false);
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, loadCount);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new FriendAdapter();
            // Scrolling near the end calls onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(adapter);
            // Whole-card taps go through the touch listener, and taps on child views such as the
            // greet button go through onItemChildClick.
            recyclerView.addOnItemTouchListener(itemClickListener);
            adapter.setOnItemChildClickListener(this);

            refreshLayout.setBackgroundColor(Color.TRANSPARENT);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, com.jpushlib.R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);

            contentInited = true;
        }
        return contentView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        // Presenters are created here, not in onCreate, so loadData and onRefresh depend on init
        // having run first.
        pageHelper = new LoadingState();
        pageHelper.setState(1);
        greetPresenter = new CustomMessagePresenter(this);
        presenter = new FriendListPresenter(HomeListFragment.this);
    }

    BannerInfo homeConfig;

    /**
     * Static, so it is shared by every instance: enableGreet sets it and each greet clears it.
     */
    private static boolean canGreet = false;
    /**
     * Set when a refresh or load-more is requested; refreshWebViews compares it with a two minute
     * limit.
     */
    private long lastRefreshTime;

    public static void enableGreet() {
        canGreet = true;
    }

    /**
     * 上次与TA对话的uid
     */
    private String lastGreetUid;
    /**
     * 打招呼presenter
     */
    private CustomMessagePresenter greetPresenter;

    @Override
    public void loadData(boolean bringToFront, boolean isVisibleToUser) {
        visibleFlag = isVisibleToUser;
        // A tab that is not visible releases its web headers.
        if (!isVisibleToUser) {
            clearWebViews();
        }

        if (isVisibleToUser && refreshLayout != null) {
            // Bringing the tab to front refetches with the spinner shown; otherwise only the web
            // headers are rebuilt, or the whole list if two minutes have passed.
            if (bringToFront) {
                lastRefreshTime = System.currentTimeMillis();
                refreshLayout.setRefreshing(true);
                if (currentUser != null) {
                    boolean needReadCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, true);
                    // Asks for 20 friends. A current user with gender 1 sends filter "3"; any
                    // other user sends the CHANGE_GENDER preference, which defaults to "0". The
                    // READ_CACHE preference, default true, decides whether the cache is read.
                    presenter.refreshFriends(tabName, needReadCache, currentUser, 20, currentUser.getGender() == 1 ? "3" : PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.CHANGE_GENDER, "0"));
                }
            } else {
                refreshWebViews();
            }
        }

        // Runs after the refresh branch, so the video player is resumed or paused on every
        // visibility change.
        updateVideoPlayer(isVisibleToUser);
    }

    private void updateVideoPlayer(final boolean isVisible) {
        // The one second delay lets the list settle first; passing 0 means
        // RecyclerView.SCROLL_STATE_IDLE, which resumes autoplay, and the null check covers a
        // player that initScrollListener has not created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer != null) {
                    if (isVisible) {
                        videoPlayer.onScrollStateChanged(0);
                    } else {
                        videoPlayer.pause();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    private boolean hiddenFlag = false;

    private LoadingState pageHelper;

    private boolean loadingMore;

    /**
     * Static and shared across all tabs: bindListData replaces its contents and showFriends
     * appends to them.
     */
    private static RealmList<Friend> friendCache = new RealmList<>();

    public static RealmList<Friend> getFriendCache() {
        if (friendCache != null) {
            return friendCache;
        }
        return null;
    }

    /**
     * Set by bindListData to a value from 0 to 5.
     */
    private int randomIndex;

    /**
     * The icon opens homeConfig's link, and the close button hides both views. Each reports the
     * click by appending "&click=target" or "&click=close" to the report URL, which is skipped
     * when that URL is empty. homeConfig is assigned in bindListData.
     */
    @OnClick(value = {R.id.iv_sn_close, R.id.iv_sn_icon})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sn_icon:
                if (!TextUtils.isEmpty(homeConfig.getLink())) {
                    LinkRouter.open(getActivity(), homeConfig.getLink());

                }
                if (!TextUtils.isEmpty(homeConfig.getReportUrl())) {
                    lastClickUrl = homeConfig.getReportUrl() + "&click=target";
                    reportSnClick(lastClickUrl);
                }
                break;
            case R.id.iv_sn_close:
                ivSnIcon.setVisibility(View.GONE);
                ivSnClose.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(homeConfig.getReportUrl())) {
                    lastClickUrl = homeConfig.getReportUrl() + "&click=close";
                    reportSnClick(lastClickUrl);
                }
                break;
        }
    }

    String lastClickUrl = "";

    /**
     * If the report response's action is "close", the icon and the close button are hidden; errors
     * are shown as a toast.
     */
    private void reportSnClick(String lastClickUrl) {
        ShareRepository.reportClick(lastClickUrl).subscribe(new ObserverCallback<FloatAdResp>() {
            @Override
            public void onNext(FloatAdResp response) {
                super.onNext(response);
                if (!TextUtils.isEmpty(response.floatAd.action)) {
                    // 需要删除此icon
                    if (response.floatAd.action.equals("close")) {
                        ivSnIcon.setVisibility(View.GONE);
                        ivSnClose.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    private UserInfo currentUser;
    private void showSnIcon(BannerInfo data) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The icon size comes in dp and is converted to pixels; for example 48 dp at density 3.0
        // gives 144 px.
        int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.getIcon().getWidth(), dm)); //convert dpi to pixels
        int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.getIcon().getHeight(), dm)); //convert dpi to pixels
        AvatarLoader.load(data.getIcon().getUrl(), ivSnIcon, width, height);
    }

    /**
     * Combines the results for positions pos * 10 and pos. A failed load turns into the
     * MediaContainer.INSTANCE sentinel, which is dropped by identity. The pos result comes first,
     * and a new list is emitted whenever either source emits once both have emitted.
     */
    private Flowable<List<MediaContainer>> requestFriendsAndBanners(boolean needCache) {
        return Flowable.combineLatest(UserRepository.loadPosition(pos * 10, needCache).onErrorResumeNext(Flowable.just(MediaContainer.INSTANCE)),
                UserRepository.loadPosition(pos, needCache).onErrorResumeNext(Flowable.just(MediaContainer.INSTANCE)),
                new BiFunction<MediaContainer, MediaContainer, List<MediaContainer>>() {
                    @Override
                    public List<MediaContainer> apply(MediaContainer t1, MediaContainer t2) throws Exception {
                        List<MediaContainer> res = new ArrayList<>();
                        if (t2 != MediaContainer.INSTANCE) {
                            res.add(t2);
                        }
                        if (t1 != MediaContainer.INSTANCE) {
                            res.add(t1);
                        }
                        return res;
                    }
                });
    }
    /**
     * 展示轮播图头布局
     */
    private void showHeaderViews(List<MediaContainer> data) {
        // Old headers are removed first so repeated calls do not stack them.
        if (adapter != null) {
            adapter.removeAllHeaderView();
        }
        if (data.isEmpty()) {
            return;
        }

        for (final MediaContainer header : data) {
            View itemView = null;
            if ("webview".equals(header.getType())) {
                // Each webview entry creates a fresh container and overwrites webContainer, so
                // refreshWebViews and clearWebViews reach only the latest one.
                webContainer = new FrameLayout(getActivity());
                webContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(30.0F)));
                if (browserViews == null) {
                    browserViews = new ArrayList<>();
                }
                addWebHeader(header);
                itemView = webContainer;
            } else if ("image".equals(header.getType())) {
                // Image entries without images add no header.
                if (header.getImages() == null || header.getImages().isEmpty()) {
                    continue;
                }
                Banner banner = (Banner) LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_image, recyclerView, false);
                banner.setIndicatorGravity(6)
                        .setBannerStyle(1)
                        .setImages(header.getImages())
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                ImageLoader2.display(((GalleryImage) path).getSrc(), imageView,
                                        new CornerTransform(5));
                            }
                        })
                        .start();
                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The listener's position is shifted down by one before indexing: 1 maps
                        // to the first image, while 0 or a value past the end is ignored.
                        position -= 1;
                        if (position >= header.getImages().size() || position < 0) {
                            return;
                        }
                        GalleryImage galleryImage = header.getImages().get(position);
                        if (galleryImage == null) {
                            return;
                        }
                        String link = galleryImage.getHref();
                        LinkRouter.open(getActivity(), link);
                    }
                });
                itemView = banner;
            }
            if (itemView != null) {
                adapter.addHeaderView(itemView);
                adapter.notifyDataSetChanged();
            }
        }
        if (adapter != null) {
            // Keeps the spacing decoration's header count equal to the headers actually added.
            spaceDecoration.setHeaderCount(adapter.getHeaderLayoutCount());
        }
    }

    /**
     * 触发打招呼流程
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Friend friend = (Friend) adapter.getItem(position);
        if (friend == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.greet_sb:
            case R.id.rl_greet:
                // Shares the one second window with card taps through the static timestamp.
                if (!isFastClick()) {
                    return;
                }
                greet(friend);
                break;
        }
    }

    /** 上次点击时间 */
    private static long lastGreetTime;
    /**
     * 判断距上次点击是否已超过1秒
     *
     * @return 超过1秒时返回true
     */
    public static boolean isFastClick() {
        // Accepts a tap when at least 1000 ms have passed since the last accepted one and records
        // the time; taps at 0, 400 and 1200 ms accept the first and last only.
        if ((System.currentTimeMillis() - lastGreetTime) >= 1000) {
            lastGreetTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    private void greet(Friend friend) {
        // Blocks only a repeat greet to the last uid while canGreet is set. For example, after
        // greeting A, canGreet is false, and after enableGreet another greet to A shows the toast,
        // while greeting B always sends.
        if (TextUtils.equals(lastGreetUid, friend.getUserId()) && canGreet) {
            ToastUtil.show("已经与Ta打过招呼了哦~");
            return;
        }

        canGreet = false;
        lastGreetUid = friend.getUserId();
        greetPresenter.sendCustomMessageFromActivity(friend.getUserId(), null, getActivity());

    }

    private void addWebHeader(final MediaContainer media) {
        // The browser holds the context only weakly, is 30 dp tall, and is tracked in browserViews
        // so clearWebViews can release it.
        final BrowserView view = new BrowserView(new WeakReference<Context>(getContext()));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(30.0F)));
        view.load(media.getUrl());
        // Clearing the container first keeps at most one browser in it.
        webContainer.removeAllViews();
        webContainer.addView(view);
        browserViews.add(view);
    }

    @Override
    public void onRefresh() {

        // Pull to refresh restarts paging, skips the cache, and sends the CHANGE_GENDER preference
        // directly without the gender 1 rule used in loadData.
        offset = 0;
        presenter.refreshFriends(tabName, false, currentUser, 20, PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.CHANGE_GENDER, "0"));
        updateVideoPlayer(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is skipped while the refresh spinner is showing; once requested, loadingMore
        // stays true.
        if (!refreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            presenter.loadFriends(tabName, offset, currentUser, loadCount);
            loadingMore = true;
        }
    }

    @Override
    public void showErrorMessage(String error, boolean isRefresh) {
        ToastUtil.show(error);
        // A refresh error stops the spinner; a load-more error marks the adapter's page as failed.
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showResult(MessageList result) {

    }

    @Override
    public void showFriends(List<Friend> data) {
        if (data != null) {
            friendCache.addAll(data);
            adapter.addData(data);
            // An empty page ends paging and a non-empty page completes it; offset grows by the
            // page size, so 20 plus a page of 2 gives 22.
            if (data.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            offset += data.size();

        }
    }

    @Override
    public void showFriendData(FriendListRealm data, boolean isFinish) {
        // Presenter results and EventBus results both go through bindListData; the event route
        // passes isFinish as false.
        bindListData(data, isFinish);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdapterData(FriendListRealm realmResults) {
        bindListData(realmResults, false);
    }

    /**
     * Sticky, so a failure String posted before registration is still delivered when onCreate
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getListDataFail(String fail) {
        ToastUtil.show(fail);
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
    }

    private void bindListData(FriendListRealm data, boolean isFinish) {
        // Binding replaces the whole list, so offset restarts at 0; setLoading later adds dataSize
        // to it.
        offset = 0;
        currentUser = UserRepository.getUserInfo();
        // Banner info that is null or matches a default BannerInfo through JsonUtil.isSame counts
        // as absent, and both floating views are hidden.
        if (data != null && data.getBannerInfo() != null && !JsonUtil.isSame(new BannerInfo(), data.getBannerInfo())) {
            homeConfig = data.getBannerInfo();
            // The icon is shown only when its URL is non-empty.
            if (data.getBannerInfo().getIcon() != null && !TextUtils.isEmpty(data.getBannerInfo().getIcon().getUrl())) {
                // 有icon
                ivSnIcon.setVisibility(View.VISIBLE);
                showSnIcon(data.getBannerInfo());
            }
            // The close button changes only when showClose is set: "1" shows it, and any other
            // non-empty value hides it.
            if (!TextUtils.isEmpty(data.getBannerInfo().getShowClose())) {
                if (data.getBannerInfo().getShowClose().equals("1")) {
                    // 显示close
                    ivSnClose.setVisibility(View.VISIBLE);
                } else {
                    // 不显示close
                    ivSnClose.setVisibility(View.GONE);
                }
            }
        } else {
            ivSnClose.setVisibility(View.GONE);
            ivSnIcon.setVisibility(View.GONE);
        }
        if (data != null && data.getFriends() != null) {
            dataSize = data.getFriends().size();
            randomIndex = (int) (Math.random()*6);
            if (friendCache != null) {
                friendCache.clear();
                friendCache.addAll(data.getFriends());
            }

            if (adapter != null) {
                // The new data replaces the adapter's list, and the view jumps to the top.
                adapter.setNewData(data.getFriends());
                recyclerView.scrollToPosition(0);
            }

        }
    }

    private int dataSize;

    @Override
    public void showRecommendations(List<MediaContainer> data) {
        headerData = data;
        showHeaderViews(data);
    }

    @Override
    public void setLoading(boolean loading) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Resets the page state, stops the spinner and moves offset past the last bound list, for
        // example from 0 to 20 after a 20-friend bind.
        if (pageHelper != null) {
            pageHelper.setState(1);
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        offset += dataSize;
    }

    private int firstVisible, lastVisible;
    private VideoAutoPlayer videoPlayer;

    /**
     * Creates the video player lazily and forwards scroll states to it. When the first fully
     * visible item is within four of the end and loadingMore is set, the next page is requested;
     * with 30 items that happens from position 26. GridLayoutManager extends LinearLayoutManager,
     * so the instanceof check and the cast hold for this grid.
     */
    private void initScrollListener() {
        if (videoPlayer == null) {
            videoPlayer = new VideoAutoPlayer(recyclerView, R.id.videoView);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int headerCount;
            // The header count is read only on the first scroll and reused afterwards.
            private boolean headerCounted;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoPlayer.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() >= (layoutManager.getItemCount() - 4)) {
                        if (loadingMore) {
                            presenter.loadFriends(tabName, offset, currentUser, loadCount);
                        }
                    }
                }

                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisible = layoutManager1.findFirstVisibleItemPosition();
                lastVisible = layoutManager1.findLastVisibleItemPosition();
                if (!headerCounted) {
                    headerCount = adapter.getHeaderLayoutCount();
                    headerCounted = true;
                }
                // Visible positions are shifted by the header count and clamped at 0: with 2
                // headers, 5 becomes 3 and 1 becomes 0.
                firstVisible = firstVisible - headerCount > 0 ? firstVisible - headerCount : 0;

                lastVisible = lastVisible - headerCount > 0 ? lastVisible - headerCount : 0;
                videoPlayer.onScroll(firstVisible, lastVisible);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the tab rebuilds its web headers, and hiding it releases them.
        super.onHiddenChanged(hidden);
        hiddenFlag = hidden;
        if (!hiddenFlag) {
            //显示到最前端时刷新webview
            refreshWebViews();
        } else {
            clearWebViews();
        }
    }

    private void refreshWebViews() {
        long dur = System.currentTimeMillis() - lastRefreshTime;
        // 2 * 60 * 1000 is two minutes; a last refresh three minutes ago (180000 ms) triggers a
        // full onRefresh instead of a rebuild.
        boolean isTimeOut = dur > 2 * 60 * 1000;
        Log.e("dur", isTimeOut + "");
        if (isTimeOut) {
            onRefresh();
        } else {
            if (webContainer != null && headerData != null) {
                // Each addWebHeader empties webContainer, so with several webview entries it ends
                // up holding the last one.
                for (MediaContainer media : headerData) {
                    if ("webview".equals(media.getType())) {
                        addWebHeader(media);
                    }
                }
            }
            Log.e("重新创建", "重新创建");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds web headers on resume only when the tab is not hidden, the fragment is visible,
        // and loadData last reported it visible.
        if (!hiddenFlag && isVisible() && visibleFlag) {
            //显示到最前端时刷新webview
            refreshWebViews();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Web headers are released on stop and rebuilt later by refreshWebViews.
        clearWebViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(HomeListFragment.this);
        // greetPresenter is created with presenter in init, so the one null check covers both.
        if (presenter != null) {
            presenter.detachView();
            greetPresenter.detachView();
        }
        clearWebViews();
        recyclerView = null;
        adapter = null;
        refreshLayout = null;

        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    private void clearWebViews() {
        // Releases every browser, then empties the container and the list; browserViews is
        // non-empty only after addWebHeader has put views into webContainer.
        if (browserViews != null && !browserViews.isEmpty()) {
            for (int i = 0; i < browserViews.size(); i++) {
                browserViews.get(i).release();
            }
            webContainer.removeAllViews();
            browserViews.clear();
        }
    }

}
