/*
 * Renders each IdNamePair as an icon and a text label, in rows inflated from mine_bottom_list.
 */
package com.caldemex.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.IdNamePair;

public class MineBottomAdapter extends BaseQuickAdapter<IdNamePair, BaseViewHolder> {

    public MineBottomAdapter() {
        super(R.layout.mine_bottom_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdNamePair item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, IdNamePair item) {
        ImageView imageView = helper.getView(R.id.ic_icon);
        TextView textView = helper.getView(com.jpushlib.R.id.tv_name);
        // getCode is used as the icon's background resource id. A code of 0 clears the background;
        // any other value must be a valid drawable resource id.
        imageView.setBackgroundResource(item.getCode());
        textView.setText(item.getLabel());


    }
}
