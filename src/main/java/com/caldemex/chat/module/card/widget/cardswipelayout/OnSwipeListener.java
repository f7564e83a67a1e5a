package com.caldemex.chat.module.card.widget.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told about the top card of the stack. Directions are ItemTouchHelper's: 1 up, 2 down, 4 left,
 * 8 right.
 */
public interface OnSwipeListener<T> {

    /**
     * While the top card is dragged; the ratios run from -1 to 1 as it nears the swipe threshold.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float xRatio, float yRatio, int direction);

    /**
     * After the top card left the stack; it is already out of the data list.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T item, int direction);

    /**
     * After the last card left the stack.
     */
    void onSwipedClear();
}
