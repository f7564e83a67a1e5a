/*
 * Binds UserInfo_VipList entries to item_vip_info_view rows, each showing a name and a duration
 * text.
 */
package com.caldemex.chat.module.home;

import android.text.TextUtils;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.UserInfo_VipList;

/**
 * Describe：vip显示列表
 */
public class VipListAdapter extends BaseQuickAdapter<UserInfo_VipList, BaseViewHolder> {

    public VipListAdapter() {
        super(R.layout.item_vip_info_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo_VipList item) {
        bindVip(helper, item);
    }

    /**
     * The name gets a colon appended; the duration shows getExtDescription() when it has text and
     * otherwise getExpired(), so a null or empty description falls back to the expiry.
     */
    protected void bindVip(BaseViewHolder helper, UserInfo_VipList label) {
        helper.setText(R.id.tv_vip_name, label.getName() + ":")
                .setText(R.id.tv_duration, !TextUtils.isEmpty(label.getExtDescription()) ? label.getExtDescription() : label.getExpired());
    }
}
