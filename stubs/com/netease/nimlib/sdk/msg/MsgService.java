/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Sending, storing and reading the messages of the logged-in account. */
public interface MsgService {
    /** setChattingAccount's value for "no session open". */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Stores the message in its session with status success and updates the recent contact. */
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    /** Stores the message without sending it; notify hands it to observeReceiveMessage too. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify);

    /** Writes the message's current state over its stored copy. */
    void updateIMMessage(IMMessage msg);

    void updateIMMessageStatus(IMMessage msg);

    /** The open session: its incoming messages are not counted unread, and its count is cleared. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    /** The parser that reads stored and received custom attachments back. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** The recent contacts, newest first. */
    List<RecentContact> queryRecentContactsBlock();

    /** Up to limit messages of the anchor's session next to the anchor, in time order if asc. */
    List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
}
