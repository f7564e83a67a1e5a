package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Reports the soft keyboard coming and going, seen as this layout shrinking and growing again
 * (the window resizes for the keyboard).
 */
public class ResizeLayout extends RelativeLayout {

    private OnInputMethodShowListener listener;
    private boolean inputMethodShowing;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInputMethodShowListener(OnInputMethodShowListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the keyboard state that the next size change is compared with.
     */
    public void setInputMethodShowing(boolean showing) {
        inputMethodShowing = showing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || h == oldh) {
            return;
        }
        boolean showing = h < oldh;
        if (showing != inputMethodShowing) {
            inputMethodShowing = showing;
            if (listener != null) {
                listener.onInputMethodShow(showing);
            }
        }
    }

    public interface OnInputMethodShowListener {
        void onInputMethodShow(boolean isInput);
    }
}
