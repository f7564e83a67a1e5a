/*
 * Binds gift-quantity options to list rows. GiftEffectManager picks the effect-level icon from the
 * quantity, and the title and description are copied as given.
 */
package com.netease.nim.uikit.business.wishgift;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitor.common.gift.anim.GiftEffectManager;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.GiftNumInfo;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumInfo, BaseViewHolder> {
    public GiftNumAdapter() {
        super(R.layout.item_gift_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftNumInfo item) {
        helper.setImageResource(R.id.iv_effect_level, GiftEffectManager.getEffectIcon(item.num))
                .setText(R.id.tv_num_title, item.numTitle)
                .setText(R.id.tv_num_desc, item.numDesc);
    }
}
