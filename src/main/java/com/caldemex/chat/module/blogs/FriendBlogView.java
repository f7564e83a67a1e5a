/*
 * Embeds a user's blog list inside a host Activity as a BaseFrameView and handles taps the same
 * way FriendBlogActivity does, except that there is no avatar tap. init builds the list, the empty
 * hint and the presenter. The host then supplies the data through showBlogs and passes on
 * detail-screen results through onActivityResult, so edits and deletions reach the right row. The
 * host must call release when it is done. Share and profile-completion dialogs cast the host to
 * FragmentActivity, so the host must be one.
 */
package com.caldemex.chat.module.blogs;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

import java.util.List;

public class FriendBlogView extends BaseFrameView implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DynamicView {

    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;

    private BlogListAdapter adapter;
    private TextView emptyHintText;
    private DynamicPresenter presenter;
    /**
     * The host Activity is used for the layout manager, dialogs and routing, and it is cast to
     * FragmentActivity whenever a dialog needs a fragment manager.
     */
    private Activity activity;

    public FriendBlogView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getViewId() {
        return R.layout.include_friend_dynamic;
    }

    @Override
    protected void init() {
        super.init();

        rvDynamic.setLayoutManager(new LinearLayoutManager(activity));
        rvDynamic.setFocusable(false);
        SimpleItemAnimator dynamicAnimator = (SimpleItemAnimator) rvDynamic.getItemAnimator();
        // Turning off change animations makes notifyItemChanged (from showCount) rebind the row in
        // place instead of cross-fading it. The cast assumes the RecyclerView still has its
        // default item animator.
        dynamicAnimator.setSupportsChangeAnimations(false);
        adapter = new BlogListAdapter();
        // The adapter shows this view whenever its data is empty; showBlogs fills in its text.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        emptyHintText = emptyView.findViewById(R.id.tv_empty);
        adapter.setEmptyView(emptyView);
        rvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        presenter = new DynamicPresenter(this);
    }

    public void showBlogs(UserInfo info, boolean isSelf){
        // The hint text is set on every call, even when the data below is missing; isSelf picks
        // the pronoun, "你" or "TA".
        emptyHintText.setText(String.format("%s还没有可查看的内容哦~", isSelf?"你":"TA"));
        // If the profile, its blog or its list is null, the current rows stay as they are.
        if (info != null && info.getBlog() != null && info.getBlog().getList() != null) {
            List<DynamicModel> list = info.getBlog().getList();
            if (!list.isEmpty()) {
                // copy the owner's profile onto each entry
                for (int i = 0; i < list.size(); i++) {
                    // The entries are changed in place, so the adapter holds the same list objects
                    // with the owner's nickname, avatar and gender filled in.
                    list.get(i).setNickName(info.getNickname());
                    list.get(i).setAvatar(info.getAvatar());
                    list.get(i).setGender(info.getGender());
                }
                // The list is made visible only when there are posts; nothing here hides it again.
                rvDynamic.setVisibility(View.VISIBLE);
                adapter.setNewData(list);
            } else {
                // An empty list still replaces the data so that the empty hint appears.
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // The same avatar check as the activity, applied before any post can be opened.
        if(UserRepository.getUserInfo().getAvatar().contains("iconurl/default")){
            new BlogPerfectDialog().show(((FragmentActivity) activity).getSupportFragmentManager(), null);
            return;
        }
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        presenter.loadDynamicAndShow(dynamicModel.getBlogId(), position);
    }

    @Override
    public void onTipMsg(String msg) {
        // String tips are shown as toasts, while the int overload below does nothing.
        ToastUtil.showToast(msg);
    }

    @Override
    public void showDynamics(RealmList<DynamicModel> pos) {

    }

    @Override
    public void showPage(int pos) {
        // remove shifts later rows up by one, so the whole list is redrawn rather than a single
        // item.
        adapter.getData().remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCount(int pos) {
        // A post with 7 praises shows 8 and is marked praised, which stops a repeated like through
        // the tv_praise check.
        DynamicModel bean = (DynamicModel) adapter.getItem(pos);
        if (bean == null) {
            return;
        }
        bean.setPraises(bean.getPraises() + 1);
        bean.setPraised(1);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void showDynamic(BlogContent dynamicModel, int pos) {
        // The row position goes to the details screen and comes back as "from_tag" in
        // onActivityResult.
        AppRouter.openDynamicDetails(activity, JsonUtil.toJson(dynamicModel.data), pos);
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    /**如果数据进行了修改，则刷新当前数据*/
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Handles AppRouter.REQUEST_BLOG_DETAIL only. "from_tag" is the row index, -1 when absent, and
        // out-of-range indexes are ignored. A type of "blog_delete" removes that row; otherwise
        // the row is replaced by the "data" JSON when it parses.
        if(requestCode == AppRouter.REQUEST_BLOG_DETAIL){
            if(data == null){
                return;
            }
            int pos = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            // Guards against a stale index, for example pos 5 when only 5 rows (0–4) remain.
            if(pos >= 0 && adapter != null && adapter.getData().size() > pos){
                if("blog_delete".equals(type)){
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                }else{
                    DynamicModel dynamicModel = JsonUtil.fromJson(data.getStringExtra("data"),DynamicModel.class);
                    if(dynamicModel != null){
                        // Replaces the row with the edited post returned by the details screen.
                        adapter.setData(pos, dynamicModel);
                    }
                }
            }
        }
    }

    /**
     * Tears down the view and then detaches the presenter; the host calls this when it is finished
     * with the view.
     */
    public void release(){
        destroyView();
        if(presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the activity, this handler records no clicked position and has no avatar
        // (iv_head) case.
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_share:
                ShareDialog shareDialog = new ShareDialog().setUserId(dynamicModel.getBlogId());
                shareDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                break;
            case R.id.tv_chat:
               // The chat session is opened with the view's own context rather than the stored
               // activity.
               NimUIKit.startP2PSession(getContext(), dynamicModel.getUserId());
                break;
            case R.id.tv_praise:
                // already praised
                if (dynamicModel.getPraised() == 1) {
                    return;
                }
                presenter.likeDynamic(dynamicModel.getBlogId(), position);
                break;
            case R.id.tv_delete:
                // Deletion waits for the user to confirm; the dialog is cancelable and cancelling
                // has no effect.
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
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "该条内容删除后不可恢复，确定删除吗？", true, listener).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

}
