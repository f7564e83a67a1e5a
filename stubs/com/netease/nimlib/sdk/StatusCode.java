/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk;

/** Login state of this client, as AuthServiceObserver.observeOnlineStatus reports it. */
public enum StatusCode {
    UNLOGIN(1),
    LOGINING(2),
    LOGINED(3),
    /** Another client took over this account. */
    KICKOUT(4);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
