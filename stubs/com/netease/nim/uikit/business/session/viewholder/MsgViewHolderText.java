/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * The kit's own holder, for the messages no app holder is registered for: its text, a tip
 * message centred; a custom message without text shows that it cannot be shown here.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        if (textView == null) {
            textView = new TextView(context);
            contentContainer.addView(textView);
        }
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        textView.setText(TextUtils.isEmpty(text) && message.getMsgType() == MsgTypeEnum.custom ? "[暂不支持的消息]" : text);
        textView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }
}
