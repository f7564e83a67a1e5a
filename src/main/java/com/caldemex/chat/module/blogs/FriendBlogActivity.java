/*
 * Shows one friend's blog posts in a vertical list and routes taps on a post, and on its buttons,
 * to a DynamicPresenter. initView reads the friend id from the intent and closes the screen when
 * it is missing; otherwise it builds the adapter and fetches the friend's profile asynchronously,
 * and showBlogs fills the list from that profile. Every presenter request carries the tapped row
 * position. The DynamicView callbacks receive a position and use it to index straight into the
 * adapter's data. init creates the presenter that the click handlers use, and onDestroy detaches
 * it.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

public class FriendBlogActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DynamicView {
    /**
     * Intent extra key for the friend id; without it the screen finishes at once.
     */
    public static final String FRIEND_ID_EXTRA = "friendid";

    @BindView(R.id.rl_friend_blog)
    RecyclerView rl_friend_blog;

    private BlogListAdapter adapter;

    private DynamicPresenter presenter;

    private int clickedPosition;//index of the clicked item

    @Override
    public int getContentViewId() {
        return R.layout.activity_friend_blog;
    }

    @Override
    public void initView() {
        setTitle("动态");
        setBack("");

        String friend_id = getIntent().getStringExtra(FRIEND_ID_EXTRA);

        // Returning here leaves the adapter unset, so nothing below runs for a missing id.
        if(friend_id == null){
            finish();
            return;
        }

        rl_friend_blog.setLayoutManager(new LinearLayoutManager(FriendBlogActivity.this));
        adapter = new BlogListAdapter();
        rl_friend_blog.setAdapter(adapter);

        // The profile arrives asynchronously, and only onSuccess acts on it. A failed request
        // leaves the list empty with no message.
        UserRepository.requestUserInfo(friend_id).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                // requestUserInfo emits Object, so a value that is not a UserInfo would throw
                // ClassCastException here.
                UserInfo userInfo = (UserInfo)o;
                showBlogs(userInfo);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Replaces the whole list with the user's posts. A profile without blog data leaves the list as
     * it is.
     */
    public void showBlogs(UserInfo userInfo){
        if (userInfo.getBlog() == null) {
            return;
        }
        adapter.setNewData(userInfo.getBlog().getList());
    }

    @Override
    public void init() {
        presenter = new DynamicPresenter(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a second tap that arrives too soon after the first, so the details screen is not
        // opened twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // When the avatar of UserRepository.getUserInfo() contains "iconurl/default", the
        // BlogPerfectDialog is shown instead of the post details.
        if(UserRepository.getUserInfo().getAvatar().contains("iconurl/default")){
            new BlogPerfectDialog().show(getSupportFragmentManager(), null);
            return;
        }
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        // The position goes along with the request so that showDynamic can hand it on to the
        // details screen.
        presenter.loadDynamicAndShow(dynamicModel.getBlogId(), position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showDynamics(RealmList<DynamicModel> pos) {
    }

    /**
     * Removes the row at pos, the position sent with the delete request, then redraws the whole
     * list.
     */
    @Override
    public void showPage(int pos) {
        adapter.getData().remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCount(int pos) {
        // Updates the row locally without reloading it. A post with 4 praises becomes 5 and is
        // marked praised (1), so a later tv_praise tap returns early. Only this row is rebound.
        DynamicModel bean = (DynamicModel) adapter.getItem(pos);
        if (bean == null) {
            return;
        }
        bean.setPraises(bean.getPraises() + 1);
        bean.setPraised(1);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the null and double-tap checks, so it changes even when the tap is then
        // ignored.
        clickedPosition = position;
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Each clickable child of a row is dispatched by view id; other ids fall through to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.iv_head:
                AppRouter.openUserHome(this,dynamicModel.getUserId());
                break;
            case R.id.tv_share:
                ShareDialog shareDialog = new ShareDialog().setUserId(dynamicModel.getBlogId());
                shareDialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_chat:
                NimUIKit.startP2PSession(this, dynamicModel.getUserId());
                break;
            case R.id.tv_praise:
                // already praised
                if (dynamicModel.getPraised() == 1) {
                    return;
                }
                // The position travels with the request so that the reply can update the same row.
                presenter.likeDynamic(dynamicModel.getBlogId(), position);
                break;
            case R.id.tv_delete:
                // Deletion runs only after the user confirms; cancelling does nothing. The
                // listener captures the post and position as they were at tap time.
                EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                        //取消
                    }

                    @Override
                    public void doOkAction() {
                        //确定
                        presenter.deleteDynamic(dynamicModel.getBlogId(), position);
                    }
                };
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？", true, listener).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDynamic(BlogContent dynamicModel, int pos) {
        // The post's data is serialized to JSON and passed to the details screen along with its
        // row position.
        AppRouter.openDynamicDetails(this, JsonUtil.toJson(dynamicModel.data), pos);
    }

    /**
     * Errors and tip messages are not shown on this screen.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int msg) {

    }

}
