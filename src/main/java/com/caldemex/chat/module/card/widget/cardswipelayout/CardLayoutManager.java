package com.caldemex.chat.module.card.widget.cardswipelayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.chat.module.card.widget.adapter.CardAdapter;

/**
 * Lays the first items out as a stack of cards, item 0 on top and each card below a little
 * smaller and lower, as CardSwipeCallback animates them. The stack's adapter and callback need
 * nothing from it.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    public CardLayoutManager(CardAdapter cardAdapter, CardSwipeCallback callback) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int last = Math.min(itemCount, CardSwipeCallback.SHOW_COUNT) - 1;
        for (int position = last; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            int transYGap = Math.round(CardSwipeCallback.TRANS_Y_GAP_DP * view.getResources().getDisplayMetrics().density);
            view.setRotation(0f);
            view.setScaleX(1 - CardSwipeCallback.SCALE_GAP * position);
            view.setScaleY(1 - CardSwipeCallback.SCALE_GAP * position);
            view.setTranslationX(0f);
            view.setTranslationY(transYGap * position);
        }
    }
}
