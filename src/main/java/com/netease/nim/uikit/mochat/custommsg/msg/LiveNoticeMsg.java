/*
 * Notice message typed live_notice holding text plus color and href strings, each bound by
 * @SerializedName to the matching JSON key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveNoticeMsg extends BaseCustomMsg {

    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "color")
    public String color;
    @SerializedName(value = "href")
    public String href;

    public LiveNoticeMsg() {
        super("live_notice");
    }
}
