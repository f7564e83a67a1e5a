/*
 * Gson model of a message body: text, a command string, extra text and a nested MsgDatas block.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class MsgBody {

    @SerializedName("msg")
    public String msg;

    @SerializedName("cmd")
    public String cmd;

    @SerializedName("text_ext")
    public String textExt;

    @SerializedName("datas")
    public MsgDatas datas;
}
