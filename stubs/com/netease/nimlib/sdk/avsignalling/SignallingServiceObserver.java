/*
 * Stand-in for NetEase's signalling SDK (avsignalling), part of the local call stand-in: see
 * com.netease.nimlib.LocalSignalling. No signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

/** Observers of what other accounts signal to this one (NIMClient.getService). */
public interface SignallingServiceObserver {
    /** Invitations of this account into another account's call channel, on the main thread. */
    void observeInvitationNotification(Observer<InvitedEvent> observer, boolean register);
}
