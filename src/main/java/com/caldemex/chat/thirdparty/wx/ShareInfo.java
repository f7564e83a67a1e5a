package com.caldemex.chat.thirdparty.wx;

import java.io.Serializable;

/**
 * One share request handed to WXActionActivity or QQActionActivity.
 */
public class ShareInfo implements Serializable {

    /**
     * 0 an image alone, 2 a web page (title, content, targetUrl, image as its picture).
     */
    public int type;

    /**
     * 0 WeChat chat, 1 WeChat moments, 2 QQ, 3 QZone.
     */
    public int platform;

    public String title;

    public String content;

    public String targetUrl;

    /**
     * The picture: a URL, or a local file path for WeChat.
     */
    public String image;
}
