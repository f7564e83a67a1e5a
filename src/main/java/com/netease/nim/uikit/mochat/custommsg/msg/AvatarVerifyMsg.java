/*
 * Result of an avatar review, under cmd avatar_verify.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class AvatarVerifyMsg extends BaseCustomMsg {
    public AvatarVerifyMsg() {
        super(CustomMsgType.AVATAR_VERIFY);
    }

    /**
     * avatar_status : 1
     * refuse_avatar :
     */
    @SerializedName(value = "refuse_avatar")
    public String refuse_avatar;
    /**
     * Kept as a string, as in the sample above where the status is 1.
     */
    @SerializedName(value = "avatar_status")
    public String avatar_status;
}
