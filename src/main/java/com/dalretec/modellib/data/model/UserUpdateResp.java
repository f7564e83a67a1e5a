/*
 * Gson response to a user update, carrying a SysInitInfo, a bind flag, an optional red packet and
 * a video verify tip flag. This class and its nested Redpacket implement Serializable.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUpdateResp implements Serializable{
    @SerializedName(value="sysinit")
    public SysInitInfo sysInit;

    @SerializedName(value="setbind")
    public int setBind;

    @SerializedName(value="redpacket")
    public Redpacket redpacket;

    @SerializedName(value = "video_verify_tip")
    public int videoVerifyTip;

    /**
     * Red packet details. money is kept as a string, and the red packet carries a ButtonInfo.
     */
    public static class Redpacket implements Serializable {
        @SerializedName(value="redpacket_id")
        public String redpacketId;
        @SerializedName(value="avatar")
        public String avatar;
        @SerializedName(value="nickname")
        public String nickname;
        @SerializedName(value="money")
        public String money;
        @SerializedName(value="description")
        public String description;
        @SerializedName(value="content")
        public String content;
        @SerializedName(value="button")
        public ButtonInfo button;
    }
}
