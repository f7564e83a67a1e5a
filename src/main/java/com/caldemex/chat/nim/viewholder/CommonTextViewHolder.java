/*
 * Renders a text attachment as a chat bubble whose look depends on a style code carried in the
 * attachment's data. inflateContentView finds the text view and reads that code into bubbleStyle.
 * bindContentView formats the text into tag links, coloured white for style "3" and blue
 * otherwise. leftBackground and rightBackground use the same code to pick the drawable, text
 * colour and padding. bubbleStyle is the state these methods share; until inflateContentView sets
 * it, the background builders see the default "1".
 */
package com.caldemex.chat.nim.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.tag.TagTextFormatter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.pingan.baselibs.utils.ScreenUtil;

/**
 * 通用文本消息
 */
public class CommonTextViewHolder extends MsgViewHolderBase {

    protected TextView contentText;

    private CommonTextMsg textMsg;
    /**
     * "1" keeps the default white or blue bubble. The value is taken from datas, and reset to "1"
     * when the attachment carries none.
     */
    private String bubbleStyle = "1";

    public CommonTextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        contentText = (TextView) this.findViewById(R.id.nim_message_item_text_body);
        // The attachment is cast to CommonTextMsg without a type check, so this holder can only be
        // bound to messages carrying that attachment type.
        textMsg = (CommonTextMsg) message.getAttachment();
        if (textMsg.datas != null) {
            // msgType may be null, empty or an unknown code. The background builders then keep
            // their white or blue defaults, because of their isEmpty check and a switch with no
            // matching case.
            bubbleStyle = textMsg.datas.msgType;
        } else {
            bubbleStyle = "1";
        }
    }

    @Override
    protected void bindContentView() {
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        String string = textMsg.msg;
        // Calling equals on the literal handles a null bubbleStyle. For example, "3" gives white
        // links, while "1", "2" or null give blue ones.
        CharSequence formatStr = TagTextFormatter.format(NimUIKit.getContext(), string, true, "3".equals(bubbleStyle) ? Color.WHITE : Color.BLUE);
        contentText.setText(formatStr);
        // LinkMovementMethod makes the formatted tag spans respond to taps; without it they would
        // show but do nothing.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setOnLongClickListener(longClickListener);

        Log.e("textMsg",string);
    }

    @Override
    protected int leftBackground() {
        return buildLeftBackground();
    }

    @Override
    protected int rightBackground() {
        return buildRightBackground();
    }

    /**
     * Starts from a white drawable and black text, then lets the style code override them. "2"
     * swaps only the drawable, and "3" swaps both drawable and text colour. For example, "3"
     * yields bg_msg_top_left with yellow_F0C987 text.
     */
    private int buildLeftBackground() {
        int textColor = Color.BLACK;
        int drawableId = R.drawable.nim_message_left_white_bg;

        // The guard is needed because a switch on a null String throws NullPointerException.
        if (!TextUtils.isEmpty(bubbleStyle)) {
            switch (bubbleStyle) {
                case "1":
                    // 不换
                    break;
                case "2":
                    drawableId = R.drawable.bg_msg_barrage_left;
                    break;
                case "3":
                    drawableId = R.drawable.bg_msg_top_left;
                    textColor = ContextCompat.getColor(context, R.color.yellow_F0C987);
                    break;
            }
        }
        // Padding and text colour are set on every call, so a reused view never keeps the previous
        // message's values; received bubbles get 15dp on both sides.
        contentText.setPadding(ScreenUtil.dp2px(15), ScreenUtil.dp2px(8), ScreenUtil.dp2px(15), ScreenUtil.dp2px(8));
        contentText.setTextColor(textColor);
        return drawableId;
    }

    /**
     * Mirror of buildLeftBackground for sent messages, with a blue default drawable and the same
     * style codes.
     */
    private int buildRightBackground() {
        int textColor = Color.BLACK;
        int drawableId = R.drawable.nim_message_right_blue_bg;

        if (!TextUtils.isEmpty(bubbleStyle)) {
            switch (bubbleStyle) {
                case "1":
                    // 不换
                    break;
                case "2":
                    drawableId = R.drawable.bg_msg_barrage_right;
                    break;

                case "3":
                    drawableId = R.drawable.bg_msg_top_right;
                    textColor = ContextCompat.getColor(context, R.color.yellow_F0C987);
                    break;
            }
        }
        // Sent bubbles use 10dp on the left and 15dp on the right, unlike the 15dp on both sides
        // of received bubbles.
        contentText.setPadding(ScreenUtil.dp2px(10), ScreenUtil.dp2px(8), ScreenUtil.dp2px(15), ScreenUtil.dp2px(8));
        contentText.setTextColor(textColor);
        return drawableId;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
