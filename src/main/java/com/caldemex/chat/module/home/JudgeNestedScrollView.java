package com.caldemex.chat.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * 描述: 根据手势滑动距离判断滑动方向，是否分发事件
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private float lastX, lastY;
    private boolean needScroll = true;
    private float deltaX, deltaY;
    private int touchSlop;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Horizontal moves are never intercepted, so a horizontally scrolling child keeps them.
        // Vertical moves are intercepted only while needScroll is true.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                deltaX = 0f;
                deltaY = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();

                // These deltas add up the travel since the down point, because lastX and
                // lastY move forward on every MOVE. For example, y 100 then 104 then 109 gives 4
                // and then 9.
                deltaX += Math.abs(currentX - lastX);
                deltaY += Math.abs(currentY - lastY);

                lastX = currentX;
                lastY = currentY;
                // A tie counts as vertical and falls through to needScroll, once the vertical
                // travel passes the touch slop.
                if (deltaX > deltaY) {
                    return false;
                }
                return needScroll && deltaY > touchSlop;
        }
        // DOWN still reaches super so NestedScrollView records where the gesture started.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置是否需要滚动
     * @param needScroll 是否要滚动
     */
    public void setNeedScroll(boolean needScroll) {
        // With false, this view stops taking vertical moves away from its children.
        this.needScroll = needScroll;
    }
}
