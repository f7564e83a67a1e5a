/*
 * Turns the JSON body of a custom message into an attachment object, and builds that body for
 * sending. parse reads an integer type and a data object, picks an attachment class by type, and
 * hands the data to its fromJson. packData is the reverse step that CustomAttachment.toJson calls.
 * The wrapper always has the form {"type":n,"data":{...}}, and the two methods must keep these key
 * names matched.
 */
package com.netease.nim.uikit.mochat.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 数据格式：{ "type":0, "data":{ "xxx":"xxx", } }
 * <p/>
 * 自定义消息体解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * The key names are shared by parse and packData, so a change here changes both the read side
     * and the write side.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // This stays null when parsing fails before an attachment is created, and null is then
        // what the method returns.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // If the type key is absent, getInteger gives null and unboxing it throws; the catch
            // below then returns null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Type 1 and type 3 map to their own classes. Any other value, such as 0 or 2, falls
            // to DefaultCustomAttachment, which keeps the raw data.
            switch (type) {
                case 1:
                    attachment = new GuessAttachment();
                    break;
                case 3:
                    attachment = new StickerAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            //根据不同的消息类型，解析Attachment
            attachment.fromJson(data);
        } catch (Exception e) {

        }

        // If fromJson throws after the switch, the attachment already created is still returned,
        // with only part of its data filled.
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // When data is null, the data key is left out. On parse, getJSONObject then yields null
        // and fromJson skips parseData.
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
