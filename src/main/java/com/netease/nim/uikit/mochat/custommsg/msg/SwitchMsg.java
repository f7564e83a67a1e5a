/*
 * Switch message with two string fields, ca and dm, each read from the JSON key of the same name.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 开关控制
 */
public class SwitchMsg extends BaseCustomMsg {

    @SerializedName(value = "ca")
    public String ca;
    @SerializedName(value = "dm")
    public String dm;

    public SwitchMsg() {
        super("switch");
    }
}
