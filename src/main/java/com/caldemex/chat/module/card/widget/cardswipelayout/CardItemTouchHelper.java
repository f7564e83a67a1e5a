package com.caldemex.chat.module.card.widget.cardswipelayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The swipe handling of a card stack, attached to its RecyclerView. The data list given here is
 * the adapter's own list: a swiped card is removed from it.
 */
public class CardItemTouchHelper<T> extends ItemTouchHelper {

    private final RecyclerView recyclerView;
    private final CardSwipeCallback<T> callback;

    public CardItemTouchHelper(RecyclerView recyclerView, CardSwipeCallback<T> callback) {
        super(callback);
        this.recyclerView = recyclerView;
        this.callback = callback;
        callback.recyclerView = recyclerView;
        attachToRecyclerView(recyclerView);
    }

    public void setDataList(List<T> dataList) {
        callback.dataList = dataList;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public CardSwipeCallback<T> getCallback() {
        return callback;
    }
}
