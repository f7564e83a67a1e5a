package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.baselibs.R;

/**
 * Title bar: back button on the left (hidden until a listener is set), title in the middle and
 * an optional text or icon button on the right (tv_title_back, tv_title_name, tv_title_right).
 */
public class TitleLayout extends FrameLayout {

    public final TextView left;
    public final TextView right;
    private final TextView title;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_title_bar, this);
        left = findViewById(R.id.tv_title_back);
        title = findViewById(R.id.tv_title_name);
        right = findViewById(R.id.tv_title_right);
    }

    public TitleLayout setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public TitleLayout setTitleText(String text) {
        return setTitle(text);
    }

    public TitleLayout setBackListener(OnClickListener listener) {
        left.setVisibility(VISIBLE);
        left.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setLeftClickListener(OnClickListener listener) {
        return setBackListener(listener);
    }

    public TitleLayout setTitleWithBack(String text, OnClickListener listener) {
        return setTitle(text).setBackListener(listener);
    }

    public TitleLayout setRightText(int resId, OnClickListener listener) {
        return setRightText(getContext().getText(resId), listener);
    }

    public TitleLayout setRightText(CharSequence text, OnClickListener listener) {
        right.setText(text);
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return showRight(listener);
    }

    public TitleLayout setRightImage(int drawableRes, OnClickListener listener) {
        right.setText(null);
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        return showRight(listener);
    }

    private TitleLayout showRight(OnClickListener listener) {
        right.setVisibility(VISIBLE);
        right.setOnClickListener(listener);
        return this;
    }
}
