/*
 * MSGROOMNAME message whose one field takes the msgroomname key under the camel-case name
 * msgRoomName.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 房间名变更通知
 */
public class RoomChangeMsg extends BaseCustomMsg {
    @SerializedName(value = "msgroomname")
    public String msgRoomName;

    public RoomChangeMsg() {
        super("MSGROOMNAME");
    }
}
