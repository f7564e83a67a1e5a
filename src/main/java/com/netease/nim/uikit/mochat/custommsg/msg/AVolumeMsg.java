/*
 * Volume-report payload, sent with whatever cmd string the caller passes in. It lists per-user
 * reports from one sender, with a to value.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.volume.UserVolumeReport;

import java.util.List;

public class AVolumeMsg extends BaseCustomMsg {
    @SerializedName(value = "from")
    public String from;

    @SerializedName(value = "usersReport")
    public List<UserVolumeReport> usersReport;

    @SerializedName(value = "to")
    public String to;

    public AVolumeMsg(String cmd) {
        super(cmd);
    }
}
