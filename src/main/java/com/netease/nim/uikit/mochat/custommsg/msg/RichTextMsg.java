/*
 * RICH_TEXT message pairing a UserInfo from this package with an image string, text and an href,
 * all bound to JSON keys by @SerializedName.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 图文消息
 */
public class RichTextMsg extends BaseCustomMsg {

    @SerializedName(value = "userinfo")
    public UserInfo userinfo;
    @SerializedName(value = "image")
    public String image;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "href")
    public String href;

    public RichTextMsg() {
        super("RICH_TEXT");
    }
}
