/*
 * Binds MsgUserInfo entries into item_gift_nick rows showing the user's nickname and avatar;
 * convert delegates to convertNick so a subclass can override the binding.
 */
package com.calvitor.common.gift;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitor.common.R;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class NickAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {

    public NickAdapter() {
        super(R.layout.item_gift_nick);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgUserInfo item) {
        convertNick(helper, item);
    }

    protected void convertNick(BaseViewHolder helper, MsgUserInfo item) {
        helper.setText(R.id.tv_nick, item.nickname);
        // The avatar goes through ImageLoader2.loadAvatar rather than a plain image load.
        ImageLoader2.loadAvatar(item.avatar, (ImageView) helper.getView(R.id.iv_head));
    }
}
