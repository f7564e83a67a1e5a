/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.constant;

/** Control commands a peer sends during a call. */
public class AVChatControlCommand {
    public static final byte NOTIFY_VIDEO_ON = 3;
    public static final byte NOTIFY_VIDEO_OFF = 4;
}
