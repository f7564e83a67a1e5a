package com.netease.nim.main.reminder;

/**
 * Holds the unread count of all sessions, as the recent-contact list last reported it, and tells
 * the main screen (its 消息 tab shows it).
 */
public class ReminderManager {

    public interface UnreadListener {
        void onUnreadChanged(int unreadNum);
    }

    private static final ReminderManager instance = new ReminderManager();

    private int sessionUnreadNum;
    private UnreadListener listener;

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionUnreadNum = unreadNum;
        if (listener != null) {
            listener.onUnreadChanged(unreadNum);
        }
    }

    /** The listener hears the count at once, then each change; null stops it. */
    public void setListener(UnreadListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onUnreadChanged(sessionUnreadNum);
        }
    }
}
