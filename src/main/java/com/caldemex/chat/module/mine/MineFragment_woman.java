/*
 * Drives the user's own profile screen. Each resume reloads the cached profile and user settings,
 * then asks for the guard, following and visitor counters, and writes all of it into the
 * ButterKnife-bound views. A sticky UserInfo event on EventBus can replace the profile on screen,
 * but only when it carries the same user id. The do-not-disturb checkbox and the userSettings
 * field work as a pair: a tap flips both accept flags, sends them to the server, and on success
 * updates the field, the notification switches and the host activity's online status. Other taps
 * are routed through AppRouter, and the EventBus registration made in init is ended in onDestroy.
 */
package com.caldemex.chat.module.mine;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter.MineBottomAdapter;
import com.caldemex.chat.adapter2.BaseFragment;
import com.caldemex.chat.module.HomeActivity;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.config.preference.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.CallApi;
import com.dalretec.modellib.api.SettingApi;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.FollowStats;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.IdNamePair;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.callback.UploadResult;
import com.dalretec.modellib.util.ConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment_woman extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.guard_me_num)
    TextView guard_me_num;
    @BindView(R.id.guard_me_red)
    TextView guard_me_red;
    @BindView(R.id.guard_me_red_num)
    TextView guard_me_red_num;

    @BindView(R.id.fans_num)
    TextView fans_num;
    @BindView(R.id.fans_red)
    TextView fans_red;
    @BindView(R.id.fans_red_num)
    TextView fans_red_num;

    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.visitor_red)
    TextView visitor_red;
    @BindView(R.id.visitor_red_num)
    TextView visitor_red_num;

    @BindView(R.id.ll_price_setting)
    LinearLayout ll_price_setting;
    @BindView(R.id.videoVerifyLayout)
    LinearLayout videoVerifyLayout;
    @BindView(R.id.ll_my_earnings)
    LinearLayout ll_my_earnings;
    @BindView(R.id.tv_vip_status)
    TextView tv_vip_status;

    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.ll_videoVerifyLayout)
    LinearLayout ll_videoVerifyLayout;
    @BindView(R.id.tv_head_text)
    TextView tv_head_text;
    @BindView(R.id.tv_signature)
    TextView tv_signature;

    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(com.jpushlib.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(com.jpushlib.R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.dnd_mode)
    CheckBox dnd_mode;

    /**
     * The profile currently on screen. It is reloaded from UserRepository on every resume and
     * replaced only by sticky events for the same user id. While it is null, the profile and
     * video-verify taps do nothing and getData ignores every event.
     */
    private UserInfo userInfo;
    /**
     * Local copy of the server's accept flags. init sets both flags to 1, so a checkbox tap before
     * the server settings arrive sends 2 and 2. refreshSettings replaces the whole object, and
     * updateDndMode changes it after a successful update.
     */
    private UserSettingsRealm userSettings = new UserSettingsRealm();
    /**
     * Created in initView. Every request that shows it dismisses it again in both the success and
     * the error callback.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.ll_task_center)
    TextView ll_task_center;

    @BindView(R.id.btn_private_settings)
    TextView btn_private_settings;
    @BindView(R.id.btn_share)
    ImageView btn_share;

    @Override
    public void initView() {
        // Built here so that updateDndMode and uploadVerifyVideo can show it later; calling them
        // before initView would fail on the null dialog.
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void init() {
        // The subscriber is sticky, so a UserInfo posted earlier is delivered to getData as soon
        // as the fragment registers here.
        EventBus.getDefault().register(this);
        userSettings.setCallAccept(1);
        userSettings.setMsgAccept(1);

        // Loads the system init info only when none is cached. On success the VIP badge is drawn
        // again, because showVipBadge looks its icon up through ConfigManager. Errors are ignored.
        if (ConfigManager.getInstance().getSysInitInfo() == null) {
            ProfileRepository.loadProfile().subscribe(new ApiCallback<SysInitInfo>() {
                @Override
                public void onSuccess(SysInitInfo sysInit) {
                    super.onSuccess(sysInit);
                    if (userInfo != null) {
                        showVipBadge(userInfo.getVip());
                    }
                }

                @Override
                public void onError(String errMsg) {
                }
            });
        }


        // icons and labels are parallel arrays: index i pairs an icon with its label. The loop
        // bound of 5 equals the length of both arrays.
        int[] icons = new int[]{R.mipmap.ic_private_setting_woman, R.mipmap.ic_my_earnings, R.mipmap.ic_mine_beauty, R.mipmap.setting_service, R.mipmap.ic_settings};
        String[] labels = new String[]{getActivity().getString(R.string.private_settings), getActivity().getString(com.jpushlib.R.string.my_earnings), getActivity().getString(R.string.set_beayty), getActivity().getString(R.string.setting_service), getActivity().getString(com.jpushlib.R.string.settings)};
        List<IdNamePair> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new IdNamePair(icons[i], labels[i]));
        }
        MineBottomAdapter adapter = new MineBottomAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Taken from the preferences on every refreshSettings call and passed on to
     * SettingApi.getUserSettings.
     */
    private boolean readCache = false;//读缓存

    private void refreshSettings() {
        try {
            readCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
        } catch (Exception e) {
            // keep the previous value when the preference can't be read
        }
        // The result arrives in onNext and then replaces userSettings completely. Errors are
        // ignored, so the previous settings stay in place.
        SettingApi.getUserSettings(readCache)
                .subscribe(new ObserverCallback<UserSettingsRealm>() {
                    @Override
                    public void onNext(UserSettingsRealm userSettings) {
                        MineFragment_woman.this.userSettings = userSettings;
                        if (dnd_mode != null) {
                            // The checkbox is checked when messages are not accepted: msgAccept 1
                            // leaves it unchecked, and any other value checks it.
                            dnd_mode.setChecked(!(userSettings.getMsgAccept() == 1));
                        }
                        // The cast requires the host to be HomeActivity. When the fragment is
                        // detached, getContext returns null and the online-status update is
                        // skipped.
                        HomeActivity context = (HomeActivity) getContext();
                        if (context != null) {
                            context.updateOnlineStatus(userSettings.getCallAccept());
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the settings and then reloads the profile from the repository.
        refreshSettings();
        updateUserInfo(true);
    }

    private void updateUserInfo(boolean syncInfo) {
        // With false, the instance that getData has just stored is kept and not read again from
        // the repository.
        if (syncInfo) {
            userInfo = UserRepository.getUserInfo();
        }
        if (userInfo == null) {
            return;
        }
        // A null view means the views are not bound yet, so the method stops before touching any
        // of them.
        if (tv_head_text == null) {
            return;
        }
        // Only the exact value "1" shows the avatar notice or the task-center entry; any other
        // value, null included, hides it.
        tv_head_text.setVisibility(TextUtils.equals(userInfo.getIsPassAvatar(), "1") ? View.VISIBLE : View.GONE);
        ll_task_center.setVisibility(TextUtils.equals(userInfo.getTaskCenterStatus(), "1") ? View.VISIBLE : View.GONE);
        // The counters are requested asynchronously and fill in after this method returns.
        refreshCounters();
        ImageLoader2.loadAvatar(userInfo.getAvatar(), ivHead);

        // Shows a placeholder text when the signature is null or empty.
        if (TextUtils.isEmpty(userInfo.getSignText())) {
            tv_signature.setText("你还没有个性签名");
        } else {
            tv_signature.setText(userInfo.getSignText());
        }
        if (BalanceManager.getAccount() != null) {
            tv_gold.setText(BalanceManager.getAccount().getGold() + "");
        }
        // vipState 1 selects the first text, and every other value selects the second.
        tv_vip_status.setText((userInfo.getVipState() == 1) ? "未开通" : "已开通");
        tvName.setText(userInfo.getNickname());
        tvId.setText(userInfo.getUserName());
        showVipBadge(userInfo.getVip());
        // State 1 (verified) and state 2 (in review) both show a status string, turn off the row's
        // click and clear its drawables. Any other state leaves the text empty and keeps the row
        // clickable.
        if (userInfo.getVideoVerified() == 1) {
            tvVerifyStatus.setText(R.string.verify_ok);
            videoVerifyLayout.setClickable(false);
            tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (userInfo.getVideoVerified() == 2) {
            tvVerifyStatus.setText(R.string.verify_now);
            videoVerifyLayout.setClickable(false);
            tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvVerifyStatus.setText("");
            videoVerifyLayout.setClickable(true);
        }
        // This local is the bus's stored sticky copy, not the field. Removing it stops the same
        // profile from being delivered again to any later registration.
        UserInfo userInfo = EventBus.getDefault().getStickyEvent(UserInfo.class);
        if (userInfo != null) {
            EventBus.getDefault().removeStickyEvent(userInfo);
        }
    }

    /**
     * Level 0 hides the badge. Otherwise the level's icon comes from ConfigManager; if there is no
     * icon, the badge view is left as it was.
     */
    private void showVipBadge(int vipLevel) {
        if (vipLevel == 0) {
            tvVip.setVisibility(View.GONE);
            return;
        }
        // For example, level 3 looks up the key "vip_3_big".
        IconImage iconImage = ConfigManager.getInstance().getIconImage(String.format("vip_%s_big", vipLevel));
        if (iconImage == null) {
            return;
        }
        tvVip.setVisibility(View.VISIBLE);

        // 适配宽高比
        ViewGroup.LayoutParams layoutParams = tvVip.getLayoutParams();
        float width = 70.0F;
        // The height stays at 14 dp and the width follows the icon's aspect ratio. For example, a
        // 200 by 50 icon gives 14 * 200 / 50 = 56 dp. If either dimension is 0, the width stays at
        // 70 dp.
        if (iconImage.getWidth() != 0 && iconImage.getHeight() != 0) {
            width = 14 * iconImage.getWidth() / iconImage.getHeight();
        }
        // The layout params object is changed in place; the values are converted from dp to
        // pixels.
        layoutParams.width = ScreenUtil.dp2px(width);
        layoutParams.height = ScreenUtil.dp2px(14.0F);
        ImageLoader2.loadBackground(iconImage.getUrl(), tvVip);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getData(UserInfo userInfo) {
        // Updates are applied only when a profile is already shown and the user ids match. Before
        // the first load, or for another user, the event is dropped.
        if (userInfo != null && this.userInfo != null && TextUtils.equals(this.userInfo.getUserId(), userInfo.getUserId())) {
            this.userInfo = userInfo;
            updateUserInfo(false);
        }
    }

    @OnClick({R.id.dnd_mode, R.id.edit_data, R.id.videoVerifyLayout, R.id.btn_share, R.id.btn_price_setting, R.id.btn_settings, R.id.btn_my_earnings, R.id.btn_private_settings, R.id.btn_fans, R.id.btn_visitor, R.id.btn_guard_me, R.id.btn_charge, R.id.btn_mine_beauty, R.id.btn_bug_vip, R.id.ll_task_center, R.id.btn_blacklist, R.id.ctl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both flags flip between 1 and 2. Starting from msgAccept 1 and callAccept 1, the
            // call is updateDndMode(2, 2); after success the checkbox is checked and notifications
            // are off.
            case R.id.dnd_mode:
                // 切换免打扰模式
                updateDndMode(userSettings.getMsgAccept() == 1 ? 2 : 1, userSettings.getCallAccept() == 1 ? 2 : 1);
                break;
            case R.id.btn_price_setting:
                AppRouter.openPriceSetting(getActivity());
                break;
            case R.id.btn_my_earnings:
                AppRouter.openWebPage(getActivity(), "https://app.example/pay/income.php", "我的收益", true);
                break;
            case R.id.btn_settings:
                AppRouter.openSettings(getActivity());
                break;
            case R.id.btn_mine_beauty:
                // The beauty settings screen opens only after the default permissions are granted,
                // and the live-video rationale string is shown to the user.
                PermissionUtils.requestDefaultPermissions(getActivity(), getActivity().getString(com.jpushlib.R.string.live_video_target), new PermissionUtils.SuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        AppRouter.launch(getActivity(), BeautySetActivity.class);
                    }
                });
                break;
            case R.id.btn_fans:
                AppRouter.openWebPage(getActivity(), "https://app.example/user/followlist.php", getString(com.jpushlib.R.string.follow), false);
                break;
            case R.id.btn_guard_me:
                AppRouter.openWebPage(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.my_guard), false);
                break;
            case R.id.btn_visitor:
                AppRouter.openWebPage(getActivity(), "https://app.example/user/followlist/viewlist.php", getString(R.string.my_looked_me), false);
                break;
            case R.id.btn_charge:
                AppRouter.openRecharge(getActivity());
                break;
            case R.id.btn_bug_vip:
                // Adds the device manufacturer as the brand query parameter of the VIP page.
                String suffix = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                AppRouter.openWebPage(getActivity(), suffix, null, true);
                break;
            case R.id.ll_task_center:
                AppRouter.openWebPage(getActivity(), "https://app.example/user/sign_rank.php", getString(R.string.task_center), false);
                break;
            case R.id.btn_private_settings:
                AppRouter.openWebPage(getActivity(), "https://app.example/setting/setprivacy.php", getString(R.string.private_settings), true);
                break;
            case R.id.ctl:
                // Returns from the handler while no profile is loaded.
                if (userInfo == null) {
                    return;
                }
                AppRouter.openUserHome(getActivity(), userInfo.getUserId());
                break;
            case R.id.btn_blacklist:
                AppRouter.openWebPage(getActivity(), "https://app.example/user/blacklist.php", "黑名单", true);
                break;
            case R.id.btn_share:
                AppRouter.openWebPage(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
                break;
            case R.id.edit_data:
                AppRouter.openEditProfile(getActivity());
                break;
            case R.id.videoVerifyLayout:
                // Only an unverified user, with state 0, can start video verification. States 1
                // and 2 have already turned off this row's click in updateUserInfo.
                if (userInfo == null || userInfo.getVideoVerified() != 0) {
                    return;
                }
                AppRouter.startVideoVerify(getActivity());
                break;
        }

    }

    private void openLiveVideo() {
        // Asks for the default permissions with the live-video rationale, then opens live video
        // only when they are granted.
        PermissionUtils.requestDefaultPermissions(getActivity(), getActivity().getString(com.jpushlib.R.string.live_video_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                AppRouter.openLiveVideo(getActivity());
            }
        });
    }

    private void uploadVerifyVideo(String filePath) {
        // The dialog stays up until the upload finishes. Success shows a fixed toast, and failure
        // shows the error message from the server.
        loadingDialog.show();
        CallApi.uploadVerifyVideo(new File(filePath))
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult uploadResult) {
                        ToastUtil.showToast(R.string.upload_success_and_wait_for_verify);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastUtil.showToast(errMsg);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The menu entry is found by its adapter position; a null item is ignored.
        IdNamePair item = (IdNamePair) adapter.getItem(position);
        if (item != null) {
            // Entries are matched by their label text, so a label that differs from these literals
            // does nothing. The switch on a String also needs the label to be non-null.
            switch (item.getLabel()) {
                case "美颜设置":
                    PermissionUtils.requestDefaultPermissions(getActivity(), getActivity().getString(com.jpushlib.R.string.live_video_target), new PermissionUtils.SuccessCallback() {
                        @Override
                        public void onRequestSuccess() {
                            AppRouter.launch(getActivity(), BeautySetActivity.class);
                        }
                    });
                    break;
                case "隐私设置":
                    AppRouter.openWebPage(getActivity(), "https://app.example/setting/setprivacy.php", getString(R.string.private_settings), true);
                    break;
                case "联系客服":
                    //启动P2P会话
                    NimUIKit.startP2PSession(getActivity(), "80000");
                    break;
                case "收益提现":
                    AppRouter.openWebPage(getActivity(), "https://app.example/pay/income.php", getString(com.jpushlib.R.string.my_earnings), true);
                    break;
                case "其它设置":
                    AppRouter.openSettings(getActivity());
                    break;
            }
        }
    }

    /**
     * 更新免打扰模式
     */
    public void updateDndMode(final Integer dndMode, final Integer notifyMode) {
        // The dialog is shown for the whole request and dismissed in both callbacks.
        loadingDialog.show();
        SettingApi.updateSettings(dndMode, notifyMode, null).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult uploadResult) {
                // Local state changes only when both values are non-null; otherwise the success
                // callback just dismisses the dialog.
                if (dndMode != null && notifyMode != null) {
                    userSettings.setMsgAccept(dndMode);
                    userSettings.setCallAccept(notifyMode);
                    // dndMode 1 (messages accepted) turns notifications on, and any other value
                    // turns them off.
                    toggleNotification(dndMode == 1);
                    // 更新免打扰、更新在线状态
                    if (dnd_mode != null) {
                        dnd_mode.setChecked(dndMode != 1);
                    }
                    HomeActivity context = (HomeActivity) getContext();
                    if (context != null) {
                        context.updateOnlineStatus(notifyMode);
                    }
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String errMsg) {
                // Failure sets the checkbox back to the stored msgAccept, undoing the check change
                // the tap itself made.
                ToastUtil.showToast(com.jpushlib.R.string.set_failed);
                if (dnd_mode != null) {
                    dnd_mode.setChecked(userSettings.getMsgAccept() != 1);
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Saves the preference first and then switches the NIM SDK. Exceptions are logged and
     * swallowed, so the success callback still updates the checkbox and the online status.
     */
    private void toggleNotification(boolean toggle) {
        try {
            setNotificationToggle(toggle);
            NIMClient.toggleNotification(toggle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNotificationToggle(boolean on) {
        UserPreferences.setNotificationToggle(on);
    }

    @Override
    public View getContentView() {
        // Returns no view; the layout is the resource from getContentViewId.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_woman;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the gold balance and the settings are refreshed, but
        // the profile and the counters are not.
        if (!hidden) {
            if (BalanceManager.getAccount() != null) {
                tv_gold.setText(BalanceManager.getAccount().getGold() + "");
            }
            refreshSettings();
        }
    }

    private void refreshCounters() {
        // The follow stats are requested asynchronously. Errors are ignored and the old numbers
        // stay in place.
        UserRepository.fetchGrowth().subscribe(new ApiCallback<FollowStats>() {
            @Override
            public void onSuccess(FollowStats followStats) {
                super.onSuccess(followStats);
                // A null view means the views are unbound, so the result is dropped.
                if (followStats == null || guard_me_num == null) {
                    return;
                }
                showGuardMe(followStats);
                showFollowing(followStats);
                showVisitor(followStats);
            }

            @Override
            public void onError(String errMsg) {
            }
        });
    }

    //我的守护
    private void showGuardMe(FollowStats followStats) {
        // When badgeMode is "0", only the dot shows; any other mode shows only the number. For
        // example, mode "1" with incr "3" shows the number 3 and hides the dot. An empty incr
        // hides both, whatever the mode.
        if (followStats.guardMe != null) {
            if (guard_me_num != null) {
                guard_me_num.setText(followStats.guardMe.number);
                if (TextUtils.equals(followStats.guardMe.badgeMode, "0")) {
                    guard_me_red_num.setVisibility(View.GONE);
                } else {
                    guard_me_red_num.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(followStats.guardMe.badgeMode, "0")) {
                    guard_me_red.setVisibility(View.VISIBLE);
                } else {
                    guard_me_red.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(followStats.guardMe.incr)) {
                    guard_me_red_num.setText(followStats.guardMe.incr);
                } else {
                    guard_me_red_num.setVisibility(View.GONE);
                    guard_me_red.setVisibility(View.GONE);
                }
            }
        }
    }

    //关注
    private void showFollowing(FollowStats followStats) {

        // Uses the same badge rules as showGuardMe: mode "0" shows only the dot, other modes show
        // only the number, and an empty incr hides both.
        if (followStats.following == null) {
            return;
        }
        fans_num.setText(followStats.following.number);
        if (TextUtils.equals(followStats.following.badgeMode, "0")) {
            fans_red_num.setVisibility(View.GONE);
        } else {
            fans_red_num.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(followStats.following.badgeMode, "0")) {
            fans_red.setVisibility(View.VISIBLE);
        } else {
            fans_red.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(followStats.following.incr)) {
            if (followStats.following.incr != null) {
                fans_red_num.setText(followStats.following.incr);
            }
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }

    //我的访客
    private void showVisitor(FollowStats followStats) {

        // Uses the same badge rules as showGuardMe, applied to the visitor views.
        if (followStats.visitor == null) {
            return;
        }
        visitor_num.setText(followStats.visitor.number);
        if (TextUtils.equals(followStats.visitor.badgeMode, "0")) {
            visitor_red_num.setVisibility(View.GONE);
        } else {
            visitor_red_num.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(followStats.visitor.badgeMode, "0")) {
            visitor_red.setVisibility(View.VISIBLE);
        } else {
            visitor_red.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(followStats.visitor.incr)) {
            visitor_red_num.setText(followStats.visitor.incr);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if init registered this fragment, which ends both sticky and normal
        // deliveries.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
