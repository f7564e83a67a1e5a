/*
 * Renders a RichTextMsg whose text contains <tag> markup, which TagTextFormatter turns into
 * clickable spans. The bubble is set on the text view itself from the UI kit's global left and
 * right backgrounds, and both background methods return 0, so no base-class bubble is drawn. Taps
 * go to onItemClick and long presses to the base long-click listener.
 */
package com.caldemex.chat.nim.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.tag.TagTextFormatter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import com.pingan.baselibs.utils.ScreenUtil;

/**
 * 富文本<tag>消息
 */
public class RichTextViewHolder extends MsgViewHolderBase {

    protected TextView contentView;

    public RichTextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        contentView = (TextView) this.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // The style is reapplied on each bind because the same view may next show a message of the
        // other direction.
        applyBubbleStyle();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        RichTextMsg richTextMsg = (RichTextMsg) message.getAttachment();
        String string = richTextMsg.msg;
        // The three-argument overload is used, so no link colour is passed, unlike in
        // CommonTextViewHolder.
        CharSequence formatStr = TagTextFormatter.format(NimUIKit.getContext(), string, true);
        contentView.setText(formatStr);
        // Without LinkMovementMethod the tag spans would show but not react to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setOnLongClickListener(longClickListener);
    }

    /**
     * Received messages get the left background with padding of 15/8/10/8 dp, and sent messages
     * the right background with 10/8/15/8 dp; text is black in both cases.
     */
    private void applyBubbleStyle() {
        if (isReceivedMessage()) {
            contentView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            contentView.setPadding(ScreenUtil.dp2px(15), ScreenUtil.dp2px(8), ScreenUtil.dp2px(10), ScreenUtil.dp2px(8));
        } else {
            contentView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            contentView.setPadding(ScreenUtil.dp2px(10), ScreenUtil.dp2px(8), ScreenUtil.dp2px(15), ScreenUtil.dp2px(8));
        }
        contentView.setTextColor(Color.BLACK);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
