/*
 * Another CustomCmdMsg subtype, tagged room_abnormal_out, whose sole payload is the msgroomid
 * string.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 大群断链后加入消息
 */
public class TeamReJoinMsg extends CustomCmdMsg {

    @SerializedName(value = "msgroomid")
    public String msgroomid;

    public TeamReJoinMsg() {
        super("room_abnormal_out");
    }

}
