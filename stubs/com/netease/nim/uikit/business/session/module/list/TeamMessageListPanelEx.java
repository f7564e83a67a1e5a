/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * A session's message list above the input bar, read from the local IM's history: the newest
 * page, older pages as the list is scrolled to the top, then the messages the screen adds. The
 * stand-in's one list panel, for team and one-to-one sessions alike.
 */
public class TeamMessageListPanelEx {

    private static final int PAGE = 20;

    private Container container;

    private final RecyclerView messageListView;

    private final MsgAdapter adapter;

    public TeamMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        messageListView = new RecyclerView(rootView.getContext());
        messageListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        adapter = new MsgAdapter(container);
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public void onRedPacketClick(IMMessage message) {
                TeamMessageListPanelEx.this.container.proxy.sendMessage(message);
            }
        });
        messageListView.setAdapter(adapter);
        Container.sessionBody(rootView).addView(messageListView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        reload(container, anchor);
    }

    /** Shows the session of container: its latest page, or the page up to anchor and what follows it. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        adapter.setContainer(container);
        List<IMMessage> messages;
        if (anchor == null) {
            messages = query(MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0), QueryDirectionEnum.QUERY_OLD);
        } else {
            messages = query(anchor, QueryDirectionEnum.QUERY_OLD);
            messages.add(anchor);
            messages.addAll(query(anchor, QueryDirectionEnum.QUERY_NEW));
        }
        adapter.setNewData(messages);
        adapter.setOnFetchMoreListener(new BaseMultiItemFetchLoadAdapter.RequestFetchMoreListener() {
            @Override
            public void onFetchMoreRequested() {
                List<IMMessage> shown = adapter.getData();
                adapter.fetchMoreComplete(shown.isEmpty() ? new ArrayList<IMMessage>() : query(shown.get(0), QueryDirectionEnum.QUERY_OLD));
            }
        });
        scrollToBottom();
    }

    private static List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction) {
        return new ArrayList<>(NIMClient.getService(MsgService.class)
                .queryMessageListExBlock(anchor, direction, direction == QueryDirectionEnum.QUERY_OLD ? PAGE : Integer.MAX_VALUE, true));
    }

    /** Whether message belongs to this session. */
    public boolean isMyMessage(IMMessage message) {
        return message != null && message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    /** A live session, not a read-only record. */
    public boolean isSessionMode() {
        return true;
    }

    public void onIncomingMessage(List<IMMessage> messages, boolean scrollToBottom) {
        for (IMMessage message : messages) {
            adapter.add(message);
        }
        if (scrollToBottom) {
            scrollToBottom();
        }
    }

    /** A message the screen sent or made locally. */
    public void onMsgSend(IMMessage message) {
        adapter.add(message);
        scrollToBottom();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /** The peer read up to a time: the rows are drawn again. */
    public void receiveReceipt() {
        refreshMessageList();
    }

    /** The local IM has no read receipts to send. */
    public void sendReceipt() {
    }

    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** An image uri (a file) if it loads, else the colour (0: none). */
    public void setChattingBackground(String uri, int color) {
        Drawable image = uri == null ? null : Drawable.createFromPath(Uri.parse(uri).getPath());
        if (image != null) {
            messageListView.setBackground(image);
        } else if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    public void onResume() {
        refreshMessageList();
    }

    public void onPause() {
    }

    /** The list opens no screen of its own, so there is no result to take and no back step. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
        messageListView.setAdapter(null);
    }
}
