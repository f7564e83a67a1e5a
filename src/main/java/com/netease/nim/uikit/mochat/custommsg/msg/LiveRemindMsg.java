/*
 * REMIND_MSG payload with tip text, a recipient id and a list of icon strings.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRemindMsg extends BaseCustomMsg {

     @SerializedName(value = "tipMsg")
     public String tipMsg;
     @SerializedName(value = "to")
     public String to;
     /**
      * Null, not empty, when the JSON has no icons key.
      */
     @SerializedName(value = "icons")
     public List<String> icons;

    public LiveRemindMsg() {
        super("REMIND_MSG");
    }
}
