/*
 * Gson model of a typed envelope: a type string plus its MsgBody.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class MsgEnvelope {

    @SerializedName("type")
    public String type;

    @SerializedName("info")
    public MsgBody info;
}
