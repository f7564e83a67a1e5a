/*
 * A vertical, centred view that inflates growing_item into itself and shows one UserInfo_Growing
 * entry as an icon, a value and a label. All three constructors chain to the one that runs init.
 * ButterKnife therefore binds the view fields before setGrowing can be called.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.UserInfo_Growing;

public class GrowingItemView extends LinearLayout {

    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    private UserInfo_Growing growing;

    public GrowingItemView(Context context) {
        this(context, null);
    }

    public GrowingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes this LinearLayout the parent, so ButterKnife.bind
        // finds iv_src, tv_value and tv_label inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.growing_item, this, true);
        ButterKnife.bind(this);

        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
    }

    public UserInfo_Growing getGrowing() {
        return growing;
    }

    public void setGrowing(UserInfo_Growing growing) {
        this.growing = growing;
        // A null entry is stored but leaves the views showing whatever they showed before.
        if (growing != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The entry's width and height are dp values, converted to pixels for the current
            // screen density.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, growing.width, metrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, growing.height, metrics);
            // label must be non-null here; when it equals "粉丝数" no icon is loaded and ivSrc keeps
            // its previous image.
            if (!growing.label.equals("粉丝数")) {
                ImageLoader2.getInstance().loadSized(growing.src, ivSrc, height, width);
            }
            tvLabel.setText(growing.label);
            tvValue.setText(String.valueOf(growing.value));
        }
    }
}
