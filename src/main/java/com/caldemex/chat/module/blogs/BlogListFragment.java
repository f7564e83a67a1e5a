/*
 * Shows one category of blog posts in a paged, pull-to-refresh list and handles taps on posts and
 * their buttons. onRefresh and onLoadMoreRequested ask DynamicPresenter for the category in type
 * at the current offset. The presenter answers through showDynamics or showError, which replace or
 * append adapter data and move offset. Likes, deletes and detail loads also go through the
 * presenter and come back as showCount, showPage and showDynamic. An optional BlogListCallback
 * hears scroll state changes and is told to clear unread counts when the follow list reloads from
 * the start.
 */
package com.caldemex.chat.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.caldemex.chat.contract.DynamicView;
import com.caldemex.chat.dialog.BlogPerfectDialog;
import com.caldemex.chat.dialog.ShareDialog;
import com.caldemex.chat.presenter.DynamicPresenter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.FragmentNavigator;
import com.pingan.baselibs.utils.JsonUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

public class BlogListFragment extends FragmentNavigator
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        DynamicView {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private BlogListAdapter adapter;
    private boolean viewInitialized;
    private DynamicPresenter presenter;
    private BlogListCallback callback;
    /**
     * Starts true and is updated by onHiddenChanged; onResume re-runs that method only when the
     * fragment was last marked visible.
     */
    private boolean hidden = true;
    /**
     * Offset of the next page to request. A value of 0 means the next result replaces the list,
     * and showDynamics adds 20 after each result.
     */
    private int offset;
    private String type;
    private int clickedPosition;

    public void setCallback(BlogListCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        // The type argument selects the post category sent with every load request. The value
        // follow also makes a reload call clearUnread.
        type = args.getString("type");
    }

    @Override
    public void initView() {
        // Stops a repeated initView from building a second adapter and registering the listeners
        // again.
        if (viewInitialized)
            return;
        viewInitialized = true;

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogListAdapter();
        // Change animations are turned off below so that notifyItemChanged, used after a like,
        // redraws the row without the change cross-fade. The cast relies on the list's item
        // animator being a SimpleItemAnimator.
        rv_list.setAdapter(adapter);
        ((SimpleItemAnimator)
                rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.jpushlib.R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        // The adapter shows this view while its data is empty, with a hint inviting the user to
        // post.
        View emptyGiftView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        TextView tv_empty = emptyGiftView.findViewById(R.id.tv_empty);
        tv_empty.setText("好像有点冷清，你来热个场吧");
        adapter.setEmptyView(emptyGiftView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Passing rv_list lets the adapter call onLoadMoreRequested when the list scrolls to its
        // end.
        adapter.setOnLoadMoreListener(this, rv_list);

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (callback == null) return;
                callback.onListScrollStateChanged(BlogListFragment.this, newState);
            }
        });
    }

    @Override
    public void onLazyLoad(boolean visible, boolean lazyload) {
        // Both branches need lazyload. With it set, a visible fragment always reloads, while a
        // hidden one reloads only if nothing has loaded yet. For example, lazyload true, visible
        // false and offset 40 leave the list as it is.
        if (lazyload && visible) {
            onRefresh();
        } else if (lazyload && offset == 0) {
            onRefresh();
        }
    }

    @Override
    public void init() {
        presenter = new DynamicPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppRouter.REQUEST_BLOG_DETAIL) {
            if (data == null) return;
            int position = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            // The row index comes from the from_tag extra. A missing extra (-1) or an index past
            // the current list size is ignored.
            if (position >= 0 && adapter != null && adapter.getData().size() > position) {
                // A blog_delete result removes the row. Any other type replaces the row with the
                // post decoded from the data extra; JSON that fails to decode leaves the row
                // unchanged.
                if ("blog_delete".equals(type)) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    String json = data.getStringExtra("data");
                    DynamicModel dynamicModel = JsonUtil.fromJson(json, DynamicModel.class);
                    if (dynamicModel == null)
                        return;
                    adapter.setData(position, dynamicModel);
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onHiddenChanged(false) again on each resume while the fragment is marked visible.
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
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int num) {

    }

    @Override
    public void showDynamics(RealmList<DynamicModel> models) {
        if (rv_list.getVisibility() == View.GONE)
            rv_list.setVisibility(View.VISIBLE);
        // An offset of 0 means this answers a refresh, so the models replace the list and the
        // spinner stops. Later pages are appended, and an empty or null page ends load-more.
        if (offset == 0) {
            if ("follow".equals(type) && callback != null) {
                callback.clearUnread();
            }
            adapter.setNewData(models);
            refreshLayout.setRefreshing(false);
        } else if (models != null && models.size() > 0) {
            adapter.addData(models);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // This runs in every branch, empty pages included. After a refresh and two further pages,
        // offset is 60, and the next request asks for 60.
        offset += 20;
    }

    @Override
    public void showError(String message) {
        if (rv_list.getVisibility() == View.GONE)
            rv_list.setVisibility(View.VISIBLE);
        // offset is not advanced on error, so the next attempt requests the same page. A failed
        // refresh only stops the spinner.
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showCount(int position) {
        // Updates the liked row locally instead of reloading it. The count goes up by one and
        // praised is set to 1, which makes later taps on tv_praise return early.
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null)
            return;
        dynamicModel.setPraises(dynamicModel.getPraises() + 1);
        dynamicModel.setPraised(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showPage(int page) {
        // Removes the row at the given index from the adapter data and redraws the whole list.
        adapter.getData().remove(page);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDynamic(BlogContent data, int type) {
        AppRouter.startBlogDetail(this, JsonUtil.toJson(data.data), type);
    }

    @Override
    public void onRefresh() {
        offset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadDynamic(type, offset);
    }

    @Override
    public void onLoadMoreRequested() {
        // Drops a load-more request while a refresh is running, so a later page is not requested
        // alongside the first.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        presenter.loadDynamic(type, offset);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null)
            return;
        // Fast repeated taps are dropped before the switch dispatches on the clicked child's id.
        if (!DoubleUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case com.jpushlib.R.id.iv_head:
                    AppRouter.startUserHome(getActivity(), dynamicModel.getUserId());
                    break;
                case R.id.tv_praise:
                    if (1 == dynamicModel.getPraised()) {
                        return;
                    }
                    presenter.likeDynamic(dynamicModel.getBlogId(), position);
                    break;
                case R.id.tv_chat:
                    NimUIKit.startP2PSession(getContext(), dynamicModel.getUserId());
                    break;
                case R.id.tv_share:
                    ShareDialog shareDialog = new ShareDialog();
                    shareDialog.setUserId(dynamicModel.getBlogId()).show(getFragmentManager(), null);
                    break;
                case R.id.tv_delete:
                    EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {

                        }

                        @Override
                        public void doOkAction() {
                            // Uses the blog id and position captured when this listener was built,
                            // and runs only after the user confirms the dialog below.
                            presenter.deleteDynamic(dynamicModel.getBlogId(), position);
                        }
                    };
                    // The dialog asks the user to confirm a deletion that cannot be undone.
                    EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "该条内容删除后不可恢复，确定删除吗？", true, listener).show();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        // A user whose avatar URL still contains iconurl/default gets BlogPerfectDialog instead of
        // the post. For other users, the presenter loads the post and answers through showDynamic.
        if (UserRepository.getUserInfo().getAvatar().contains("iconurl/default")) {
            new BlogPerfectDialog().show(getFragmentManager(), null);
        } else {
            DynamicModel item = (DynamicModel) adapter.getItem(position);
            if (item == null) return;
            presenter.loadDynamicAndShow(item.getBlogId(), position);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created in init, so the null check covers a fragment destroyed before init
        // ran.
        if (presenter != null)
            presenter.detachView();
    }
}
