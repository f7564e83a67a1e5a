/*
 * Fallback attachment for unknown types. It keeps the data object as a JSON string so that it can
 * be re-emitted unchanged.
 */
package com.netease.nim.uikit.mochat.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认自定义消息附件，保留原始 JSON 内容。
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        // Type 0 is written back on toJson, whatever type value was received.
        super(0);
    }


    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = null;
        try {
            // If content cannot be parsed, data stays null and packData's caller leaves the data
            // key out.
            data = JSONObject.parseObject(content);
        } catch (Exception e) {

        }

        return data;
    }

    public String getContent() {
        return content;
    }
}
