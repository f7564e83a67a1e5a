/*
 * Shows each review string on a rounded-rectangle background. The color depends on reviewStyle:
 * pink #FF7393 when it is 2, blue #73A1FF for any other value.
 */
package com.caldemex.chat.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * description ：评论列表
 */
public class ReviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, which takes the blue branch.
     */
    private int reviewStyle;

    public ReviewAdapter() {
        super(R.layout.item_review_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindReview(helper, item);
    }

    protected void bindReview(BaseViewHolder helper, String item) {
        TextView tvReview = (TextView) helper.getView(R.id.tv_review);
        // A new GradientDrawable is built on each bind, so rows never share one mutable drawable.
        // The corner radius of 15 is in pixels.
        if (reviewStyle == 2) {
            // 设置背景
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setGradientType(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(15);
            gd.setColor(Color.parseColor("#FF7393"));
            tvReview.setBackground(gd);
        } else {
            // 设置背景
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setGradientType(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(15);
            gd.setColor(Color.parseColor("#73A1FF"));
            tvReview.setBackground(gd);
        }
        helper.setText(R.id.tv_review, item);
    }

    /**
     * Does not refresh the list, so rows already bound keep their old color until they are bound
     * again.
     */
    public void setReviewStyle(int reviewStyle) {
        this.reviewStyle = reviewStyle;
    }
}
