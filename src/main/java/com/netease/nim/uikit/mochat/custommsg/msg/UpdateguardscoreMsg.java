/*
 * updateguardscore message holding a user id and an int score, with toString overridden.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateguardscoreMsg extends BaseCustomMsg {

    @SerializedName(value = "userid")
    public String userid;

    @SerializedName(value = "guardscore")
    public int guardscore;

    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }

    @Override
    public String toString() {
        // Quotes userid, so a null prints as 'null' in quotes, while guardscore prints bare, for
        // example UpdateguardscoreMsg{userid='7', guardscore=3}.
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
