/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are of several types, and which fetches older items when its
 * first row comes into view (a chat history read upwards).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RequestFetchMoreListener {
        /** Answer with fetchMoreComplete. */
        void onFetchMoreRequested();
    }

    protected final List<T> data = new ArrayList<>();

    private RequestFetchMoreListener fetchMoreListener;

    private boolean fetching;

    private boolean fetchEnd;

    public List<T> getData() {
        return data;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
        fetchEnd = false;
    }

    /** The older items, oldest first; none means there are no more. */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        if (older.isEmpty()) {
            fetchEnd = true;
        } else {
            data.addAll(0, older);
            notifyItemRangeInserted(0, older.size());
        }
    }

    public void setNewData(List<T> items) {
        data.clear();
        data.addAll(items);
        fetching = false;
        fetchEnd = false;
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0 && fetchMoreListener != null && !fetching && !fetchEnd) {
            fetching = true;
            // the list may not change while it binds
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fetchMoreListener.onFetchMoreRequested();
                }
            });
        }
        convert(holder, data.get(position));
    }

    protected abstract void convert(RecyclerView.ViewHolder holder, T item);
}
