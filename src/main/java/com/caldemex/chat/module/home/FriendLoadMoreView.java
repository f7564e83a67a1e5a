/*
 * Supplies the list library's load-more footer: the friend_top_load_more layout from the app's
 * resources, and loading and failed view ids from com.jpushlib.R that are looked up inside that
 * layout.
 */
package com.caldemex.chat.module.home;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class FriendLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.friend_top_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return com.jpushlib.R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return com.jpushlib.R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        // Returns 0 instead of a view id, so this footer names no load-end view.
        return 0;
    }
}
