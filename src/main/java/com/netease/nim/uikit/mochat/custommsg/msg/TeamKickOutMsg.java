/*
 * Unlike most messages here, it extends CustomCmdMsg, passing room_admin_out up, and it carries a
 * room id and text.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 被踢出房间
 */
public class TeamKickOutMsg extends CustomCmdMsg {

    @SerializedName(value = "msgroomid")
    public String msgroomid;
    @SerializedName(value = "msg")
    public String msg;

    public TeamKickOutMsg() {
        super("room_admin_out");
    }
}
