/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** What the host of RecentContactsFragment hears and adds. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    /** The unread count of all sessions. */
    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** The line shown for a session whose last message is custom; null shows its text. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** The line shown for a session whose last message is a tip; null shows its text. */
    String getDigestOfTipMsg(RecentContact recent);
}
