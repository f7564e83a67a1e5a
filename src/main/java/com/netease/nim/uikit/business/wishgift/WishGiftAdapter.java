/*
 * Binds each Gift to the wishgift shop item layout, showing the price text, the gift image and an
 * optional tag icon. When list_item is 1 the row also gets a rounded background. The tag icon is
 * looked up by the gift's tag string through ConfigManager and sized from that icon's dp
 * dimensions. setList_item changes the mode and rebinds the rows on screen.
 */
package com.netease.nim.uikit.business.wishgift;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.util.ConfigManager;

public class WishGiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    public WishGiftAdapter() {
        super(R.layout.list_item_wishgiftshop);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item) {
        // The price is joined to the currency suffix before valueOf, so a price of 30 shows as
        // "30金币".
        helper.setText(R.id.tv_price, String.valueOf(item.price + "金币"));

        LinearLayout view = helper.getView(R.id.ll_layout);
        if(list_item==1){
            view.setBackgroundResource(R.drawable.ic_wishgift_round5_sp);
        }
        ImageView ivGift = helper.getView(R.id.iv_gift);
        ImageLoader2.load(item.image, ivGift);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // An empty tag hides the tag view. A tag with no IconImage in ConfigManager hides the tag
        // view and returns early.
        if(!TextUtils.isEmpty(item.tag)){
            IconImage iconImage = ConfigManager.getInstance().getIconImage(item.tag);
            if (iconImage == null) {
                iv_tag.setVisibility(View.GONE);
                return;
            }
            // The icon's width and height are stored in dp and converted to pixels so the tag
            // renders at its configured size.
            AvatarLoader.loadWithSize(iconImage.url, iv_tag, ScreenUtil.dpToPx(iconImage.width),
                    ScreenUtil.dpToPx(iconImage.height));
            iv_tag.setVisibility(View.VISIBLE);
        }else{
            iv_tag.setVisibility(View.GONE);
        }
    }


    private int list_item;
    public void setList_item(int list_item) {
        this.list_item = list_item;
        // Rebinds all rows so the new mode also reaches items already on screen.
        notifyDataSetChanged();
    }
}
