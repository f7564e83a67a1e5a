/*
 * Stand-in for NetEase's signalling SDK (avsignalling), part of the local call stand-in: see
 * com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall. No signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

/** A joined call channel. */
public class ChannelFullInfo implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo) {
        this.channelBaseInfo = channelBaseInfo;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }
}
