/*
 * A ViewPager that declines to intercept a gesture once it has moved more vertically than
 * horizontally, leaving it to its children.
 */
package com.caldemex.chat.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述: 一种只能左右滑动的ViewPager
 */
public class NoVerticalViewPager extends ViewPager {
    /**
     * Set only on DOWN, so each MOVE measures from the down point.
     */
    private float lastX, lastY;

    public NoVerticalViewPager(Context context) {
        super(context);
    }

    public NoVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                float currentX = ev.getX();

                float deltaX = Math.abs(currentX - lastX);
                float deltaY = Math.abs(currentY - lastY);

                // Down at (0,0) then a move to (3,10) gives dx 3 and dy 10, so this returns false
                // without asking ViewPager; equal travel falls through to super.
                if (deltaY > deltaX) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
