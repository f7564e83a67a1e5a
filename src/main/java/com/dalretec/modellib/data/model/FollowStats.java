/*
 * Gson model for follow counters, where each of the keys following, funs, guardme, blog and
 * visitor maps to one StatCount.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FollowStats {
    @SerializedName(value="following")
    public StatCount following;

    @SerializedName(value="funs")
    public StatCount funs;

    @SerializedName(value="guardme")
    public StatCount guardMe;

    @SerializedName(value="blog")
    public StatCount blog;

    @SerializedName(value="visitor")
    public StatCount visitor;

    /**
     * One counter. number and incr stay strings, so any arithmetic on them needs parsing first.
     */
    public static class StatCount {
        @SerializedName(value="number")
        public String number;

        @SerializedName(value="incr")
        public String incr;

        @SerializedName(value="badgemode")
        public String badgeMode;
    }
}
