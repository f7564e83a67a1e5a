/*
 * Binds each LabelInfo to an item_label_info_view row showing one name and value; convert passes
 * every item to the overridable bindLabel.
 */
package com.caldemex.chat.module.home;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.LabelInfo;

public class LabelInfoAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    public LabelInfoAdapter() {
        super(R.layout.item_label_info_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelInfo item) {
        bindLabel(helper, item);
    }

    /**
     * The name comes from realmGet$name() with a colon appended, so "Age" shows "Age:"; the name
     * view id is from com.jpushlib.R and the value view id from the app's R.
     */
    protected void bindLabel(BaseViewHolder helper, LabelInfo label) {
        helper.setText(com.jpushlib.R.id.tv_name, label.realmGet$name() + ":")
                .setText(R.id.tv_value, label.getValue());
    }
}
