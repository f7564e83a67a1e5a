/*
 * Carries one gift event as JSON: sender, recipient ids, count, the embedded GiftInMsg and
 * optional reward data. toMessage flattens it into a GiftMessage2, taking user fields from the two
 * MsgUserInfo objects and gift fields from the realmGet$ accessors.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.pingan.baselibs.utils.JsonUtil;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {
    /**
     * The class has an implicit no-arg constructor, so Gson keeps these defaults when the JSON
     * omits the keys; keys that are present overwrite them.
     */
    @SerializedName("cmd")
    public String cmd="gift";
    @SerializedName("type")
    public int type=100;
    @SerializedName("streams_id")
    public String streamsId;
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public List<String> to;
    @SerializedName("number")
    public int number;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("forward")
    public String forward;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;

    @SerializedName("reward")
    public GiftReward reward;


    /**
     * Returns null when info or its gift is null. fromUserInfo and toUserInfo are read without a
     * check, so they must be set. count is fixed at 1 while giftCount takes number, and
     * receiveTime is the local clock in milliseconds at the moment of conversion.
     */
    public static GiftMessage2 toMessage(GiftInfo info) {
        if(info==null||info.gift==null){
            return null;
        }
        GiftMessage2 msg = new GiftMessage2();
        msg.sendUserId = info.fromUserInfo.userId;
        msg.sendUserName = info.fromUserInfo.nickname;
        msg.sendUserPic = info.fromUserInfo.avatar;
        msg.receiveUserName = info.toUserInfo.nickname;
        msg.giftCount = info.number;
        msg.count = 1;
        msg.image = info.gift.realmGet$src();
        msg.forward = JsonUtil.toJson(info.to);
        msg.id = info.gift.realmGet$giftId();
        msg.name = info.gift.realmGet$name();
        msg.reward = info.reward;
        msg.receiveTime = System.currentTimeMillis();
        msg.animType = info.gift.realmGet$animType();
        return msg;
    }

}
