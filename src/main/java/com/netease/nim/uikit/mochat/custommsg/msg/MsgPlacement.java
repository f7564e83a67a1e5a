/*
 * Wraps a single MsgInfo under the info key, with its base type fixed to chatroom_top.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.MsgInfo;

public class MsgPlacement extends BaseCustomMsg {


    @SerializedName(value = "info")
    public MsgInfo info;

    public MsgPlacement() {
        super("chatroom_top");
    }
}
