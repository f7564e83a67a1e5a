/*
 * UPDATE_EX message naming a user and a target plus two int flags, delete_disabled and top.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 更新ext
 */
public class UpdateExtMsg extends BaseCustomMsg {

    @SerializedName(value = "userid")
    public String userid;
    @SerializedName(value = "target")
    public String target;
    /**
     * Uses the same keys as the matching fields in UserInfo; both flags default to 0 when absent.
     */
    @SerializedName(value = "delete_disabled")
    public int delete_disabled;
    @SerializedName(value = "top")
    public int top;

    public UpdateExtMsg() {
        super("UPDATE_EX");
    }
}
