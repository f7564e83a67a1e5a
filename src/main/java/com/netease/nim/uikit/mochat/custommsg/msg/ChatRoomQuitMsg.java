package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Chat-room leave notice, under cmd CHATROOM_QUIT.
 */
public class ChatRoomQuitMsg extends BaseCustomMsg {
    public ChatRoomQuitMsg() {
        super(CustomMsgType.CHAT_ROOM_QUIT);
    }

    /**
     * The Java name is roomId, but the JSON key is roomid.
     */
    @SerializedName(value = "roomid")
    public String roomId;
    @SerializedName(value = "streams_id")
    public String streams_id;

}
