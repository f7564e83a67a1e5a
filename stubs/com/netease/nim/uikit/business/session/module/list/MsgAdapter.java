/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one session, each shown by the view holder registered for its attachment
 * (NimUIKit.registerMsgItemViewHolder), else by the kit's text holder.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {

    /** What the view holders ask their session to do. */
    public interface ViewHolderEventListener {
        /** A red packet was grabbed; message is the thank-you to send. */
        void onRedPacketClick(IMMessage message);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(MsgViewHolderBase msgHolder, ViewGroup parent) {
            super(msgHolder.createItemView(parent));
            this.msgHolder = msgHolder;
        }
    }

    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    private Container container;

    private ViewHolderEventListener eventListener;

    public MsgAdapter(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = NimUIKitImpl.getViewHolder(data.get(position));
        if (type == null) {
            type = MsgViewHolderText.class;
        }
        int index = viewTypes.indexOf(type);
        if (index < 0) {
            viewTypes.add(type);
            index = viewTypes.size() - 1;
        }
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            MsgViewHolderBase msgHolder = viewTypes.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new Holder(msgHolder, parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(viewTypes.get(viewType) + " has no (BaseMultiItemFetchLoadAdapter) constructor", e);
        }
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, IMMessage message) {
        ((Holder) holder).msgHolder.bindMessage(message);
    }
}
