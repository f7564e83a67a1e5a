package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * The host of a live room.
 */
public class LiveCommonInfo {
    @SerializedName("userid")
    public String userId;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;
}
