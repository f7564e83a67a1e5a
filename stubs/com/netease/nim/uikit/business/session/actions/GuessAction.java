/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.mochat.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/** Sends a rock-paper-scissors message (the app's GuessAttachment). */
public class GuessAction extends BaseAction {

    public GuessAction() {
        super("猜拳");
    }

    @Override
    public void onClick() {
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), getTitle(), new GuessAttachment()));
    }
}
