/*
 * Shows a friend's gifts in a four-column grid, with a FriendInfoView added as the adapter's
 * header above the gift items. init() sets up the bound RecyclerView, the adapter and the header.
 * bindUserInfo passes user data to the header, and setGifts fills the grid and may also send the
 * list to the header.
 */
package com.caldemex.chat.module.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

/**
 * giftAdapter and friendInfoView are created in init(), so bindUserInfo and setGifts must not run
 * before it.
 */
public class FriendGiftView extends BaseFrameView {
    private FriendInfoView friendInfoView;
    private MyGiftAdapter giftAdapter;
    @BindView(R.id.pull_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getViewId() {
        return R.layout.view_friend_gift;
    }

    public FriendGiftView(Context context) {
        super(context);
    }

    public FriendGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendGiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Bottom padding equals the bottom bar height and clipping is off, so rows still draw
        // through the padding while the last row can scroll up clear of it.
        this.recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.friend_details_bottom_bar_height));
        this.recyclerView.setClipToPadding(false);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.giftAdapter = new MyGiftAdapter();
        this.recyclerView.setAdapter(this.giftAdapter);
        this.recyclerView.setFocusable(false);
        // The context is cast to Activity, so inflating this view with any other Context throws
        // ClassCastException.
        this.friendInfoView = new FriendInfoView((Activity) getContext());
        this.giftAdapter.addHeaderView(this.friendInfoView);
    }

    public void bindUserInfo(UserInfo userInfo, boolean isMe) {
        this.friendInfoView.bindUserInfo(userInfo, isMe);
    }

    /**
     * The list must not be null, because the loop reads it first. For example, 10 gifts put items
     * 0 to 7 in the grid and all 10 in the header; 8 or fewer fill the grid, and the header is
     * left unchanged.
     */
    public void setGifts(List<MyGift> list) {
        for (MyGift item : list) {
            int i = item.count;
        }
        // The grid shows at most 8 gifts; the header receives the full list
        if (list.size() > 8) {
            this.giftAdapter.setNewData(list.subList(0, 8));
            this.friendInfoView.showGifts(list);
            return;
        }
        this.giftAdapter.setNewData(list);
    }
}
