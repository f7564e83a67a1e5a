/*
 * A ScrollView that forwards each change of scroll position, with new and old offsets, to the one
 * listener set through setOnObservableScrollViewListener.
 */
package com.caldemex.chat.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {


    private OnScrollListener listener;

    public ObservableScrollView(Context context) {
        super(context);

    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnObservableScrollViewListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the view's own scroll handling is done before the listener hears of
        // the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScrolled(x, y, oldx, oldy);
        }
    }

    public interface OnScrollListener {
        void onScrolled(int x, int y, int oldx, int oldy);
    }
}
