/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see LocalIM.
 * One session of the recent list: its last stored message and its unread count.
 */
package com.netease.nimlib;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

class RecentContactImpl implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    int unreadCount;
    IMMessageImpl last;

    RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** A copy for the app, its last message read back through the parser. */
    RecentContactImpl restore(MsgAttachmentParser parser) {
        RecentContactImpl copy = new RecentContactImpl(contactId, sessionType);
        copy.unreadCount = unreadCount;
        copy.last = last.restore(parser);
        return copy;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getFromAccount() {
        return last.fromAccount;
    }

    @Override
    public String getContent() {
        return last.content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return last.attachment;
    }

    @Override
    public long getTime() {
        return last.time;
    }
}
