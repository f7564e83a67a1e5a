package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 聊天页面消息文案
 */
public class ChatTexts {
    /**
     * 聊天页顶端控制条消息
     */
    @SerializedName("chat_top")
    public String chatTop;

    /**
     * 公用区域消息
     */
    @SerializedName("chat_screen")
    public String chatScreen;
}
