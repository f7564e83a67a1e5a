/*
 * UPDATE_SESSION_DATA message whose payload is a list of strings under targetUsers; an absent key
 * leaves the list null.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateSessionDataMsg extends BaseCustomMsg {

    @SerializedName(value = "targetUsers")
    public List<String> targetUsers;

    public UpdateSessionDataMsg() {
        super("UPDATE_SESSION_DATA");
    }

}
