/*
 * Binds greeting-recipient rows from MessageItem objects: an avatar, a nickname and a check icon
 * whose image follows the item's unChecked flag. Taps on the check icon are routed to the
 * adapter's child-click listener.
 */
package com.caldemex.chat.adapter;

import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.MessageItem;

/**
 * description ：打招呼用户列表item
 */
public class GreetUserAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    private int itemWidth;

    public GreetUserAdapter() {
        super(R.layout.item_greet_user);
        // This is the width of one of three columns after 130dp is taken off the screen width. For
        // example, at 1080px wide and density 3: (1080 - 390) / 3 = 230px.
        itemWidth = (ScreenUtil.screenWidth - ScreenUtil.dp2px(130)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        bindUser(helper, item);
    }

    protected void bindUser(BaseViewHolder helper, MessageItem item) {
        // Rows whose item or userInfo is null are not bound at all and keep their previous
        // contents.
        if (item != null && item.userInfo != null) {
            ImageView avatar = helper.getView(com.jpushlib.R.id.iv_head);
            ImageLoader2.displayImage(item.userInfo.avatar, avatar);

            // unChecked true shows ic_greet_n and false shows ic_greet_p. The head and nickname
            // ids come from the jpushlib R class; the check id comes from this app's R.
            helper.setText(com.jpushlib.R.id.tv_nick, item.userInfo.nickname)
                    .addOnClickListener(R.id.iv_check)
                    .setImageResource(R.id.iv_check, item.unChecked ? R.drawable.ic_greet_n : R.drawable.ic_greet_p);
        }
    }


}
