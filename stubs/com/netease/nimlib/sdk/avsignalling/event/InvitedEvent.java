/*
 * Stand-in for NetEase's signalling SDK (avsignalling): an invitation to a call channel that reached
 * this account. Part of the local call stand-in; no signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling.event;

import java.io.Serializable;

public class InvitedEvent implements Serializable {
    private final String toAccountId;

    public InvitedEvent(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }
}
