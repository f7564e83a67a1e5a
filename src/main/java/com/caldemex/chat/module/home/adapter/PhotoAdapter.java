/*
 * Shows a list of photos. An item whose source is null or empty shows a fixed placeholder resource
 * instead. convert delegates to bindPhoto.
 */
package com.caldemex.chat.module.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.Plist;

public class PhotoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.list_info_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bindPhoto(helper, item);
    }

    protected void bindPhoto(BaseViewHolder holder, Plist friend) {
        ImageView photo = holder.getView(R.id.iv_info_photo);
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder.
        if(TextUtils.isEmpty(friend.getSrc())){
            ImageLoader2.load(R.mipmap.bg_photo_add, photo);
        }else {
            ImageLoader2.load(friend.getSrc(), photo);
        }
    }
}
