package com.netease.nim.avchat.constant;

/**
 * 通话状态
 */
public enum CallStateEnum {
    AUDIO(false),
    VIDEO(true),
    VIDEO_CONNECTING(true),
    OUTGOING_VIDEO_CALLING(true),
    INCOMING_VIDEO_CALLING(true),
    OUTGOING_AUDIO_TO_VIDEO(true);

    private final boolean videoMode;

    CallStateEnum(boolean videoMode) {
        this.videoMode = videoMode;
    }

    /** Whether the state is shown on the video screen. */
    public static boolean isVideoMode(CallStateEnum state) {
        return state != null && state.videoMode;
    }
}
