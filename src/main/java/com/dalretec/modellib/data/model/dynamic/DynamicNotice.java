/*
 * Plain Gson target for one notice about a dynamic: who acted, when, on which blogid, with a
 * message and media. It is not a RealmObject, so it uses java.util.List and Realm cannot store it.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconImage;

import java.util.List;

/**
 * 动态提醒信息
 */

public class DynamicNotice {

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickName;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("time")
    public String time;

    @SerializedName("blogid")
    public String blogId;

    @SerializedName("msg")
    public String msg;

    @SerializedName("video_url")
    public String videoUrl;

    @SerializedName("picturelist")
    public List<String> pictureList;

    @SerializedName("icon")
    public IconImage icon;

    /**
     * There are no accessors; missing keys leave the public fields null.
     */
    public DynamicNotice() {
    }
}
