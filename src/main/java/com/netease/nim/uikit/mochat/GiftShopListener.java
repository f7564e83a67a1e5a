package com.netease.nim.uikit.mochat;

import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

/**
 * What the gift shop tells the screen that opened it. Each callback does nothing unless the
 * screen overrides it.
 */
public abstract class GiftShopListener {

    /** A gift message was sent from the shop. */
    public void onSendGiftMsg(GiftChatMsg giftMsg) {
    }

    /** The shop closed; lastComboGift is the gift that can still be sent again (combo), or null. */
    public void onGiftDismiss(GiftChatMsg lastComboGift) {
    }

    /** What the screen has spent so far, for the shop's totals. */
    public int getSpend() {
        return 0;
    }
}
