/*
 * Shows a notice line as a middle item, styled by the attachment's pick_up code.
 * inflateContentView records the label's original background, text colours and typeface once. Each
 * bind restores those before applying the current message's style, so a style never carries over
 * to a reused view.
 */
package com.caldemex.chat.nim.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.tag.TagTextFormatter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;

/**
 * 通知提示消息
 */
public class TipsViewHolder extends MsgViewHolderBase {

    protected TextView contentView;

    private Drawable defaultBackground;
    private ColorStateList defaultTextColors;
    private Typeface defaultTypeface;

    public TipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        contentView = view.findViewById(R.id.message_item_notification_label);
        // This runs on every bind: the look is taken once, before any bind changed it.
        if (defaultTextColors == null) {
            defaultBackground = contentView.getBackground();
            defaultTextColors = contentView.getTextColors();
            defaultTypeface = contentView.getTypeface();
        }
    }

    @Override
    protected void bindContentView() {
        // Fallback text, used when the attachment's msg is empty.
        String string = context.getString(R.string.unknown_tips_msg);
        TipsTextMsg tipsTextMsg = (TipsTextMsg) message.getAttachment();

        // The attachment must be a non-null TipsTextMsg, because its fields are read directly.
        if (!TextUtils.isEmpty(tipsTextMsg.msg)) {
            string = tipsTextMsg.msg;
        }

        contentView.setBackground(defaultBackground);
        contentView.setTextColor(defaultTextColors);
        contentView.setTypeface(defaultTypeface);
        // Clearing the text means an unknown pick_up code, which matches no branch below, shows
        // nothing rather than the previous message's text.
        contentView.setText(null);
        // An empty code gives the tip background and tag-formatted text with white links. "1"
        // gives plain grey 999999 text, and "2" gives plain black text in the normal typeface.
        if (TextUtils.isEmpty(tipsTextMsg.pick_up)) {
            contentView.setBackgroundResource(R.drawable.nim_bg_message_tip);
            CharSequence formatStr = TagTextFormatter.format(NimUIKit.getContext(), string, true, Color.WHITE);
            contentView.setText(formatStr);
        } else if (TextUtils.equals("1", tipsTextMsg.pick_up)) {
            contentView.setText(string);
            contentView.setTextColor(ContextCompat.getColor(context, com.jpushlib.R.color.black_999999));
        } else if (TextUtils.equals("2", tipsTextMsg.pick_up)) {
            contentView.setText(string);
            contentView.setTextColor(ContextCompat.getColor(context, com.jpushlib.R.color.black));
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Plain strings carry no link spans, so this only has an effect on the tag-formatted
        // branch.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    /**
     * Returning true makes the base class lay the item out in the middle rather than as a left or
     * right bubble.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
