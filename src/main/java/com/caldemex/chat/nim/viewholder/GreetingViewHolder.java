/*
 * Shows a greeting card with a title and subtitle over a background chosen by message direction
 * and title. bindContentView stores the attachment in greeting before calling setBubbleBackground,
 * which reads that field, so those two steps must stay in that order. A title equal to "早安玫瑰"
 * selects the morning drawable, and any other title selects the night one.
 */
package com.caldemex.chat.nim.viewholder;

import android.widget.TextView;

import com.jpushlib.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.msg.Greeting;

public class GreetingViewHolder extends MsgViewHolderBase {

    /**
     * 礼物标题
     */
    protected TextView titleView;

    /**
     * 礼物详情
     */
    protected TextView giftSumView;


    private Greeting greeting;

    public GreetingViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        titleView = (TextView) this.findViewById(R.id.tv_title);
        giftSumView = (TextView) this.findViewById(cn.dxckj.welsatec.R.id.tv_gift_sum);
    }

    @Override
    protected void bindContentView() {
        // This must be assigned before setBubbleBackground runs, or that method reads the greeting
        // of the previous bind.
        greeting = (Greeting) message.getAttachment();
        //设置背景
        setBubbleBackground();
        message.getContent();
        if (greeting == null) {
            return;
        }
        titleView.setText(greeting.title);
        giftSumView.setText(greeting.subtitle);
    }

    private void setBubbleBackground() {
        // With no attachment, the container keeps whatever background it already had.
        if (greeting == null) {
            return;
        }
        if (isReceivedMessage()) {
            // The title must be non-null here, because equals is called on it.
            if (greeting.title.equals("早安玫瑰")) {
                contentContainer.setBackgroundResource(cn.dxckj.welsatec.R.drawable.nim_message_item_left_goodmorning);
            } else {
                contentContainer.setBackgroundResource(cn.dxckj.welsatec.R.drawable.nim_message_item_left_goodnight);
            }
        } else {
            if (greeting.title.equals("早安玫瑰")) {
                contentContainer.setBackgroundResource(cn.dxckj.welsatec.R.drawable.nim_message_item_right_goodmorning);
            } else {
                contentContainer.setBackgroundResource(cn.dxckj.welsatec.R.drawable.nim_message_item_right_goodnight);
            }
        }
    }

    /**
     * Both return 0, so the container background comes only from setBubbleBackground.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return cn.dxckj.welsatec.R.layout.nim_goodmoring_item_gift;
    }
}
