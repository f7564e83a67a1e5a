/*
 * Shows a list of gifts, one row each, with the gift image, name and count. The list library calls
 * convert for each row it binds, and convert hands the work to bindGift.
 */
package com.caldemex.chat.module.home;

import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.MyGift;

public class MyGiftAdapter extends BaseQuickAdapter<MyGift, BaseViewHolder> {
    public MyGiftAdapter() {
        super(R.layout.list_item_mygift);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGift item) {
        bindGift(helper, item);
    }

    protected void bindGift(BaseViewHolder holder, MyGift myGift) {
        ImageView giftImage = holder.getView(com.jpushlib.R.id.iv_gift);
        ImageLoader2.load(myGift.image, giftImage);
        // A count of 3 shows as "X3". Both texts are set through the same holder by chaining.
        holder.setText(R.id.tv_name_sum,"X"+myGift.count)
                .setText(com.jpushlib.R.id.tv_name, myGift.name);
    }
}
