/*
 * Gson payload for a chat message whose constructor fixes the base type string to LIVE_END,
 * carrying a room id, a code and text.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveCloseMsg extends BaseCustomMsg {

    @SerializedName(value = "roomid")
    public String roomid;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "msg")
    public String msg;

    public LiveCloseMsg() {
        super("LIVE_END");
    }
}
