/*
 * Message class with base type LIVE_INTERACTIVE, mapping the channelid, code and msg keys from
 * JSON onto public string fields.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveKickOutMsg extends BaseCustomMsg {

    @SerializedName(value = "channelid")
    public String channelid;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "msg")
    public String msg;

    public LiveKickOutMsg() {
        super("LIVE_INTERACTIVE");
    }
}
