package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * System prompt under SYSTEM_PROMPT, with text, a numeric code and an optional button.
 */
public class GlobalTipsMsg extends BaseCustomMsg {
    public GlobalTipsMsg() {
        super(CustomMsgType.SYSTEM_PROMPT);
    }
    /**
     * content
     * code
     */
    @SerializedName(value = "content")
    public String content;
    /**
     * An int, unlike the string code in some other messages.
     */
    @SerializedName(value = "code")
    public int code;
    @SerializedName(value = "button")
    public ButtonInfo button;
}
