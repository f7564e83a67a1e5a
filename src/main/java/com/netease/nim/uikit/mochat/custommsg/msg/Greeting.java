package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Greeting card under cmd GREETINGS, with title, image src and subtitle.
 */
public class Greeting extends BaseCustomMsg {
    public Greeting() {
        super("GREETINGS");
    }

    /**
     * title
     * src
     * subtitle
     */
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "src")
    public String src;
    @SerializedName(value = "subtitle")
    public String subtitle;
}
