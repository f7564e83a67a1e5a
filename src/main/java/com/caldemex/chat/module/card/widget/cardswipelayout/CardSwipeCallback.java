package com.caldemex.chat.module.card.widget.cardswipelayout;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lets the top card of a CardLayoutManager stack be swiped away in any direction: the card tilts
 * as it is dragged, the cards below grow into its place, and a card swiped out is removed from
 * the data list.
 */
public class CardSwipeCallback<T> extends ItemTouchHelper.Callback {

    /** Cards shown at once, the top one included. */
    static final int SHOW_COUNT = 3;
    /** How much smaller each card is than the one above it. */
    static final float SCALE_GAP = 0.05f;
    /** How far each card sits below the one above it, in dp. */
    static final int TRANS_Y_GAP_DP = 12;
    private static final float ROTATION_DEGREE = 15f;

    RecyclerView recyclerView;
    List<T> dataList;
    private OnSwipeListener<T> listener;

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() != 0) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        T item = dataList.remove(0);
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onSwiped(viewHolder, item, direction);
            if (dataList.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float xRatio = Math.max(-1f, Math.min(1f, dX / threshold));
        float yRatio = Math.max(-1f, Math.min(1f, dY / threshold));
        itemView.setRotation(xRatio * ROTATION_DEGREE);
        float ratio = Math.min(1f, Math.max(Math.abs(xRatio), Math.abs(yRatio)));
        int transYGap = Math.round(TRANS_Y_GAP_DP * itemView.getResources().getDisplayMetrics().density);
        // The cards below move up one step as the top card nears the threshold.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            if (level >= SHOW_COUNT) {
                continue;
            }
            float step = level - ratio;
            child.setScaleX(1 - SCALE_GAP * step);
            child.setScaleY(1 - SCALE_GAP * step);
            child.setTranslationY(transYGap * step);
        }
        if (listener != null) {
            int direction = Math.abs(dX) >= Math.abs(dY)
                    ? (dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT)
                    : (dY < 0 ? ItemTouchHelper.UP : ItemTouchHelper.DOWN);
            listener.onSwiping(viewHolder, xRatio, yRatio, direction);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
