/*
 * Loads each Plist's src into the iv_view_pic view, in rows inflated from list_phone_view.
 */
package com.caldemex.chat.adapter;

import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.Plist;

/**
 * description ：图片查看列表
 */
public class PhonePicAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    public PhonePicAdapter() {
        super(R.layout.list_phone_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bindPicture(helper, item);
    }

    protected void bindPicture(BaseViewHolder helper, Plist item) {
        // A null item returns before loading, so a recycled row keeps its previous image.
        if (item == null) {
            return;
        }
        // CENTER_INSIDE scaling below keeps the whole picture visible and never enlarges it beyond
        // its own size.
        ImageView imageView = helper.getView(R.id.iv_view_pic);
        //任意大小长宽比
        ImageLoader2.loadImage(item.getSrc(), imageView, ImageView.ScaleType.CENTER_INSIDE);

    }
}
