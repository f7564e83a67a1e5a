/*
 * List adapter that shows each string in the tv_review view of one item_quicklanguage_layout row,
 * with no null check on the item.
 */
package com.netease.nim.uikit.business.session.module.usefullanguage;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

public class QuickLanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuickLanguageAdapter() {
        super(R.layout.item_quicklanguage_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_review = helper.getView(R.id.tv_review);
        tv_review.setText(item);
    }

}
