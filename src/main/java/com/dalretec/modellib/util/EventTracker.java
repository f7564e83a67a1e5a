package com.dalretec.modellib.util;

import com.elvishew.xlog.XLog;
import com.pingan.baselibs.utils.PropertiesUtil;

import java.util.Map;

/**
 * The app's events (written to the log) and the message-float setting they depend on: with it
 * on, an incoming call shows a float view rather than a notification.
 */
public class EventTracker {

    private static final String MSG_FLOAT = "msg_float";
    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public void logEvent(String event, Map<String, String> params) {
        XLog.d("event " + event + (params == null ? "" : " " + params));
    }

    public void setMsgFloat(boolean msgFloat) {
        PropertiesUtil.getInstance().putBoolean(MSG_FLOAT, msgFloat);
    }

    public boolean shouldUseFloatView() {
        return PropertiesUtil.getInstance().getBoolean(MSG_FLOAT, false);
    }
}
