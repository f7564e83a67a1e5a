/*
 * CHATROOM_JOIN message pairing a UserInfo object from this package with a text string, both
 * filled by Gson.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 进群通知
 */
public class TeamJoinMsg extends BaseCustomMsg {

    @SerializedName(value = "userinfo")
    public UserInfo userinfo;
    @SerializedName(value = "msg")
    public String msg;

    public TeamJoinMsg() {
        super("CHATROOM_JOIN");
    }
}
