/*
 * A RecyclerView that refuses to intercept gestures that move mostly vertically beyond the touch
 * slop, so those gestures stay with child views. On finger-up it reports a sufficiently long
 * upward swipe to an OnSwipeUpListener. Horizontal gestures are left to RecyclerView's own
 * intercept logic.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    /**
     * The system's scaled distance a finger may move before the motion counts as a drag.
     */
    private final int touchSlop;
    private boolean isVerticalSwiping;
    private OnSwipeUpListener swipeUpListener;


    public interface OnSwipeUpListener {
        void onSwipeUp();
    }

    public HorizontalRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Registers the listener that receives upward swipes. A null listener disables the callback.
     */
    public void setUpGlideListener(OnSwipeUpListener listener) {
        this.swipeUpListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is the reference for every later offset in the gesture, and the
                // vertical flag is reset for the new gesture.
                downY = ev.getY();
                downX = ev.getX();
                isVerticalSwiping = false;
                Log.d("onInterceptTouchEvent", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("onInterceptTouchEvent", "ACTION_MOVE");
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d("onInterceptTouchEvent", "ACTION_CANCEL");
                isVerticalSwiping = false;
                break;
            case MotionEvent.ACTION_UP:
                Log.d("onInterceptTouchEvent", "ACTION_UP");
                if (isVerticalSwiping) {
                    return false;
                }
                float upY = ev.getY();
                float offsetX = Math.abs(ev.getX() - downX);
                float offsetY = Math.abs(upY - downY);
                // For example, with a down point at y=800, an up point at y=700, a sideways move
                // of 20 and a slop of 16: offsetY is 100, above both 16 and 20, so the swipe
                // counts as vertical. downY-upY is 100, above 50, so onSwipeUp fires. A downward
                // swipe gives a negative difference and no callback.
                if (offsetY > touchSlop && offsetY > offsetX) {
                    isVerticalSwiping = true;
                    if (this.swipeUpListener != null && downY - upY > 50) {
                        this.swipeUpListener.onSwipeUp();
                    }
                    return false;
                } else {
                    Log.d("onInterceptTouchEvent", "ACTION_CANCEL");
                    isVerticalSwiping = false;
                }
                break;
        }
        // Every action, MOVE included, is measured against the down point. A mostly vertical
        // motion beyond the slop returns false, so this list never claims it.
        float upY = ev.getY();
        float offsetX = Math.abs(ev.getX() - downX);
        float offsetY = Math.abs(upY - downY);
        if (offsetY > touchSlop && offsetY > offsetX) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }


}
