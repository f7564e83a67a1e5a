/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The payload of a custom message; the store keeps it as the JSON that toJson writes. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
