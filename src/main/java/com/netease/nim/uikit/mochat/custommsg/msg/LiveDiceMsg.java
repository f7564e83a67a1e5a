/*
 * Gson-mapped message tagged LIVE_DICE that carries sender and receiver ids, a type string, the
 * rolled point value, text and the sender's profile.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveDiceMsg extends BaseCustomMsg {
    @SerializedName(value = "from")
    public String  from;
    @SerializedName(value = "to")
    public String  to;
    @SerializedName(value = "type")
    public String  type ;
    /**
     * Stays 0 when the JSON omits dicePoint, because Gson leaves primitive fields at their
     * default.
     */
    @SerializedName(value = "dicePoint")
    public int dicePoint;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "from_userinfo")
    public MsgUserInfo fromUser;

    public LiveDiceMsg() {
        super("LIVE_DICE");
    }


}
