package com.caldemex.chat.module.blogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter2.BaseFragment;
import com.caldemex.chat.dialog.BlogPerfectDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;
import com.pingan.baselibs.base.BasePagerAdapter;
import com.pingan.baselibs.base.FragmentNavigator;
import com.pingan.baselibs.base.PageChangeListener;
import com.pingan.baselibs.utils.AnimatorUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.net.callback.ApiCallback;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

public class BlogFragment extends BaseFragment
        implements TabLayout.OnTabSelectedListener, BlogListCallback, BlogNoticeManager.Listener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.jpushlib.R.id.iv_head)
    ImageView iv_head;
    @BindView(com.jpushlib.R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_mine)
    ImageView btn_mine;
    @BindView(com.jpushlib.R.id.btn_send)
    ImageView btn_send;
    @BindView(R.id.ll_news_tips)
    LinearLayout ll_news_tips;
    @BindView(R.id.tv_fail_tips)
    View tv_fail_tips;
    @BindView(R.id.tv_unread)
    TextView tv_top_unread;
    private List<TabInfo> tabs = null;
    private BlogPagerAdapter pagerAdapter;
    private boolean hidden = true;
    private int followTabIndex;
    private int currentPosition;
    private int sendButtonWidth;
    private boolean sendButtonShown;
    private LoadingDialog loadingDialog;
    private TextView tabUnreadView;
    private ToolTipsMsg newsTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realmContext = Realm.getDefaultInstance();
        SysInitInfo config = realmContext.where(SysInitInfo.class).findFirst();
        if (config != null) {
            config = realmContext.copyFromRealm(config);
        }
        if (config != null) {
            tabs = config.getBlogTabs();
        }
        realmContext.close();
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView() {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        btn_send.measure(w, h);
        sendButtonWidth = btn_send.getMeasuredWidth();
        tabLayout.setSelectedTabIndicatorHeight(0);
        pagerAdapter = new BlogPagerAdapter();
        if (tabs != null && !tabs.isEmpty()) {
            pagerAdapter.setItems(tabs);
            viewPager.setAdapter(pagerAdapter);
            initTabLayout();
            tv_fail_tips.setVisibility(View.GONE);
        } else {
            loadTabs();
        }

        viewPager.addOnPageChangeListener(new PageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
            }
        });

        tabLayout.addOnTabSelectedListener(this);
        if (tabs != null) {
            viewPager.setOffscreenPageLimit(tabs.size());
        }
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        BlogNoticeManager.getInstance().setListener(this);
    }

    private void setupTabs() {
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tabView = tabLayout.getTabAt(i);
            View tabItem = tabView.getCustomView();
            TextView tabName = tabItem.findViewById(R.id.title);
            if ("follow".equals(tabs.get(i).getType())) {
                tabUnreadView = tabItem.findViewById(R.id.tv_unread);
                int count = BlogNoticeManager.getInstance().getFollowUnreadCount();
                tabUnreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                tabUnreadView.setText(String.valueOf(count));
                followTabIndex = i;
            }
            tabName.setText(tabs.get(i).getName());
        }
    }

    private void loadTabs() {
        loadingDialog = new LoadingDialog(getContext());
        if (!Objects.requireNonNull(getActivity()).isFinishing())
            loadingDialog.show();
        ProfileRepository.refreshProfile().subscribe(new ApiCallback<SysInitInfo>() {
            @Override
            public void onSuccess(SysInitInfo data) {
                applyTabs(data);
            }

            @Override
            public void onError(String message) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            private void applyTabs(SysInitInfo data) {
                if (data != null) {
                    tabs = data.getBlogTabs();
                }
                if (tabs != null && !tabs.isEmpty()) {
                    pagerAdapter.setItems(tabs);
                    viewPager.setAdapter(pagerAdapter);
                    initTabLayout();
                    tv_fail_tips.setVisibility(View.GONE);
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }
                loadingDialog.dismiss();
            }
        });
    }

    private void initTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshTabStyles();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshTabStyles();
        setupTabs();
    }


    private void refreshTabStyles() {

        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView tv_title = tab.getCustomView().findViewById(R.id.title);
            View iv_tab_bottom = tab.getCustomView().findViewById(R.id.iv_tab_bottom);
            if (i != tabLayout.getSelectedTabPosition()) {
                iv_tab_bottom.setVisibility(View.GONE);
                tv_title.setTextSize(16);
                tv_title.setText(tabs.get(i).getName());
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_title.setTextColor(getResources().getColor(com.jpushlib.R.color.gray));
            } else {
                iv_tab_bottom.setVisibility(View.VISIBLE);
                tv_title.setTextSize(19);
                tv_title.setText(tabs.get(i).getName());
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_title.setTextColor(getResources().getColor(R.color.black_000000));


            }

        }
    }

    @Override
    public void init() {

    }

    @OnClick({com.jpushlib.R.id.btn_send, R.id.tv_fail_tips, R.id.btn_mine, R.id.ll_news_tips})
    void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case com.jpushlib.R.id.btn_send:
                if (UserRepository.getUserInfo().getAvatar().contains("iconurl/default")) {
                    new BlogPerfectDialog().show(getFragmentManager(), null);
                } else
                    openPublish();
                break;
            case R.id.btn_mine:
                startActivity(new Intent(getActivity(), BlogMineActivity.class));
                break;
            case R.id.ll_news_tips:
                BlogNoticeManager.getInstance().clearNewsTips();
                ll_news_tips.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), BlogNewsActivity.class));
                break;
            case R.id.tv_fail_tips:
                loadTabs();
                break;
        }
    }

    private void openPublish() {
        AppRouter.startBlogPublish((Context) getActivity(), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BlogNoticeManager.getInstance().release();
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    private class BlogPagerAdapter
            extends BasePagerAdapter<TabInfo> {

        BlogPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment createPage(int position, TabInfo tab) {
            boolean visible = position == 0;
            Bundle args = new Bundle();
            args.putString("type", tab.getType());
            BlogListFragment fragment = (BlogListFragment) FragmentNavigator
                    .newFragment(fragmentManager, BlogListFragment.class, args, visible);
            fragment.setCallback(BlogFragment.this);
            return fragment;
        }

        @Override
        public CharSequence pageTitle(int position, TabInfo tab) {
            return null;
        }
    }

    @Override
    public void onListScrollStateChanged(BlogListFragment source, int newState) {
        if (null == btn_send) return;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            showSendButton();
            sendButtonShown = true;
        } else if (sendButtonShown) {
            hideSendButton();
            sendButtonShown = false;
        }
    }

    @Override
    public void clearUnread() {
        if (this.tabUnreadView != null) {
            tabUnreadView.setText("");
            tabUnreadView.setVisibility(View.GONE);
        }
        BlogNoticeManager.getInstance().clearFollowUnread();
    }

    public void showSendButton() {
        AnimatorUtil.createAnimator(btn_send, "translationX",
                sendButtonWidth, 0, 300,
                new LinearInterpolator()
        ).start();
    }

    public void hideSendButton() {
        AnimatorUtil.createAnimator(btn_send, "translationX",
                0, sendButtonWidth, 300,
                new LinearInterpolator()
        ).start();
    }

    @Override
    public boolean onFollowUnreadChanged(int count) {
        if (currentPosition == followTabIndex) return false;
        try {
            tabUnreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tabUnreadView.setText(String.valueOf(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void showNewsTips(ToolTipsMsg data) {
        if (data == null) return;
        ll_news_tips.setVisibility(View.VISIBLE);
        ImageLoader2.load(data.avatar, iv_head);
        tv_tips.setText(data.content);
        tv_top_unread.setText(String.valueOf(data.number));
    }
}
