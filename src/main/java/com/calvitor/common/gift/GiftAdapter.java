/*
 * Binds Gift items into list_item_gift rows showing name, price, image, an optional tag icon and a
 * highlight on the one selected row. convert delegates to convertGift, which compares each row's
 * adapter position with the shared selectedPosition; setSelectedPosition stores a new value and
 * rebinds every row so the previous highlight is cleared.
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
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.util.ConfigManager;

public class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed because both the old and the new selected rows change
        // background.
        notifyDataSetChanged();
    }

    public GiftAdapter() {
        super(R.layout.list_item_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item) {
        convertGift(helper, item);
    }

    protected void convertGift(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, String.valueOf(item.price));
        ImageView imageView=helper.getView(R.id.iv_gift);
        AvatarLoader.load(item.image, imageView);
        // Unselected rows get a transparent background, so a recycled view does not keep the
        // checked drawable.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.bg_gift_checked);
        } else {
            helper.itemView.setBackgroundColor(0);
        }
        ImageView tagView = helper.getView(R.id.iv_tag);
        if (!TextUtils.isEmpty(item.tag)) {
            // The tag is a key into ConfigManager's icons; the icon's width and height are in dp
            // and are converted to pixels for the load.
            IconImage icon = ConfigManager.getInstance().getIcon(item.tag);
            // An unknown tag hides tagView and returns early.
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
