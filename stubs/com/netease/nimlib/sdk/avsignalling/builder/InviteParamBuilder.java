/*
 * Stand-in for NetEase's signalling SDK (avsignalling), part of the local call stand-in: see
 * com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall. No signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling.builder;

/** An answer to one invitation: its channel, the inviting account and the request id. */
public class InviteParamBuilder {
    private final String channelId;
    private final String accountId;
    private final String requestId;

    public InviteParamBuilder(String channelId, String accountId, String requestId) {
        this.channelId = channelId;
        this.accountId = accountId;
        this.requestId = requestId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccountId() {
        return accountId;
    }
}
