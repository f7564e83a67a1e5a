/*
 * Stand-in for NetEase's one-to-one call kit (com.netease.yunxin.nertc.nertcvideocall): see NERTCVideoCall.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/** Outcome of joining a call's channel, on the main thread, with the channel's RTC id (NERTCVideoCall.getCid). */
public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo channelFullInfo, Long channelId);

    void onJoinFail(String msg, int code);
}
