/*
 * Drives the home screen's tab pager. Tab definitions come from a SysInitInfo cached in Realm at
 * creation or, failing that, from a network refresh, and each tab gets a list fragment through the
 * inner pager adapter. The selected tab's name is kept in a static field. Together with a static
 * presenter, it lets loadFriendList refresh friends for the current tab, for example after a sort
 * is picked in the list dialog, and the results are posted on the EventBus. On each resume the
 * fragment asks the host activity to refresh and passes it the user's call-accept setting.
 */
package com.caldemex.chat.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter2.BaseFragment;
import com.caldemex.chat.contract.FriendListPresenter;
import com.caldemex.chat.contract.FriendListView;
import com.caldemex.chat.dialog.ListSelectDialog;
import com.caldemex.chat.dialog.NotifyPermissionDialog;
import com.caldemex.chat.module.HomeActivity;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseDialog.DialogResultListener;
import com.pingan.baselibs.base.FragmentNavigator;
import com.pingan.baselibs.pager.TabFragmentPagerAdapter;
import com.pingan.baselibs.pager.TabPageChangeListener;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.SettingApi;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ObserverCallback;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements FriendListView, DialogResultListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_fail_tips)
    View tv_fail_tips;
    @BindView(R.id.btn_search)
    View btnSearch;
    @BindView(R.id.layout_video_verify_tip)
    View layoutVideoVerifyTip;
    private TabPagerAdapter pagerAdapter;

    private int currentPage;
    private UserSettingsRealm homeData;
    private List<TabInfo> tabs = null;
    private LoadingDialog2 loadingDialog;
    public static String defaultTabId = "0";
    /**
     * Name of the selected tab, written by updateTabStyles; it is static so loadFriendList can use
     * it without an instance.
     */
    private static String currentTabId;
    private boolean hidden;
    /**
     * Static and replaced each time initView runs, so loadFriendList uses the presenter of the
     * most recently initialized HomeFragment and must not be called before any initView has run.
     */
    private static FriendListPresenter friendListPresenter;
    private UserInfo currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 查询缓存
        Realm realm = Realm.getDefaultInstance();
        // The cached SysInitInfo is copied out of Realm before the instance is closed, because a
        // managed object cannot be read after close. Without a cache, tabs stays null and initView
        // falls back to loadTabs.
        SysInitInfo sysInit = realm.where(SysInitInfo.class).findFirst();
        if (sysInit != null) {
            sysInit = realm.copyFromRealm(sysInit);
        }
        if (sysInit != null) {
            tabs = sysInit.getTabs();
        }
        realm.close();
    }

    /**
     * Shows a loading dialog and refreshes the system info, and every callback path dismisses the
     * dialog. On error the failure tip is shown, and tapping that tip calls loadTabs again.
     */
    private void loadTabs() {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        ProfileRepository.refreshProfile().subscribe(new ApiCallback<SysInitInfo>() {
            @Override
            public void onError(String errorMsg) {
                if (tv_fail_tips != null) tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(SysInitInfo obj) {
                if (obj != null) {
                    tabs = obj.getTabs();
                }
                // A null viewPager means the views are no longer bound, so the new tabs are kept
                // but nothing is displayed.
                if (viewPager == null) {
                    loadingDialog.dismiss();
                    return;
                }
                // A missing or empty tab list leaves the failure tip visible so the user can
                // retry.
                if (tabs != null && !tabs.isEmpty()) {
                    pagerAdapter.setData(tabs);
                    viewPager.setAdapter(pagerAdapter);
                    if (tv_fail_tips != null) tv_fail_tips.setVisibility(View.GONE);
                    setupTabs();
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }

                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Must run after the adapter is set, since setupWithViewPager builds the tabs from the
     * adapter's titles. Each tab then gets the custom tab_item view that updateTabStyles restyles.
     * The listener restyles on every selection, and the final call styles the initial state.
     */
    private void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
        }
        //动态更新Tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        updateTabStyles();
    }

    private void updateTabStyles() {
        // The selected tab is drawn at size 19 in bold black with its bottom marker visible; the
        // rest are drawn at 16 in normal gray with no marker. The loop also records the selected
        // tab's name in currentTabId, so selecting a tab changes which tab loadFriendList
        // refreshes.
        for (int i = 0; i < tabs.size(); i++) {

            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            TextView title = tabAt.getCustomView().findViewById(R.id.title);
            View iv_tab_bottom = tabAt.getCustomView().findViewById(R.id.iv_tab_bottom);

            if (i != tabLayout.getSelectedTabPosition()) {
                iv_tab_bottom.setVisibility(View.GONE);
                title.setTextSize(16);
                title.setText(tabs.get(i).title);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextColor(getResources().getColor(com.jpushlib.R.color.gray));
            } else {
                iv_tab_bottom.setVisibility(View.VISIBLE);
                title.setTextSize(19);
                title.setText(tabs.get(i).title);
                currentTabId = tabs.get(i).name;
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextColor(getResources().getColor(R.color.black_000000));
            }
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The built-in indicator is hidden because each custom tab view shows its own bottom
        // marker.
        tabLayout.setSelectedTabIndicatorHeight(0);
        pagerAdapter = new TabPagerAdapter();
        friendListPresenter = new FriendListPresenter(this);
        // Cached tabs are bound at once; otherwise they are fetched, and the pager stays empty
        // until the reply arrives.
        if (tabs != null && !tabs.isEmpty()) {
            pagerAdapter.setData(tabs);
            viewPager.setAdapter(pagerAdapter);
            setupTabs();
            tv_fail_tips.setVisibility(View.GONE);
        } else {
            loadTabs();
        }
        viewPager.addOnPageChangeListener(new TabPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                HomeFragment.this.currentPage = position;
            }
        });
        homeData = new UserSettingsRealm();

    }

    @Override
    public void init() {
        // 未开启状态栏通知, 提示用户开启
        boolean limited = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false);
        boolean isFirst = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_NOTIFY, true);
        // The notification prompt is considered only while the first-time flag is set and the
        // limited flag is not. The flag is cleared before the permission check, so this method
        // does not consider it again, even when notifications were already enabled.
        if (isFirst && !limited) {
            PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_NOTIFY, false);
            if (!NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled())
                new NotifyPermissionDialog().show(getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
        loadHomeInfo();

    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Recorded so loadHomeInfo skips the activity refresh while this fragment is hidden.
        this.hidden = hidden;
    }

    /**
     * Returns early when detached. The settings reply replaces homeData, and its callAccept value
     * is passed to the host HomeActivity as its online status.
     */
    private void loadHomeInfo() {
        Activity activity = getActivity();
        if (activity == null) return;

        if (!hidden) {
            syncActivityTab();
        }

        SettingApi.getUserSettings(false).subscribe(new ObserverCallback<UserSettingsRealm>() {
            @Override
            public void onNext(UserSettingsRealm obj) {
                homeData = obj;
                if (homeData != null && (HomeActivity) getContext() != null) {
                    ((HomeActivity) getContext()).updateOnlineStatus(homeData.callAccept);
                }
            }

            @Override
            public void onError(String errorMsg) {
                refreshState();
            }
        });

    }

    private void refreshState() {

    }


    public void syncActivityTab() {
        if (getActivity() == null) return;

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).refreshIfStale();
        }
    }

    /**
     * btn_cut opens the sort dialog with this fragment as the result listener, so the choice
     * arrives in onDialogResult.
     */
    @OnClick({R.id.btn_search, R.id.tv_fail_tips, R.id.layout_video_verify_tip, R.id.btn_cut})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                AppRouter.openSearch(getActivity());
                break;
            case R.id.tv_fail_tips:
                loadTabs();
                break;
            case R.id.layout_video_verify_tip:
                AppRouter.openVideoVerify(getActivity());
                break;
            case R.id.btn_cut:
                new ListSelectDialog().setResultListener(this).show(getFragmentManager(), null);
                break;
        }
    }

    @Override
    public void showFriendData(FriendListRealm friendListDDM, boolean refresh) {
        EventBus.getDefault().post(friendListDDM);
    }

    @Override
    public void showErrorMessage(String errorMessage, boolean showRrrorView) {

    }

    /**
     * The current user is fetched once and cached for later picks, and the dialog's result code is
     * used as the sort value.
     */
    @Override
    public void onDialogResult(int resultCode, Intent data) {

        if (currentUser == null)
            currentUser = UserRepository.getUserInfo();
        loadFriendList(resultCode, currentUser);
    }

    /**
     * Refreshes friends for the selected tab, passing 20 and the sort as text, so sort 1 is sent
     * as "1".
     */
    public static void loadFriendList(int sort, UserInfo userInfo) {
        friendListPresenter.refreshFriends(currentTabId, false, userInfo, 20, sort + "");
    }

    private class TabPagerAdapter extends TabFragmentPagerAdapter<TabInfo> {
        TabPagerAdapter() {
            // The host must be an attached FragmentActivity, since requireNonNull throws
            // otherwise; the adapter can therefore be built only while attached.
            super(Objects.requireNonNull((FragmentActivity) getActivity()));
        }

        @Override
        public CharSequence getTitle(int position, TabInfo item) {
            return item.title;
        }

        /**
         * Each tab fragment gets the tab name, a type and a one-based index. The type test asks
         * whether "discovery" ends with the tab name, so a tab named discovery gets 3, as does one
         * named very, while nearby gets 2.
         */
        @Override
        public Fragment createFragment(int position, TabInfo item) {
            // Only the first tab passes true as the last newFragment argument.
            boolean hidden = position != 0;
            Bundle args = HomeListFragment.newArguments(item.name,
                    "discovery".endsWith(item.name) ? 3 : 2, position+1);
            return FragmentNavigator.newFragment(activity, HomeListFragment.class, args, !hidden);
        }
    }

    @Subscribe
    public void getAdapterData(FriendListRealm friends) {
        com.elvishew.xlog.XLog.d("");
    }

    /**
     * The list, loading, recommendation and tip callbacks below are empty, so of the presenter's
     * output only showFriendData is acted on.
     */
    @Override
    public void showFriends(List<Friend> friends) {

    }


    @Override
    public void setLoading(boolean isShow) {

    }

    @Override
    public void showRecommendations(List<MediaContainer> recommendations) {
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

}
