/*
 * Shows a paged, pull-to-refresh list of blog posts for one tab. It sends load, like, delete and
 * detail requests to DynamicPresenter and gets the results back through the DynamicView callbacks.
 * onRefresh resets offset to 0 and loads the first page; onLoadMoreRequested loads from the
 * current offset. showDynamics and showError use offset == 0 to tell a refresh from a load-more,
 * and each successful response moves offset on by 20. Item positions go out with requests and come
 * back in showCount and showPage, so the matching row is updated or removed. A floating send
 * button slides aside while the list scrolls.
 */
package com.caldemex.chat.module.blogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.DynamicView;
import com.caldemex.chat.dialog.BlogPerfectDialog;
import com.caldemex.chat.dialog.ShareDialog;
import com.caldemex.chat.presenter.DynamicPresenter;
import com.jpushlib.R;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.AnimatorUtil;
import com.pingan.baselibs.utils.JsonUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

public class BlogActivityList extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, DynamicView {

    /**
     * The generated BlogActivityList_ViewBinding assigns these fields, so they must stay
     * non-private. The views come from two different R classes.
     */
    @BindView(cn.dxckj.welsatec.R.id.rv_list)
    RecyclerView rv_list;
    @BindView(cn.dxckj.welsatec.R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_send)
    ImageView btn_send;

    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_TITLE = "title";

    private BlogListAdapter adapter;
    private String tabType;
    private DynamicPresenter presenter;

    /**
     * The offset of the next page to request. It is reset to 0 by onRefresh and raised by 20 in
     * showDynamics, so its value also tells whether a response belongs to a refresh.
     */
    private int offset;

    private int clickedPosition;


    @Override
    public int getContentViewId() {
        return cn.dxckj.welsatec.R.layout.activity_blog_list;
    }

    @Override
    public void init() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // tabType is sent with every loadDynamic call; a missing extra gives null.
        tabType = intent.getStringExtra(EXTRA_TAB);
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        setBack("");
        // The presenter must exist before onRefresh below uses it. onRefresh also calls
        // refreshLayout, so that view must already be bound at this point.
        presenter = new DynamicPresenter(this);

        // 数据初始化加载
        onRefresh();
    }

    @Override
    public void initView() {
        // 获取组件的测量尺寸
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        btn_send.measure(w, h);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user whose avatar URL still contains the default-icon path gets
                // BlogPerfectDialog instead of the publish screen. This needs a stored user.
                if (UserRepository.getUserInfo().getAvatar().contains("iconurl/default")) {
                    BlogPerfectDialog dialog = new BlogPerfectDialog();
                    dialog.show(getSupportFragmentManager(), null);
                    return;
                }
                AppRouter.openPublish((Context) BlogActivityList.this, 2);
            }
        });

        sendButtonWidth = btn_send.getMeasuredWidth();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlogListAdapter();
        rv_list.setAdapter(adapter);

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // unbind sets btn_send to null, and this listener returns early in that case.
                if (btn_send == null) {
                    return;
                }
                // 停止滑动时发送按钮复原，滑动时隐藏
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showSendButton();
                    sendButtonHidden = true;
                } else if (sendButtonHidden) {
                    hideSendButton();
                    sendButtonHidden = false;
                }
            }
        });

        // 关闭 item 变更动画
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        refreshLayout.setFocusableInTouchMode(true);
        //设置下拉刷新变换颜色
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);

        adapter.setEnableLoadMore(true);
        View emptyView = LayoutInflater.from(this).inflate(cn.dxckj.welsatec.R.layout.view_empty_hint, null);
        TextView tv_empty = emptyView.findViewById(cn.dxckj.welsatec.R.id.tv_empty);
        tv_empty.setText("好像有点冷清，你来热个场吧");
        adapter.setEmptyView(emptyView);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Linking the listener to rv_list lets the adapter call onLoadMoreRequested when the list
        // nears its end.
        adapter.setOnLoadMoreListener(this, rv_list);
    }

    private boolean sendButtonHidden = true;
    // 发送按钮的测量宽度
    private int sendButtonWidth;

    public void showSendButton() {
        // Animates translationX from the measured width back to 0, linearly over 300 ms. For
        // example, a 150 px button slides in from 150 to 0; hideSendButton runs the reverse.
        AnimatorUtil.createAnimator(btn_send, "translationX",
                sendButtonWidth, 0, 300, new LinearInterpolator())
                .start();
    }

    public void hideSendButton() {
        AnimatorUtil.createAnimator(btn_send, "translationX",
                0, sendButtonWidth, 300, new LinearInterpolator())
                .start();
    }


    /**
     * 下拉刷新：从头加载
     */
    @Override
    public void onRefresh() {
        // With offset at 0, showDynamics replaces the list instead of adding to it.
        offset = 0;
        //开始加载数据
        refreshLayout.setRefreshing(true);
        presenter.loadDynamic(tabType, offset);
    }

    /**
     * 页面的点击事件
     *
     * @param adapter  适配器
     * @param view     点击事件view
     * @param position item
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        //获取动态信息
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Taps that come in quick succession are dropped, so one tap sends one request or opens
        // one screen.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_head:
                AppRouter.openProfile(this, item.getUserId());
                break;
            case cn.dxckj.welsatec.R.id.tv_praise:
                // 动态的点赞
                if (1 == item.getPraised()) {
                    return;
                }
                presenter.likeDynamic(item.getBlogId(), position);
                break;
            case cn.dxckj.welsatec.R.id.tv_chat:
                // 动态的聊天
                NimUIKit.startP2PSession(this, item.getUserId());
                break;
            case cn.dxckj.welsatec.R.id.tv_share:
                new ShareDialog().setUserId(item.getBlogId()).show(getSupportFragmentManager(), null);
                break;
            case cn.dxckj.welsatec.R.id.tv_delete:
                // 动态的删除
                EasyAlertDialogHelper.OnDialogActionListener onDialogActionListener = new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        // The position goes along with the request and comes back in showPage,
                        // which removes the row at that index.
                        presenter.deleteDynamic(item.getBlogId(), position);
                    }

                    @Override
                    public void doCancelAction() {

                    }
                };
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？", true, onDialogActionListener).show();
                break;
        }
    }

    /**
     * item 点击：进入动态详情
     *
     * @param adapter  适配器
     * @param view     点击事件view
     * @param position item
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // Opening a post's detail has the same requirement as publishing: a non-default avatar.
        if (UserRepository.getUserInfo().getAvatar().contains("iconurl/default")) {
            BlogPerfectDialog dialog = new BlogPerfectDialog();
            dialog.show(getSupportFragmentManager(), null);
            return;
        }

        //获取动态信息
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model == null) {
            return;
        }
        // The full post is fetched first. The presenter answers in showDynamic with the same
        // position.
        presenter.loadDynamicAndShow(model.getBlogId(), position);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // During a refresh offset is still 0, so a load-more now would request the first page a
        // second time.
        if (refreshLayout.isRefreshing()) {
            return;
        }

        presenter.loadDynamic(tabType, offset);
    }


    /**
     * 将加载到的数据展示
     *
     * @param dynamicModels 数据集合
     */
    @Override
    public void showDynamics(RealmList<DynamicModel> dynamicModels) {
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        // Worked example: a refresh sets offset to 0; the first response replaces the data and
        // offset becomes 20. The next load-more requests 20, adds its rows, and offset becomes 40.
        // An empty page calls loadMoreEnd, but offset still grows by 20.
        if (offset == 0) {
            adapter.setNewData(dynamicModels);
            refreshLayout.setRefreshing(false);
        } else {
            if (dynamicModels != null && dynamicModels.size() > 0) {
                adapter.addData(dynamicModels);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        offset += 20;
    }

    /**
     * 数据加载错误信息提示
     *
     * @param error 错误信息
     */
    @Override
    public void showError(String error) {
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        // An error on the first page only stops the spinner; a later page shows the adapter's
        // load-more failure. offset does not move, so a retry asks for the same page.
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * 点赞成功后更新点赞数
     *
     * @param position 位置
     */
    @Override
    public void showCount(int position) {
        DynamicModel model = adapter.getItem(position);
        if (model == null) {
            return;
        }
        // The row is updated in place rather than reloaded: praises goes up by 1 and praised is
        // set to 1, which also blocks a second like in onItemChildClick.
        model.setPraises(model.getPraises() + 1);
        model.setPraised(1);
        adapter.notifyItemChanged(position);
    }

    /**
     * 删除某一条数据
     */
    @Override
    public void showPage(int position) {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 进入动态详情
     *
     * @param blogContent ：blog内容model
     */
    @Override
    public void showDynamic(BlogContent blogContent, int position) {
        //跳转到博客界面的路由
        AppRouter.openBlogDetail(this, JsonUtil.toJson(blogContent.data), position);
    }

    @Override
    public void onTipMsg(int msgId) {}

    @Override
    public void onTipMsg(String msg) {}
}
