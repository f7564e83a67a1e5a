/*
 * Message typed nickname_verify whose only payload is the pass_nickname string from JSON.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class NameVerifyMsg extends BaseCustomMsg {

    @SerializedName(value = "pass_nickname")
    public String pass_nickname;

    public NameVerifyMsg() {
        super("nickname_verify");
    }

}
