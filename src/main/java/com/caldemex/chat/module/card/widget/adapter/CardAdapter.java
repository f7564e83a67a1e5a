package com.caldemex.chat.module.card.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.chat.module.card.widget.cardswipelayout.CardItemTouchHelper;

/**
 * Swipes the top card of a stack from code, as the next button does: the card flies out in the
 * direction (ItemTouchHelper's 1 up, 2 down, 4 left, 8 right) and is then removed like a card
 * swiped by hand.
 */
public class CardAdapter {

    private final CardItemTouchHelper helper;

    public CardAdapter(CardItemTouchHelper helper) {
        this.helper = helper;
    }

    public void swipe(final int direction) {
        final RecyclerView recyclerView = helper.getRecyclerView();
        final RecyclerView.ViewHolder top = recyclerView.findViewHolderForAdapterPosition(0);
        if (top == null) {
            return;
        }
        final View view = top.itemView;
        float dx = direction == ItemTouchHelper.LEFT ? -recyclerView.getWidth()
                : direction == ItemTouchHelper.RIGHT ? recyclerView.getWidth() : 0;
        float dy = direction == ItemTouchHelper.UP ? -recyclerView.getHeight()
                : direction == ItemTouchHelper.DOWN ? recyclerView.getHeight() : 0;
        view.animate().translationX(dx).translationY(dy).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                helper.getCallback().onSwiped(top, direction);
            }
        }).start();
    }
}
