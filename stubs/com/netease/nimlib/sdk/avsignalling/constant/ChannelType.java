/*
 * Stand-in for NetEase's signalling SDK (avsignalling), part of the local call stand-in: see
 * com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall. No signalling server is reached.
 */
package com.netease.nimlib.sdk.avsignalling.constant;

/** Kind of call channel, with the same values as AVChatType. */
public enum ChannelType {
    AUDIO(1), VIDEO(2);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value, or null. */
    public static ChannelType retrieveType(int value) {
        for (ChannelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
