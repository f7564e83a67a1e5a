/*
 * Stand-in for NetEase's signalling SDK (avsignalling), part of the local call stand-in: see
 * com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall. No signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

/** A call channel, by its id, and its type. */
public class ChannelBaseInfo implements Serializable {
    private final String channelId;
    private final ChannelType type;

    public ChannelBaseInfo(String channelId, ChannelType type) {
        this.channelId = channelId;
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public ChannelType getType() {
        return type;
    }
}
