package com.netease.nim.avchat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.R;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoTextMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通话中的消息列表: one line of text a message (text, notice, gift or dice), in arrival order,
 * each after the icon given for its cmd, if any.
 */
public class AvChatMsgAdapter extends RecyclerView.Adapter<AvChatMsgAdapter.Holder> {
    private final Context context;
    private final Map<String, Integer> msgIcons;
    private final List<BaseCustomMsg> data = new ArrayList<>();

    public AvChatMsgAdapter(Context context, Map<String, Integer> msgIcons) {
        this.context = context;
        this.msgIcons = msgIcons;
    }

    public void addData(BaseCustomMsg msg) {
        data.add(msg);
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setCompoundDrawablePadding(padding);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BaseCustomMsg msg = data.get(position);
        TextView textView = (TextView) holder.itemView;
        Integer icon = msgIcons == null ? null : msgIcons.get(msg.cmd);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon == null ? 0 : icon, 0, 0, 0);
        textView.setTextColor(Color.WHITE);
        if (msg instanceof VideoTextMsg) {
            VideoTextMsg textMsg = (VideoTextMsg) msg;
            textView.setText(line(textMsg.msgUserInfo, textMsg.msg));
        } else if (msg instanceof LiveDiceMsg) {
            LiveDiceMsg diceMsg = (LiveDiceMsg) msg;
            textView.setText(line(diceMsg.fromUser, diceMsg.msg));
        } else if (msg instanceof GiftChatMsg && ((GiftChatMsg) msg).info != null) {
            GiftChatMsg giftMsg = (GiftChatMsg) msg;
            textView.setText(context.getString(R.string.format_av_gift_msg, nickname(giftMsg.info.fromUserInfo),
                    giftMsg.info.gift == null ? "" : giftMsg.info.gift.name, giftMsg.info.number));
        } else if (msg instanceof LiveNoticeMsg) {
            LiveNoticeMsg noticeMsg = (LiveNoticeMsg) msg;
            textView.setText(noticeMsg.msg);
            if (!TextUtils.isEmpty(noticeMsg.color)) {
                try {
                    textView.setTextColor(Color.parseColor(noticeMsg.color));
                } catch (IllegalArgumentException e) {
                    // A colour the notice names badly leaves the text white.
                }
            }
        } else {
            textView.setText(null);
        }
    }

    private String line(MsgUserInfo from, String text) {
        return context.getString(R.string.format_av_chat_msg, nickname(from), text == null ? "" : text);
    }

    private static String nickname(MsgUserInfo user) {
        return user == null || user.nickname == null ? "" : user.nickname;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
