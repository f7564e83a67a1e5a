package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Prompt that invites a user, by userid, to do video verification.
 */
public class InviteVideoverifyMsg extends BaseCustomMsg {
    public InviteVideoverifyMsg() {
        super(CustomMsgType.INVITE_VIDEOVERIFY);
    }

    @SerializedName(value = "userid")
    public String userid;

}
