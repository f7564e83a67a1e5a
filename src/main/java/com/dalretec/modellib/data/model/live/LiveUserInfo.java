package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * The user on a mic position.
 */
public class LiveUserInfo {
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;
}
