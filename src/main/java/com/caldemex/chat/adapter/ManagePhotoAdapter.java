/*
 * Shows album photos as square tiles in three columns. Each image view is sized on bind and
 * registered for the adapter's child-click callback.
 */
package com.caldemex.chat.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.Plist;

public class ManagePhotoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    private int itemSize;

    public ManagePhotoAdapter() {
        super(R.layout.list_manage_photo);
        // This is the side of one square tile: the screen width less 48dp, split in three. For
        // example, at 1080px and density 3: (1080 - 144) / 3 = 312px.
        itemSize = (ScreenUtil.screenWidth - ScreenUtil.dp2px(48)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, Plist item) {
        bindPhoto(helper,item);
    }

    protected void bindPhoto(BaseViewHolder helper, Plist photo) {
        ImageView imageView = helper.getView(R.id.iv_manage_photo);
        helper.addOnClickListener(R.id.iv_manage_photo);
        // Width and height are both forced to itemSize on every bind, so tiles stay square
        // whatever size the layout file sets.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = itemSize;
        params.width = itemSize;
        imageView.setLayoutParams(params);
        ImageLoader2.displayImage(photo.getSrc(),imageView);




    }
}
