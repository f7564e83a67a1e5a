/*
 * TOOLTIP_DOT message giving a position string, a sender nickname and avatar, content text and an
 * int count.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 小红点推送消息
 */
public class ToolTipsMsg extends BaseCustomMsg {
    @SerializedName(value = "position")
    public String position;
    @SerializedName(value = "nickname")
    public String nickname;  // 昵称
    /**
     * Primitive int, so an absent number key reads as 0.
     */
    @SerializedName(value = "number")
    public int number;
    @SerializedName(value = "avatar")
    public String avatar;    // 头像
    @SerializedName(value = "content")
    public String content;  // 动态内容

    public ToolTipsMsg() {
        super("TOOLTIP_DOT");
    }

    /**
     * Fields of an interface are implicitly public static final, so these two act as shared string
     * constants.
     */
    public interface Type {
        String BLOG_NEWS_FOCUS = "new_blogs"; // 关注人发表了新动态
        String BLOG_NEWS_COMMENT = "blog_comment"; // 收到了动态评论
    }
}
