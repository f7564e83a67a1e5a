/*
 * Shows Product items as list_item_product rows; the adapter's convert callback hands each row
 * holder and item to bindProduct, which subclasses may override to bind differently.
 */
package com.calvitor.common.module.mine.product;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitor.common.R;
import com.dalretec.modellib.data.model.Product;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        bindProduct(helper, item);
    }

    public ProductAdapter() {
        super(R.layout.list_item_product);
    }

    /**
     * 绑定数据
     */
    protected void bindProduct(BaseViewHolder helper, Product item) {
        // Both optional views depend on subtitle alone, so a product with an empty subtitle also
        // hides its usable text, even when that text is set.
        helper.setText(R.id.btn_pay, item.priceText).setText(R.id.tv_title, item.title).setText(R.id.tv_sub_title, item.subtitle)
                .setText(R.id.discounts, item.usable)
                // 副标题和可用积分都按副标题是否为空显示
                .setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item.subtitle)).setGone(R.id.discounts, !TextUtils.isEmpty(item.subtitle));
    }

}
