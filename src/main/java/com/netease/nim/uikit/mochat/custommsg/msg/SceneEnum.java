package com.netease.nim.uikit.mochat.custommsg.msg;

/**
 * The scene a SceneMsg enters or quits: a video or a voice call.
 */
public enum SceneEnum {
    VIDEO("video"),
    AUDIO("audio");

    private final String value;

    SceneEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
