package com.calvitor.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.ProductInfo;

/**
 * The charge products of FastChargeActivity, one of which is selected (-1 while none is).
 */
public class ProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    private int selectedPosition = -1;

    public ProductAdapter() {
        super(R.layout.list_item_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        helper.setText(R.id.btn_pay, item.priceText).setText(R.id.tv_title, item.title).setText(R.id.tv_sub_title, item.subtitle)
                .setText(R.id.discounts, item.usable)
                .setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item.subtitle)).setGone(R.id.discounts, !TextUtils.isEmpty(item.usable));
        helper.itemView.setSelected(helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
