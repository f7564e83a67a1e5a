/*
 * streamstart message naming a channel, the caller and called user ids, and a stream type.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg {

    @SerializedName(value = "channelid")
    public String channelid;
    @SerializedName(value = "caller_userid")
    public String caller_userid;
    @SerializedName(value = "called_userid")
    public String called_userid;
    /**
     * Type below lists the two values VIDEO and AUDIO, but Gson does not restrict this field to
     * them.
     */
    @SerializedName(value = "streamtype")
    public String streamtype;

    public StreamstartMsg() {
        super("streamstart");
    }

    /**
     * Fields of an interface are implicitly public static final, so these act as plain string
     * constants.
     */
    public interface Type {
        String VIDEO = "VIDEO";
        String AUDIO = "AUDIO";
    }
}
