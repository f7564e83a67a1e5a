/*
 * List adapter that shows each RankEntry's content in one item_languge row; UsefulLanguageActivity
 * uses it for the saved phrases.
 */
package com.netease.nim.uikit.business.session.module.usefullanguage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.RankEntry;

public class FullLangugeAdapter extends BaseQuickAdapter<RankEntry, BaseViewHolder> {

    public FullLangugeAdapter() {
        super(R.layout.item_languge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankEntry item) {
        // A null entry leaves the row with whatever text the recycled view already had.
        if (item != null) {
            helper.setText(R.id.full_languge_text, item.content);
        }
    }

}
