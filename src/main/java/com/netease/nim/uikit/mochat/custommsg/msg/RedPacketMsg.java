/*
 * Red packet message typed redpacket_normal; Gson fills five string fields from JSON, and
 * toRedpacket copies them into a new UserUpdateResp.Redpacket.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

/**
 * 红包
 */
public class RedPacketMsg extends BaseCustomMsg {

    @SerializedName(value = "redpacket_id")
    public String redpacketId;  // 红包ID
    @SerializedName(value = "avatar")
    public String avatar;  // 头像
    @SerializedName(value = "nickname")
    public String nickname;  // 昵称
    @SerializedName(value = "description")
    public String description;  // 描述文字
    @SerializedName(value = "money")
    public String money;  // 金额

    public RedPacketMsg() { // 命令类型
        super("redpacket_normal");
    }

    /**
     * Builds a fresh Redpacket on every call by assigning each field in turn; null fields stay
     * null, and later reassigning a field here does not change an object already returned.
     */
    public UserUpdateResp.Redpacket toRedpacket() {
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.redpacketId = redpacketId;
        redpacket.avatar = avatar;
        redpacket.nickname = nickname;
        redpacket.description = description;
        redpacket.money = money;
        return redpacket;
    }
}
