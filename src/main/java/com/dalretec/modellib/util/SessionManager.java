package com.dalretec.modellib.util;

import com.elvishew.xlog.XLog;

/**
 * Keeps account of the server's failures while the network itself is up.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();
    private int serverErrors;

    public static SessionManager getInstance() {
        return instance;
    }

    public synchronized void onServerError() {
        serverErrors++;
        XLog.w("server unreachable while the network is up (" + serverErrors + " times)");
    }
}
