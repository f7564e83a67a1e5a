package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Greeting under the same GREETINGS cmd as Greeting.
 */
public class Greetingcmd extends BaseCustomMsg {
    public Greetingcmd() {
        super("GREETINGS");
    }
    /**
     * title
     * src
     * cmd
     * subtitle
     */
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "src")
    public String src;
    /**
     * Declared in this class alongside the cmd inherited from BaseCustomMsg, which the constructor
     * sets.
     */
    @SerializedName(value = "cmd")
    public String cmd;
    @SerializedName(value = "subtitle")
    public String subtitle;
}
