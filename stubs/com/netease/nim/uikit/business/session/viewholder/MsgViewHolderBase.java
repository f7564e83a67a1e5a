/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of a session's message list: the sender's avatar beside a bubble (contentContainer)
 * that holds the subclass's content layout, on the left for received messages and on the right
 * for sent ones; a middle item is a centred bubble with no avatar. On each bind the subclass's
 * inflateContentView runs (message is set by then), then the bubble gets leftBackground() or
 * rightBackground(), then bindContentView.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;

    protected Context context;

    /** The whole row. */
    protected View view;

    protected FrameLayout contentContainer;

    protected IMMessage message;

    /** Copies the message text, when the session allows long clicks. */
    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (!getMsgAdapter().getContainer().proxy.isLongClickEnabled() || TextUtils.isEmpty(message.getContent())) {
                return false;
            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
            return true;
        }
    };

    private LinearLayout row;

    private HeadImageView leftAvatar;

    private HeadImageView rightAvatar;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** The content layout put in the bubble; 0 when inflateContentView makes its own views. */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    /** A tap on the content. */
    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    public final View createItemView(ViewGroup parent) {
        context = parent.getContext();
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        int avatarSize = 5 * pad;
        row = new LinearLayout(context);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        leftAvatar = new HeadImageView(context);
        rightAvatar = new HeadImageView(context);
        contentContainer = new FrameLayout(context);
        LinearLayout.LayoutParams bubble = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bubble.setMargins(pad, 0, pad, 0);
        row.addView(leftAvatar, avatarSize, avatarSize);
        row.addView(contentContainer, bubble);
        row.addView(rightAvatar, avatarSize, avatarSize);
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        view = row;
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(longClickListener);
        return row;
    }

    public final void bindMessage(IMMessage message) {
        this.message = message;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        leftAvatar.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        rightAvatar.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        if (!middle) {
            (received ? leftAvatar : rightAvatar).loadBuddyAvatar(message.getFromAccount());
        }
        inflateContentView();
        contentContainer.setBackgroundResource(middle ? 0 : received ? leftBackground() : rightBackground());
        bindContentView();
    }
}
