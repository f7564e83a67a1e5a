/*
 * Stand-in for NetEase's signalling SDK (com.netease.nimlib.sdk.avsignalling), part of the local
 * call stand-in: the invitations other accounts send to this one, with no signalling server. Another
 * account (the device stand-in's `peer ACCOUNT call ...`, or a test) invites with invite; the
 * invitation names a new channel and request id and reaches the invitation observers on the main
 * thread when it is meant for the account logged in here. The call kit (NERTCVideoCall.accept)
 * answers it. NIMClient.init starts it empty.
 */
package com.netease.nimlib;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalSignalling implements SignallingServiceObserver {
    private static volatile LocalSignalling instance = new LocalSignalling();
    private static long lastChannel;

    private final CopyOnWriteArrayList<Observer<InvitedEvent>> invitationObservers = new CopyOnWriteArrayList<>();

    public static LocalSignalling get() {
        return instance;
    }

    /** No observers, as at process start. */
    public static void reset() {
        instance = new LocalSignalling();
    }

    @Override
    public void observeInvitationNotification(Observer<InvitedEvent> observer, boolean register) {
        invitationObservers.remove(observer);
        if (register) {
            invitationObservers.add(observer);
        }
    }

    /** from invites to into a new channel of the given type; answers the invitation sent. */
    public InvitedEvent invite(String from, String to, ChannelType type) {
        String channelId;
        synchronized (LocalSignalling.class) {
            channelId = "ch" + (++lastChannel);
        }
        final InvitedEvent event = new InvitedEvent(new ChannelBaseInfo(channelId, type), from, to,
                UUID.randomUUID().toString());
        if (to.equals(LocalIM.get().getAccount())) {
            LocalIM.post(new Runnable() {
                @Override
                public void run() {
                    for (Observer<InvitedEvent> observer : invitationObservers) {
                        observer.onEvent(event);
                    }
                }
            });
        }
        return event;
    }
}
