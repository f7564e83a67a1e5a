/*
 * Compact user profile embedded in chat messages, with two factories: one builds it from a full
 * UserInfo and the other from a LiveSeatInfo seat entry.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.seat.LiveSeatInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 发送者用户信息
 */

public class MsgUserInfo implements Serializable {
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public String gender;
    @SerializedName("wealth")
    public String wealth;
    @SerializedName("vip")
    public String vip;
    @SerializedName("icons")
    public List<String> icons;

    /**
     * gender and vip become text through String.valueOf. wealth is set from getTuhao().getLevel()
     * only when getTuhao() is non-null, and otherwise stays null. icons is not filled here.
     */
    public static MsgUserInfo fromUserInfo(UserInfo info) {
        MsgUserInfo sender = new MsgUserInfo();
        sender.gender = String.valueOf(info.getGender());
        sender.nickname = info.getNickname();;
        sender.avatar = info.getAvatar();
        sender.userId = info.getUserId();
        sender.vip = String.valueOf(info.getVip());
        if (info.getTuhao()!=null){
            sender.wealth = String.valueOf(info.getTuhao().getLevel());
        }
        return sender;
    }

    /**
     * Copies only nickname, avatar and userId, leaving gender, wealth, vip and icons null.
     */
    public static MsgUserInfo fromLiveUser(LiveSeatInfo liveUser) {
        MsgUserInfo sender = new MsgUserInfo();
        sender.nickname = liveUser.nickname ;
        sender.avatar = liveUser.avatar;
        sender.userId = liveUser.userId;
        return sender;
    }

}
