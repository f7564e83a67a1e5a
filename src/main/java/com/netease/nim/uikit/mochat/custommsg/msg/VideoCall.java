/*
 * random_videocall message whose only field is a VideoUserInfo parsed from the userinfo key.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoCall extends BaseCustomMsg {

    @SerializedName(value = "userinfo")
    public VideoUserInfo userinfo;

    public VideoCall() {
        super("random_videocall");
    }
}
