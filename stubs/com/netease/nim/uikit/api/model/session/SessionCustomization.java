/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

import java.io.Serializable;
import java.util.ArrayList;

/** What a session screen adds to the kit's defaults: more input actions, a background, the gift button. */
public class SessionCustomization implements Serializable {

    /** Opens the gift shop for a session; the screen's gift button calls it. */
    public interface OnSendGiftButtonClickListener extends Serializable {
        void onClick(Context context, View view, String sessionId, GiftChatMsg lastComboGift,
                     MsgUserInfo receiver, GiftShopListener listener);
    }

    /** Actions shown after the kit's own in the input panel. */
    public ArrayList<BaseAction> actions;

    /** The message list's background: an image uri, else a colour (0: none). */
    public String backgroundUri;

    public int backgroundColor;

    public OnSendGiftButtonClickListener onSendGiftButtonClickListener;
}
