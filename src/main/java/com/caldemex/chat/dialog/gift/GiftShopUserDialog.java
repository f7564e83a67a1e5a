/*
 * A bottom-start dialog that lets the user pick a user from two lists: a local list of already
 * selected users and a paged list of friends fetched through FriendListPresenter. The setters must
 * be called before the dialog initialises, because init() reads selectedUsers and createEmptyView
 * reads excludeSelf. Friends arrive in showMsgUsers, which may drop the current user, refreshes
 * the matching selected entries with the fetched data, and then advances the paging offset.
 * Tapping any row reports it through resultListener with code 1 and dismisses the dialog. Any
 * dismissal also reports code 3.
 */
package com.caldemex.chat.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.gift.GiftLoadMoreView;
import com.calvitor.common.gift.NickAdapter;
import com.caldemex.chat.contract.MsgUserView;
import com.caldemex.chat.presenter.FriendListPresenter;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

public class GiftShopUserDialog extends BaseDialog implements MsgUserView {

    private FriendListPresenter presenter;
    /**
     * The offset for the next friend request. It grows by each response's size, before the current
     * user is removed.
     */
    private int loadOffset = 0;
    @BindView(R.id.rv_nick)
    RecyclerView rv_nick;
    @BindView(R.id.rv_nick_local)
    RecyclerView rv_nick_local;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(cn.dxckj.welsatec.R.id.tv_friend_title)
    TextView tv_friend_title;
    /**
     * Shown in the local list. Entries whose userId matches a fetched friend are replaced in place
     * with the fetched object.
     */
    private List<MsgUserInfo> selectedUsers;
    private boolean excludeSelf;
    private String keyword;
    private UserInfo currentUser;
    private NickAdapter nickAdapter;

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp2px(200);
    }

    @Override
    protected int getDiaLogHeight() {
        // Shifting right by one halves the screen height, so 1920 px gives 960 px.
        return ScreenUtil.screenHeight >> 1;
    }

    public GiftShopUserDialog setSelectedUsers(List<MsgUserInfo> selectedUsers) {
        this.selectedUsers = selectedUsers;
        return this;
    }


    public GiftShopUserDialog setExcludeSelf(boolean excludeSelf) {
        this.excludeSelf = excludeSelf;
        return this;
    }

    public GiftShopUserDialog setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public GiftShopUserDialog setCurrentUser(UserInfo currentUser) {
        this.currentUser = currentUser;
        return this;
    }

    @Override
    protected void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rv_nick.setLayoutManager(layoutManager);
        rv_nick_local.setLayoutManager(layoutManager2);

        nickAdapter = new NickAdapter();
        NickAdapter nickAdapter2 = new NickAdapter();

        nickAdapter.setOnItemClickListener(new ItemClickListener());
        nickAdapter2.setOnItemClickListener(new ItemClickListener());

        // Nested scrolling is turned off on both lists so the enclosing NestedScrollView does the
        // scrolling for them.
        rv_nick_local.setNestedScrollingEnabled(false);
        nickAdapter2.setEmptyView(createEmptyView(true));
        nickAdapter.setEmptyView(createEmptyView(false));
        rv_nick_local.setAdapter(nickAdapter2);
        rv_nick.setNestedScrollingEnabled(false);
        rv_nick.setAdapter(nickAdapter);

        // The presenter must exist before the first load below, and before LoadMoreListener can
        // request later pages.
        presenter = new FriendListPresenter(this);

        if (selectedUsers != null) {
            nickAdapter2.setNewData(selectedUsers);
        }
        tv_friend_title.setText("我的好友");

        nickAdapter.setLoadMoreView(new GiftLoadMoreView());
        nickAdapter.setOnLoadMoreListener(new LoadMoreListener(), rv_nick);
        // The first page starts at offset 0 with 20 friends per request, and later pages use
        // loadOffset.
        presenter.loadFriends(0, 20);

    }

    private View createEmptyView(boolean empty) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(35)));
        view.setPadding(ScreenUtil.dp2px(5), 0, 0, 0);

        // The local list always shows its own no-records text. The friend list's text is blank
        // when excludeSelf is set, and it is read once at init, so changing excludeSelf afterwards
        // has no effect.
        view.setText(empty ? "暂无记录" : (excludeSelf ? "" : "暂无关注好友"));
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666666));
        view.setTextSize(12);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    @Override
    protected int getGravity() {
        return Gravity.START | Gravity.BOTTOM;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return cn.dxckj.welsatec.R.layout.dialog_gift_shop_user;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null) {
            // Code 3 signals a plain dismissal with an empty Intent. A row selection sends code 1
            // before it dismisses.
            resultListener.onDialogResult(3, new Intent());
        }
    }

    @Override
    public void onTipMsg(int strRes) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        // Marking the load as failed lets the load-more footer stop spinning and accept a retry.
        nickAdapter.loadMoreFail();
    }

    @Override
    public void showMsgUsers(List<MsgUserInfo> userInfoList) {
        if (userInfoList == null) {
            nickAdapter.loadMoreFail();
            return;
        }
        // size is captured before any removal. If a response returns 20 users and one is the
        // current user, 19 are shown, but loadOffset still advances by 20 so the next request
        // starts after the server's page.
        int size = userInfoList.size();

        for (int i = 0; i < userInfoList.size(); i++) {
            MsgUserInfo info = userInfoList.get(i);
            // currentUser must be set whenever excludeSelf is true. After a removal, the loop
            // re-reads the list's size, so the bound shrinks with it.
            if (excludeSelf && currentUser.getUserId().equals(info.userId)) {
                userInfoList.remove(i);
                // step back so the element shifted into this index is not skipped
                i--;
            } else {

                if (selectedUsers != null
                        && !selectedUsers.isEmpty()
                        && !userInfoList.isEmpty()) {
                    // A selected user whose id appears in the fetched page is replaced by the
                    // fetched MsgUserInfo. Users without an id are never matched.
                    if (!TextUtils.isEmpty(info.userId)) {
                        for (int j = 0; j < selectedUsers.size(); j++) {
                            if (info.userId.equals(selectedUsers.get(j).userId)) {
                                selectedUsers.set(j, info);
                            }
                        }
                    }
                }
            }
        }


        nickAdapter.addData(userInfoList);
        // An empty page ends paging, so no further load-more requests are made.
        if (size > 0) {
            loadOffset += size;
            nickAdapter.loadMoreComplete();
        } else {
            nickAdapter.loadMoreEnd();
        }
    }

    /**
     * Both lists use this listener, so a pick from either one yields the same result code 1 with
     * the MsgUserInfo under the "data" extra.
     */
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (adapter != null) {
                List<MsgUserInfo> userInfoList = adapter.getData();
                MsgUserInfo info = userInfoList.get(position);
                resultListener.onDialogResult(1, new Intent().putExtra("data", info));
                dismiss();
            }
        }
    }

    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // Each request asks for 20 more friends, starting at the offset accumulated from
            // earlier responses.
            presenter.loadFriends(loadOffset, 20);
        }
    }
}
