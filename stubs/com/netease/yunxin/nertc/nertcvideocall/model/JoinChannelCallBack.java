/*
 * Stand-in for NetEase's one-to-one call kit (com.netease.yunxin.nertc.nertcvideocall): see NERTCVideoCall.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/** Outcome of joining a call's channel, on the main thread; uid is the local member's id. */
public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo channelFullInfo, Long uid);

    void onJoinFail(String msg, int code);
}
