/*
 * signtext_verify message holding only the pass_signtext string mapped from its JSON key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SignVerifyMsg extends BaseCustomMsg {
    @SerializedName(value = "pass_signtext")
    public String pass_signtext;

    public SignVerifyMsg() {
        super("signtext_verify");
    }
}
