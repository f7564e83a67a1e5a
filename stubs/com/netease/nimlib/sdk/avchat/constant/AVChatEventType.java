/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.constant;

/** Answers to a call: from the callee, or from another client of the callee's account. */
public enum AVChatEventType {
    CALLEE_ACK_AGREE, CALLEE_ACK_REJECT, CALLEE_ACK_BUSY, CALLEE_ONLINE_CLIENT_ACK_AGREE
}
