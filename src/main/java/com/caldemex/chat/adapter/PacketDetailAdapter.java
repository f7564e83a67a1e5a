/*
 * Lists the recipients of a packet. Each UserInfo2 supplies a nickname, a time, a coin amount and
 * an avatar, and a label appears only on the row marked optimal.
 */
package com.caldemex.chat.adapter;

import android.util.Log;
import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.UserInfo2;

public class PacketDetailAdapter extends BaseQuickAdapter<UserInfo2, BaseViewHolder> {

    public PacketDetailAdapter() {
        super(R.layout.item_packet_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo2 item) {
        bindDetail(helper, item);
    }

    protected void bindDetail(BaseViewHolder helper, UserInfo2 item) {
        // setGone shows tv_max_label when isOptimal is 1. For any other value it sets the label to
        // GONE, so it takes no space.
        helper.setText(com.jpushlib.R.id.tv_nick, item.nickname)
                .setGone(R.id.tv_max_label, item.isOptimal == 1)
                .setText(com.jpushlib.R.id.tv_time, item.updateTime)
                .setText(R.id.tv_coin_num, item.goldNum);
        // Logs the holder's adapter position at error level on every bind.
        Log.e("covert","pos = " + helper.getAdapterPosition());
        ImageView imageView = helper.getView(com.jpushlib.R.id.iv_head);
        ImageLoader2.loadImage(item.avatar, imageView);
    }
}
