package com.caldemex.chat.module;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.chat.module.blogs.BlogFragment;
import com.caldemex.chat.module.home.HomeFragment;
import com.caldemex.chat.module.mine.MineFragment_woman;
import com.caldemex.chat.module.rank.RankFragment;
import com.caldemex.chat.module.recent.RecentChatFragment;
import com.caldemex.chat.session.LoginHelper;
import com.caldemex.chat.web.BrowserView;
import com.netease.nim.main.reminder.ReminderManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialog;

/**
 * The main screen: five bottom tabs (home, blogs, rank, messages, mine). A tab's fragment is added
 * when the tab is first selected (the messages one at the start: its tab shows the unread count)
 * and is then shown or hidden, so the fragments see onHiddenChanged. Over them lies a web overlay
 * that iv_hide closes. While it is up, an IM kick-out (the account logged in elsewhere) logs out to
 * the login screen, which says why.
 */
public class HomeActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * The bottom tab to select, by index (AppRouter.openTab).
     */
    public static final String EXTRA_TAB = "tab";

    /**
     * 0 while this screen is in the foreground, 1 while another screen covers it. Fragments whose
     * visibility changes meanwhile apply it in their onResume.
     */
    public static int sRunning;

    @BindView(R.id.webView)
    BrowserView webView;
    @BindView(R.id.iv_hide)
    ImageView iv_hide;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.bottom_navigation)
    TabLayout bottomNavigation;

    @BindDrawable(R.drawable.selector_ic_bottom_tab_msg)
    Drawable icBottomTabMsg;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_rank)
    Drawable icBottomTabRank;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_blog)
    Drawable icBottomTabBlog;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_discover_male)
    Drawable icBottomTabDiscoverMale;
    @BindDrawable(R.drawable.selector_ic_bottom_tab_mine)
    Drawable icBottomTabMine;
    @BindString(R.string.msg)
    String msg;
    @BindString(R.string.rank)
    String rank;
    @BindString(R.string.blog)
    String blog;
    @BindString(R.string.private_live)
    String home;
    @BindString(R.string.mine)
    String mine;

    /**
     * A dialog to show once this screen is up, from a screen that opens it and finishes at once
     * (the new-user red packet of CompleteInfoActivity).
     */
    private static BaseDialog pendingDialog;

    private final Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code == StatusCode.KICKOUT) {
                LoginHelper.logout(code.getValue(), HomeActivity.this);
            }
        }
    };

    private Fragment current;
    /**
     * The user's online status, as the settings last reported it.
     */
    private Integer onlineStatus;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        String[] labels = {home, blog, rank, msg, mine};
        Drawable[] icons = {icBottomTabDiscoverMale, icBottomTabBlog, icBottomTabRank, icBottomTabMsg, icBottomTabMine};
        for (int i = 0; i < labels.length; i++) {
            bottomNavigation.addTab(bottomNavigation.newTab().setCustomView(R.layout.tab_home).setText(labels[i]).setIcon(icons[i]));
        }
        bottomNavigation.addOnTabSelectedListener(this);
        iv_hide.setOnClickListener(this);
    }

    @Override
    public void init() {
        // the messages list is there (hidden) from the start: it counts the unread sessions for its tab
        Fragment messages = newTab(3);
        getSupportFragmentManager().beginTransaction().add(R.id.home_content, messages, "tab3").hide(messages)
                .commitNowAllowingStateLoss();
        ReminderManager.getInstance().setListener(this::showUnread);
        showTab(getIntent().getIntExtra(EXTRA_TAB, 0));
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        if (pendingDialog != null) {
            pendingDialog.show(getSupportFragmentManager(), null);
            pendingDialog = null;
        }
    }

    public static void showOnStart(BaseDialog dialog) {
        pendingDialog = dialog;
    }

    /** The 消息 tab's badge: the unread count, hidden at 0. */
    private void showUnread(int count) {
        TextView badge = bottomNavigation.getTabAt(3).getCustomView().findViewById(R.id.tv_unread);
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        ReminderManager.getInstance().setListener(null);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent.getIntExtra(EXTRA_TAB, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sRunning = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        sRunning = 1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_hide) {
            rl_web.setVisibility(View.GONE);
        }
    }

    private void showTab(int index) {
        TabLayout.Tab tab = bottomNavigation.getTabAt(index);
        if (tab.isSelected()) {
            onTabSelected(tab);
        } else {
            tab.select();
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new BlogFragment();
            case 2:
                return new RankFragment();
            case 3:
                return new RecentChatFragment();
            default:
                return new MineFragment_woman();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = "tab" + tab.getPosition();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null && fragment == current) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (fragment == null) {
            fragment = newTab(tab.getPosition());
            ft.add(R.id.home_content, fragment, tag);
        } else {
            ft.show(fragment);
        }
        ft.commitAllowingStateLoss();
        current = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The home tab became visible: the bottom bar selects it if it shows another tab.
     */
    public void refreshIfStale() {
        showTab(0);
    }

    public void updateOnlineStatus(Integer status) {
        onlineStatus = status;
    }
}
