/*
 * Shows each greeting string as the text of the greetsb_bt view, in rows inflated from
 * item_greet_sb.
 */
package com.caldemex.chat.adapter;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GreetSbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GreetSbAdapter() {
        super(R.layout.item_greet_sb);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

    /**
     * A null item skips setText, so a recycled row keeps whatever text it showed before.
     */
    protected void bindText(BaseViewHolder helper, String item) {
        if (item != null) {
            helper.setText(R.id.greetsb_bt, item);

        }
    }


}
