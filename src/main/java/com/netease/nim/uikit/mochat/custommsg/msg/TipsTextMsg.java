/*
 * TIPS_TEXT message with text, a pick_up string and a nested Icon object parsed from the icon key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 公告信息
 */
public class TipsTextMsg extends BaseCustomMsg {
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "pick_up")
    public String pick_up;
    @SerializedName(value = "icon")
    public Icon icon;

    public TipsTextMsg() {
        super("TIPS_TEXT");
    }

    /**
     * Static nested class so Gson can build it without an outer instance; width and height arrive
     * as strings, not numbers.
     */
    public static class Icon {
        @SerializedName(value = "url")
        public String url;
        @SerializedName(value = "h")
        public String h;
        @SerializedName(value = "w")
        public String w;
    }
}
