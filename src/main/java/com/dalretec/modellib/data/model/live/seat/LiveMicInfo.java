/*
 * Gson model of one mic seat in a live room, holding the occupant's ids, avatar, nested user info
 * and audio, video, speaking and dice values as the JSON carries them.
 */
package com.dalretec.modellib.data.model.live.seat;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveUserInfo;

public class LiveMicInfo {
    @SerializedName("userid")
    public String userId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("location")
    public int location;//麦位编号
    /**
     * LiveSeatInfo.fromLiveCommonAndMics treats a uid of 0 as an empty seat and skips it.
     */
    @SerializedName("uid")
    public int uid;
    @SerializedName("voice_id")
    public String voiceId;
    @SerializedName("videoMuted")
    public boolean videoMuted;
    @SerializedName("userinfo")
    public LiveUserInfo userInfo;
    @SerializedName("ban_speak")
    public int banSpeak;
    @SerializedName("isaudio")
    public int isAudio;
    @SerializedName("isvideo")
    public int isVideo;
    @SerializedName("live_type")
    public String liveType;
    @SerializedName("dicePoint")
    public int dicePoint;
}
