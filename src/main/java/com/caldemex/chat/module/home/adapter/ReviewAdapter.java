/*
 * Renders short review texts as rounded labels whose fill depends on colorType. Value 2 picks one
 * color; any other value, including the default 0, picks the other. setColorType only stores the
 * value, so rows already on screen keep their old color until they are bound again.
 */
package com.caldemex.chat.module.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int colorType;

    public ReviewAdapter() {
        super(R.layout.item_review_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindReview(helper, item);
    }

    protected void bindReview(BaseViewHolder holder, String reviewModel) {
        TextView textView = (TextView) holder.getView(R.id.tv_review);
        //背景形状
        if (colorType == 2) {
            GradientDrawable girlDrawable = new GradientDrawable();
            girlDrawable.setShape(GradientDrawable.RECTANGLE);
            girlDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            girlDrawable.setCornerRadius(15);//边框的弧度
            girlDrawable.setColor(Color.parseColor("#FF7393"));
            textView.setBackground(girlDrawable);
        } else {
            GradientDrawable boyDrawable = new GradientDrawable();
            boyDrawable.setShape(GradientDrawable.RECTANGLE);
            boyDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            boyDrawable.setCornerRadius(15);//边框的弧度
            boyDrawable.setColor(Color.parseColor("#73A1FF"));
            textView.setBackground(boyDrawable);
        }
        // The text is set on the same view after its background is replaced.
        holder.setText(R.id.tv_review, reviewModel);
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }
}
