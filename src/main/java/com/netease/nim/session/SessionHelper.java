package com.netease.nim.session;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.chat.dialog.gift.GiftShopDialog;
import com.netease.nim.uikit.api.model.session.SessionCustomization;

/**
 * 会话定制
 */
public class SessionHelper {
    private static SessionCustomization avChatCustomization;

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
