package com.netease.nim.session;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.dialog.gift.GiftShopDialog;
import com.caldemex.chat.nim.viewholder.CommonTextViewHolder;
import com.caldemex.chat.nim.viewholder.DiceViewHolder;
import com.caldemex.chat.nim.viewholder.GiftViewHolder;
import com.caldemex.chat.nim.viewholder.GreetingViewHolder;
import com.caldemex.chat.nim.viewholder.RedPacketViewHolder;
import com.caldemex.chat.nim.viewholder.RichTextViewHolder;
import com.caldemex.chat.nim.viewholder.StickerViewHolder;
import com.caldemex.chat.nim.viewholder.TipsViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.Greeting;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The app's sessions on the UI kit: the bubbles of its custom messages, the room (team) chat and the
 * call screen's customization.
 */
public class SessionHelper {
    private static SessionCustomization avChatCustomization;
    private static SessionCustomization teamCustomization;

    /**
     * Gives the kit the app's bubbles (those of its text messages) and registers the view holder
     * of each custom message the app shows; called once at start, after NimUIKit.init.
     */
    public static void init() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        options.messageLeftBackground = R.drawable.nim_message_left_white_bg;
        options.messageRightBackground = R.drawable.nim_message_right_blue_bg;
        NimUIKit.registerMsgItemViewHolder(CommonTextMsg.class, CommonTextViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LiveDiceMsg.class, DiceViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, GiftViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(Greeting.class, GreetingViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketMsg.class, RedPacketViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RichTextMsg.class, RichTextViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, StickerViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TipsTextMsg.class, TipsViewHolder.class);
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    /** Opens room teamId, at anchor if not null. */
    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        TeamMessageActivity.start(context, teamId, anchor);
    }

    /**
     * The room screen's customization: its gift button opens the gift shop for the room, where the
     * receiver is chosen, with the combo gift still pending.
     */
    public static SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
            teamCustomization.onSendGiftButtonClickListener = (context, view, sessionId, pendingComboMsg, receiver, listener) ->
                    new GiftShopDialog()
                            .setTargetType("room")
                            .setSessionId(sessionId)
                            .setReceiver(receiver)
                            .setPendingComboMsg(pendingComboMsg)
                            .setListener(listener)
                            .show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }
        return teamCustomization;
    }

    /**
     * The call screen's customization: its gift button opens the gift shop for the other account
     * (a user), with the combo gift still pending.
     */
    public static SessionCustomization getAvChatCustomization() {
        if (avChatCustomization == null) {
            avChatCustomization = new SessionCustomization();
            avChatCustomization.onSendGiftButtonClickListener = (context, view, sessionId, pendingComboMsg, receiver, listener) ->
                    new GiftShopDialog()
                            .setTargetType("user")
                            .setSessionId(sessionId)
                            .setReceiver(receiver)
                            .setPendingComboMsg(pendingComboMsg)
                            .setListener(listener)
                            .show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }
        return avChatCustomization;
    }
}
