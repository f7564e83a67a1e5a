/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.constant;

/** Kind of call, with the int value the app passes around. */
public enum AVChatType {
    UNKNOWN(-1), AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value, UNKNOWN for any other. */
    public static AVChatType typeOfValue(int value) {
        for (AVChatType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
