/*
 * Stand-in for NetEase's signalling SDK (avsignalling), part of the local call stand-in: see
 * com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall. No signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

/** A call channel, by its id. */
public class ChannelBaseInfo implements Serializable {
    private final String channelId;

    public ChannelBaseInfo(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
