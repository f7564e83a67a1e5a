/*
 * Binds Gift items into list_item_giftshop rows showing name, price, image and an optional tag
 * icon, with no selection state. convert delegates to convertShopGift; the gift image goes through
 * ImageLoader2, while the tag icon goes through AvatarLoader at the icon's dp size converted to
 * pixels.
 */
package com.calvitor.common.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitor.common.R;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.util.ConfigManager;

public class GiftShopAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {


    public GiftShopAdapter() {
        super(R.layout.list_item_giftshop);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item) {
        convertShopGift(helper, item);
    }

    protected void convertShopGift(BaseViewHolder helper, Gift item) {

        // The price is shown in its plain String.valueOf form, with no currency formatting.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, String.valueOf(item.price));
        ImageView imageView = helper.getView(R.id.iv_gift);
        ImageLoader2.loadImage(item.image, imageView);
        ImageView tagView = helper.getView(R.id.iv_tag);
        // An empty or null tag hides the tag view, so a recycled row never keeps a previous item's
        // icon.
        if (!TextUtils.isEmpty(item.tag)) {
            IconImage icon = ConfigManager.getInstance().getIcon(item.tag);
            // An unknown tag key hides the tag view and returns early.
            if (icon == null) {
                tagView.setVisibility(View.GONE);
                return;
            }
            AvatarLoader.load(icon.url, tagView, ScreenUtil.dp2px(icon.width), ScreenUtil.dp2px(icon.height));
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);

        }
    }
}
