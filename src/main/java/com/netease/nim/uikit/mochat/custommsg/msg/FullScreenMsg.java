package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Full-screen message under cmd FULLSCREEN, with a target string.
 */
public class FullScreenMsg extends BaseCustomMsg {
    @SerializedName(value = "target")
    public String target;

    public FullScreenMsg() {
        super("FULLSCREEN");
    }
}
