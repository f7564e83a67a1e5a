/*
 * Third-party user profile that Gson parses from keys such as openid, unionid, headimgurl and
 * privilege, plus errcode and errmsg fields. It implements TPUserInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WXUserInfo implements TPUserInfo {
    @SerializedName(value = "openid")
    public String openId;

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "sex")
    public int sex;

    @SerializedName(value = "province")
    public String province;

    @SerializedName(value = "city")
    public String city;

    @SerializedName(value = "country")
    public String country;

    @SerializedName(value = "headimgurl")
    public String headImgUrl;

    @SerializedName(value = "unionid")
    public String unionId;

    @SerializedName(value = "privilege")
    public List<String> privilege;

    /**
     * Starts at 0 and stays 0 when the reply has no errcode key, because Gson builds the object
     * through the default constructor, which runs this initializer.
     */
    @SerializedName(value = "errcode")
    public int errCode=0;

    @SerializedName(value = "errmsg")
    public String errMsg;
}
