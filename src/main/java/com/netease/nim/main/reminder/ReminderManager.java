package com.netease.nim.main.reminder;

/**
 * Holds the unread count of all sessions, as the recent-contact list last reported it.
 */
public class ReminderManager {

    private static final ReminderManager instance = new ReminderManager();

    private int sessionUnreadNum;

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionUnreadNum = unreadNum;
    }
}
