/*
 * Shows one friend's video profile screen. init reads the friend id from the launching Intent,
 * builds a snapping horizontal list and a view pager whose only page is a VideoFriendView, then
 * asks FriendVideoPresenter to load data. The presenter answers through the UserGiftView
 * callbacks, and showUserInfo stores the UserInfo and binds it to the title and the embedded view.
 * The more-options button opens an action sheet for reporting or blocking; both paths read the
 * stored userInfo and call ShareRepository. The lifecycle methods pause, resume and release the
 * embedded video.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elvishew.xlog.XLog;
import com.caldemex.chat.contract.UserGiftView;
import com.caldemex.chat.module.home.NoVerticalViewPager;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import java.util.ArrayList;
import java.util.List;

public class FriendVideoActivity extends BaseActivity implements View.OnClickListener, UserGiftView, HorizontalRecyclerView.OnSwipeUpListener, FriendVideoPlayer.PlayerCallback {

    @BindView(R.id.recyclerView)
    HorizontalRecyclerView recyclerView;
    @BindView(R.id.vp_content)
    NoVerticalViewPager vpContent;
    @BindView(R.id.tv_friend_left)
    TextView tvFriendLeft;
    @BindView(R.id.tv_friend_title)
    TextView tvFriendTitle;
    @BindView(R.id.tv_friend_right)
    TextView tvFriendRight;
    @BindView(R.id.re_friend)
    RelativeLayout reFriend;
    /**
     * Intent extra key that init reads to fill friendId.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";

    /**
     * Stays null when the Intent is missing or has no such extra, and is passed as-is to
     * presenter.loadUserGifts.
     */
    private String friendId;
    /**
     * Shown only while a report request is in flight, and dismissed in both of its callbacks.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.show_alldata)
    LinearLayout showAlldata;
    private VideoFriendView friendVideoView;
    private ViewPagerAdapter pagerAdapter;
    private FriendVideoPresenter presenter;
    /**
     * Static, so the 1000 ms debounce window is shared by every instance of this activity in the
     * process.
     */
    private static long lastClickTime;
    //用户详细
    private UserInfo userInfo;
    @BindView(com.jpushlib.R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initView() {
    }

    /**
     * The status-bar setup runs as a side effect whenever the base class asks for the layout id.
     */
    @Override
    public int getContentViewId() {
        StatusBarUtil.setTransparent(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_friend_video;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        loadingDialog = new LoadingDialog(this);
        // Both side buttons get their icons in code, so the layout needs only plain TextViews.
        tvFriendRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.jpushlib.R.mipmap.ic_more_option, 0);
        // The more-options button starts hidden. onPageSelected shows it when a page other than 0
        // is selected, and show_alldata when the pager has no second page.
        tvFriendRight.setVisibility(View.GONE);
        tvFriendLeft.setCompoundDrawablesWithIntrinsicBounds(com.jpushlib.R.mipmap.ic_back_white, 0, 0, 0);
        reFriend.setBackgroundColor(getResources().getColor(com.jpushlib.R.color.transparent));
        setSupportActionBar(toolbar);
        tvFriendRight.setOnClickListener(this);
        tvFriendLeft.setOnClickListener(this);
        showAlldata.setOnClickListener(this);
        presenter = new FriendVideoPresenter(this);
        // VideoFriendView.init passes itself to setPresenter on this same player singleton as
        // well.
        FriendVideoPlayer.getInstance().setPresenter(this);
        //初始化recyclerView
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity receives onSwipeUp when the list sees an upward, mostly vertical swipe.
        recyclerView.setUpGlideListener(this);
        // The snap helper makes each horizontal fling settle on exactly one item, giving page-like
        // paging.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns a negative value when no item is laid out,
                // so nothing can be looked up.
                if (firstPosition < 0) {
                    return;
                }
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(firstPosition);
                if (holder == null) {

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                XLog.d("onScrollStateChanged", "" + newState);
            }
        });

        // The pager holds one page, the VideoFriendView, so index 0 is its only valid position.
        pagerAdapter = new ViewPagerAdapter();
        friendVideoView = new VideoFriendView(this);
        List<View> viewList = new ArrayList<>();
        viewList.add(friendVideoView);
        pagerAdapter.setData(viewList, null);
        vpContent.setAdapter(pagerAdapter);

        vpContent.setAdapter(pagerAdapter);
        // When ISP2P_JUMP is true, the view's send-message button does nothing.
        friendVideoView.setBlocked(getIntent().getBooleanExtra("ISP2P_JUMP", false));
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 0, updatePlayState(false, true) hides the play icon and unpauses. Any
                // other position pauses without touching the icon.
                if (position == 0) {
                    showAlldata.setVisibility(View.VISIBLE);
                    tvFriendRight.setVisibility(View.GONE);
                    friendVideoView.updatePlayState(false, true);
                } else {
                    friendVideoView.updatePlayState(true, false);
                    tvFriendRight.setVisibility(View.VISIBLE);
                    showAlldata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the load. Results return asynchronously through showUserInfo and the other view
        // callbacks.
        presenter.loadUserGifts(friendId, false);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The report and blacklist actions dereference this field, so they only work after this
        // callback has run.
        this.userInfo = userInfo;
        bindUserInfo(userInfo);
    }

    @Override
    public void showGift(Gift gift) {
    }

    @Override
    public void showMyGifts(List<MyGift> gifts) {
    }

    @Override
    public void onSendSuccess() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void onSwipeUp() {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void onTipMsg(int msgCode) {
    }

    @Override
    public void onTipMsg(String msg) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A tap within 1000 ms of the last accepted tap is dropped before any action runs.
        if (!isNotRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_friend_left:
                finish();
                break;
            case R.id.tv_friend_right:
                showMoreOptions();
                break;
            case R.id.show_alldata:
                vpContent.setCurrentItem(1);
                // The current item is read back because setCurrentItem does not select an index
                // past the adapter's last page. With a single page, the item stays 0.
                if (vpContent.getCurrentItem() == 1) {
                    showAlldata.setVisibility(View.GONE);
                } else {
                    // The pager has no second page to select, so offer more-options here.
                    tvFriendRight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 显示更多选项
     */
    private void showMoreOptions() {
        // Until showUserInfo has delivered data, the button silently does nothing.
        if (userInfo == null) {
            return;
        }
        // A blocked value of 1 means blocked. The value is captured when the sheet is built, so
        // the label and the action match the state at the moment it opened.
        boolean myblacklist = userInfo.getBlocked() == 1 ? true : false;
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportReasons();
                    }
                })
                .addSheetItem( myblacklist? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toggleBlacklist(myblacklist);
                    }
                }).show();
    }

    /**
     * 显示举报原因
     */
    private void showReportReasons() {
        // ArrayAdapter renders each ReportReason through its toString.
        ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(this)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's position in the adapter.
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            // Only the reason's code is sent to the server.
                            reportUser(reason.code);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 举报用户
     */
    private void reportUser(int reason) {
        // The dialog must be dismissed on both success and error, or it stays on screen.
        loadingDialog.show();
        ShareRepository.report(userInfo.getUserId(), reason)
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult result) {
                        ToastUtil.show(com.jpushlib.R.string.tip_off_success);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(com.jpushlib.R.string.tip_off_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 拉黑操作 我的黑名单
     */
    private void toggleBlacklist(boolean myblacklist) {
        // Unblocking runs at once, while blocking first asks for confirmation.
        if (myblacklist) {
            removeFromBlacklist();
        } else {
            showAddBlacklistDialog();
        }
    }

    /**
     * 显示添加黑名单提示框
     */
    private void showAddBlacklistDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addToBlacklist();
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 添加到黑名单
     */
    private void addToBlacklist() {
        ShareRepository.addBlacklist(userInfo.getUserId())
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult result) {
                        ToastUtil.show("加入黑名单成功");
                        // The local flag changes only on success, so the next opened sheet offers
                        // the opposite action.
                        userInfo.setBlocked(1);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show("加入黑名单失败");
                    }
                });
    }

    /**
     * 移除黑名单
     */
    private void removeFromBlacklist() {
        ShareRepository.removeBlacklist(userInfo.getUserId())
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult result) {
                        ToastUtil.show("移除黑名单成功");
                        // Resetting to 0 makes the next sheet offer blocking again.
                        userInfo.setBlocked(0);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show("移除黑名单失败");
                    }
                });
    }

    /**
     * 判断是否疯狂点击
     */
    private static boolean isNotRepeatClick() {
        // For example, with the last accepted tap at 5000 ms, a tap at 5600 gives 600 < 1000 and
        // is rejected without moving the stamp. A tap at 6000 passes and restamps. lastClickTime
        // starts at 0, so the first tap always passes.
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    private void bindUserInfo(UserInfo userInfo) {
        // userInfo must be non-null here, and friendVideoView is checked in case it has not been
        // created yet.
        tvFriendTitle.setText(userInfo.getNickname());
        if (friendVideoView != null) {
            friendVideoView.bindFriendInfo(userInfo);
        }
    }


    @Override
    protected void onDestroy() {
        // releaseVideo ends in FriendVideoPlayer.release on the shared player.
        super.onDestroy();
        if (friendVideoView != null) {
            friendVideoView.releaseVideo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onError2() {
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);

    }


    @Override
    public void onPrepared2() {

    }

    @Override
    public void onCompletion2() {

    }

    @Override
    public void onInfo2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through FriendVideoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updatePlayState(false, true) hides the play icon and unpauses. The null check covers the
        // view not having been created yet.
        if (friendVideoView != null) {
            friendVideoView.updatePlayState(false, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (friendVideoView != null) {
            // With mute false, the play icon is left as it is and only playback is paused.
            friendVideoView.updatePlayState(true, false);
        }
    }
}
