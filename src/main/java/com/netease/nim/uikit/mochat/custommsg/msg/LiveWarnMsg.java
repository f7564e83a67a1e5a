/*
 * LIVE_WARNING message with text, foreground and background color strings and a float opacity.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveWarnMsg extends BaseCustomMsg {

    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "color")
    public String color;
    @SerializedName(value = "bgcolor")
    public String bgcolor;
    /**
     * Float, so a missing opacity key yields 0.0 rather than null.
     */
    @SerializedName(value = "opacity")
    public float opacity;


    public LiveWarnMsg() {
        super("LIVE_WARNING");
    }
}
