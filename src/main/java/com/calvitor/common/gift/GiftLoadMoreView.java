package com.calvitor.common.gift;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.calvitor.common.R;

/**
 * The row under the gift dialog's friend list while more friends load.
 */
public class GiftLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_gift_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
