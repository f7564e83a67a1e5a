/*
 * Holds the daily sign-in info that Gson reads from a response. The status stays a String such as
 * "0" or "1", not a number or a boolean.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Singed implements Serializable {
    //每日签到信息
    @SerializedName("explain")
    public String explain;
    //每日签到广告banner图
    @SerializedName("images_url")
    public String imagesUrl;
    //每日签到状态0=未签到，1=签到
    @SerializedName("is_sign_in")
    public String isSignIn;
}
