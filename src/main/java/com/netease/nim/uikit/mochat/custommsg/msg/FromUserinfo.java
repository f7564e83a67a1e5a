package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sender summary serialized inside GiftMsg under from_userinfo. It can be built from the app's
 * UserInfo model.
 */
public class FromUserinfo implements Serializable {

    @SerializedName(value = "gender")
    public int gender;
    @SerializedName(value = "vip")
    public int vip;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "userid")
    public String userid;
    @SerializedName(value = "wealth")
    public int wealth;

    /**
     * Copies gender, nickname, id and vip from userInfo. userInfo must not be null.
     */
    public static FromUserinfo from(com.dalretec.modellib.data.model.UserInfo userInfo) {
        FromUserinfo fromUserinfo=new FromUserinfo();
        fromUserinfo.gender=userInfo.gender;
        fromUserinfo.nickname=userInfo.nickname;
        fromUserinfo.userid=userInfo.userId;
        fromUserinfo.vip=userInfo.vip;
        // Without tuhao, wealth stays at its default of 0.
        if (userInfo.tuhao != null) {
            fromUserinfo.wealth = userInfo.tuhao.level;
        }
        return fromUserinfo;
    }
}
