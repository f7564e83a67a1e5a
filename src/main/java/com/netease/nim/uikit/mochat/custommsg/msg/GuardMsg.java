package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Guard notice under cmd guard, with a message, tips and two users.
 */
public class GuardMsg extends BaseCustomMsg {
    public GuardMsg() {
        super("guard");
    }

    /**
     * msg :
     * user2 : {"guardscore":"","nickname":"","avatar":"","userid":""}
     * tips :
     * user1 : {"guardscore":"","nickname":"","avatar":"","userid":""}
     */

    @SerializedName(value = "msg")
    public String msg;
    /**
     * user1 and user2 share the nested UserInfo shape.
     */
    @SerializedName(value = "user2")
    public UserInfo user2;
    @SerializedName(value = "tips")
    public String tips;
    @SerializedName(value = "user1")
    public UserInfo user1;

    /**
     * Per-user data: guard score, nickname, avatar and id. guardscore is read as an int, while the
     * sample shows it as a string.
     */
    public static class UserInfo implements Serializable {
        @SerializedName(value = "guardscore")
        public int guardscore;
        @SerializedName(value = "nickname")
        public String nickname;
        @SerializedName(value = "avatar")
        public String avatar;
        @SerializedName(value = "userid")
        public String userid;
    }
}
