/*
 * A single-layout list adapter that holds a list and reports its size. For each row it gets a
 * ViewHolder for the layout id cached in getViewTypeCount and lets the subclass fill it through
 * convert. setItems swaps the list and refreshes, and scrollToPosition jumps a ListView to a row
 * after a delay.
 */
package com.caldemex.chat.adapter2;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class SimpleAdapter<T> extends BaseAdapter {
    private List<T> items;
    protected Context context;
    private int viewType;

    public SimpleAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        viewType = getLayoutId();
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero rows.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, viewType);
        convert(holder, position, getItem(position));
        return holder.getConvertView();
    }

    public abstract int getLayoutId();

    public abstract void convert(ViewHolder holder, int position, T item);

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void scrollToPosition(ListView listView, final int position) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bounds are checked when the delayed task runs, against the list held at that
                // moment, since setItems may have replaced it during the one-second wait.
                if (position < items.size()) {
                    listView.setSelection(position);
                }
            }
        }, 1000);
    }
}
