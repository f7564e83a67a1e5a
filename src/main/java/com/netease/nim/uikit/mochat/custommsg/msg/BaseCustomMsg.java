/*
 * Root of the Gson-serialized custom messages. Every subclass sets cmd in its constructor, and
 * toJson chooses the wire shape from that cmd.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCustomMsg implements MsgAttachment {

    @SerializedName(value = "cmd")
    public String cmd;

    public BaseCustomMsg(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Keys and type code for the wrapped form that toJson uses for most messages.
     */
    public static final String TYPE            = "type";
    public static final String INFO            = "info";
    public static final int    DEFAULT_TYPE    = 100;

    @Override
    public String toJson(boolean b) {
        // Only gift and chatroom_top are serialized flat. The comparison is exact and
        // case-sensitive.
        if (CustomMsgType.GIFT.equals(cmd)||CustomMsgType.CHATROOM_TOP.equals(cmd)) {
            //gift、chatroom_top直接序列化自身，其余消息包装为{type, info}
            return new Gson().toJson(this);
        } else {
            // For example, a TEXT message becomes {"type":100,"info":{"cmd":"TEXT",...}}.
            Map<String, Object> map = new HashMap<>();
            map.put(TYPE, DEFAULT_TYPE);
            map.put(INFO, this);
            return new Gson().toJson(map);
        }
    }

}
