package com.pingan.baselibs.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing, by the height the
 * keyboard takes from the visible frame.
 */
public class SoftKeyBoardUtil {

    public interface SoftKeyBoardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public interface KeyBoardListener extends SoftKeyBoardListener {
    }

    /** A smaller change of the visible height (a bar, a toolbar) is no keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int visibleHeight;
    private SoftKeyBoardListener listener;

    public SoftKeyBoardUtil(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                int diff = visibleHeight - height;
                if (listener != null && diff > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(diff);
                } else if (listener != null && -diff > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(-diff);
                }
                if (Math.abs(diff) > MIN_KEYBOARD_HEIGHT) {
                    visibleHeight = height;
                }
            }
        });
    }

    public void setListener(SoftKeyBoardListener listener) {
        this.listener = listener;
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        setListener(listener);
    }
}
