/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.model;

/** What the callee's push notice of a call carries. */
public class AVChatNotifyOption {
    public String extendMessage;
    public String pushSound;
}
