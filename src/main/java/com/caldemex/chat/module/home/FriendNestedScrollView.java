/*
 * A NestedScrollView whose interception of touch gestures can be switched off, so that children
 * receive drags it would otherwise take to scroll itself.
 */
package com.caldemex.chat.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class FriendNestedScrollView extends NestedScrollView {

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private int touchSlop;
    private boolean needScroll = true;//是否需要滚动，默认true

    public FriendNestedScrollView(Context context) {
        super(context, null);
    }

    public FriendNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FriendNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When needScroll is false the view never intercepts, so a drag that starts on a child
        // stays with that child. When it is true, NestedScrollView makes its usual decision.
        if (needScroll) {
            return super.onInterceptTouchEvent(ev) && needScroll;
        } else {
            return false;
        }
    }

    /**
     * Takes effect from the next event passed through onInterceptTouchEvent.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
