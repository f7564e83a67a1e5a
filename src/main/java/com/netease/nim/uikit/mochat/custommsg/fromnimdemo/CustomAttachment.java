/*
 * Base for attachments carried in the type/data wrapper. Each subclass fixes its integer type in
 * the constructor and converts only the inner data object. This class handles the null check and
 * the wrapping.
 */
package com.netease.nim.uikit.mochat.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件解析。每个有附件的自定义消息都需要解析并包装成CustomAttachment。
 *
 */

public abstract class CustomAttachment implements MsgAttachment {

    /**
     * The integer written as "type" by toJson, and used by CustomAttachParser to choose the class.
     */
    protected int type;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 解析附件
     */
    public void fromJson(JSONObject data) {
        // A missing data object leaves the subclass fields at their defaults.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same JSON is produced for sending and for storing.
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    /**
     * 解析附件内容
     *
     * @param data 附件中的数据对象
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 实现此方法以构造附件内容
     *
     * @return 封装后的附件内容
     */
    protected abstract JSONObject packData();
}
