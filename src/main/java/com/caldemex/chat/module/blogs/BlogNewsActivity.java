/*
 * Lists interaction notices in a pull-to-refresh list with load-more, fed by
 * DynamicCommentListPresenter. The field page is a running offset: a refresh resets it to 0, each
 * successful showComments moves it on by 20, and load-more requests reuse it. Tapping a row asks
 * the presenter for the full post, and showComment then opens the detail screen; tapping the
 * avatar opens the author's home page.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.DynamicCommentView;
import com.caldemex.chat.presenter.DynamicCommentListPresenter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicNotice;

import java.util.List;

public class BlogNewsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, DynamicCommentView {
    private DynamicCommentListPresenter presenter;
    private NewsAdapter adapter;
    /**
     * Offset of the next item to request, not a page number: 0, 20, 40 and so on; 0 also marks a
     * pending result as belonging to a refresh.
     */
    private int page;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_news;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("互动提醒");
    }

    @Override
    public void init() {
        presenter = new DynamicCommentListPresenter(this);
        adapter = new NewsAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        SimpleItemAnimator animator = (SimpleItemAnimator) rv_list.getItemAnimator();
        // Change animations are off so rows updated in place do not cross-fade.
        animator.setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, com.jpushlib.R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_hint, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("您还没有新的消息哦");
        adapter.setEmptyView(emptyView);
        // The first refresh runs only after the presenter and adapter exist, because onRefresh
        // uses both.
        onRefresh();
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showComments(List<DynamicNotice> list) {
        rv_list.setVisibility(View.VISIBLE);
        // Offset 0 means this result answers a refresh, so the list is replaced instead of
        // appended.
        if (page == 0) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else {
            if (null != list) {
                // A page shorter than 20 items counts as the last one; for example 12 items ends
                // load-more, while exactly 20 keeps it open.
                if (list.size() < 20) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(list);
            } else {
                // A null list on load-more is reported as a failure and returns before the offset
                // moves, so the next attempt asks for the same offset.
                adapter.loadMoreFail();
                return;
            }
        }
        // For example, a refresh followed by one full load-more moves page from 0 to 20 to 40.
        page += 20;
    }

    @Override
    public void showError(String msg) {
        if (this.isFinishing()) return;
        rv_list.setVisibility(View.VISIBLE);
        ToastUtil.show(msg);
        // Offset 0 means a refresh was running, so only the spinner is stopped; otherwise the
        // load-more footer shows a failure and page stays put.
        if (page == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Resetting the offset first makes the reply take the replace branch in showComments.
        page = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadDynamicComments(page);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadDynamicComments(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        DynamicNotice notice = (DynamicNotice) adapter.getItem(position);
        if (notice == null) return;
        // The row position travels with the request so showComment can pass it on to the detail
        // screen.
        presenter.loadDynamicDetail(notice.blogId, position);
    }

    @Override
    public void showComment(BlogContent blog, int position) {
        // The detail screen gets the post as JSON built from blog.data.
        String blogJson = JsonUtil.toJson(blog.data);
        AppRouter.openBlogDetail(this, blogJson, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        DynamicNotice notice = (DynamicNotice) adapter.getItem(position);
        if (notice == null) return;
        // Only the avatar child is handled; clicks on other child views are ignored.
        if (view.getId() == com.jpushlib.R.id.iv_head) {
            AppRouter.openUserHome(this, notice.userId);
        }
    }
}
