package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.pingan.baselibs.utils.JsonUtil;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.GiftMessage2;

/**
 * Gift message received in chat. Because its cmd is GIFT, toJson writes it flat, so its own type
 * and info fields sit at the top level. toGiftModel flattens it into the GiftMessage2 model.
 */
public class GiftChatMsg extends BaseCustomMsg {
    public GiftChatMsg() {
        super(CustomMsgType.GIFT);
    }

    @SerializedName(value = "multi_amount")
    public int multi_amount;
    /**
     * This is the message's own type key. In the flat form it does not clash with the wrapper's
     * type.
     */
    @SerializedName(value = "type")
    public int type;

    @SerializedName(value = "info")
    public GiftInfo info;

    /**
     * Returns null if the message, its info or its gift is missing. fromUserInfo and toUserInfo
     * are read without a check, so both must be present.
     */
    public static GiftMessage2 toGiftModel(GiftChatMsg giftMsg) {
        if (giftMsg==null||giftMsg.info==null||giftMsg.info.gift==null) {
            return null;
        }
        GiftMessage2 giftMessage = new GiftMessage2();
        giftMessage.sendUserId = giftMsg.info.fromUserInfo.userId;
        giftMessage.sendUserName = giftMsg.info.fromUserInfo.nickname;
        giftMessage.sendUserPic = giftMsg.info.fromUserInfo.avatar;
        giftMessage.receiveUserName = giftMsg.info.toUserInfo.nickname;
        giftMessage.giftCount = giftMsg.info.number;
        giftMessage.multiAmount = giftMsg.multi_amount;
        giftMessage.image = giftMsg.info.gift.src;
        // The recipient list is stored as a JSON string.
        giftMessage.forward = JsonUtil.toJson(giftMsg.info.to);
        giftMessage.id = giftMsg.info.gift.giftId;
        giftMessage.name = giftMsg.info.gift.name;
        giftMessage.reward = giftMsg.info.reward;
        // The time comes from the local clock at conversion, not from the message.
        giftMessage.receiveTime = System.currentTimeMillis();
        giftMessage.animType = giftMsg.info.gift.animType;
        return giftMessage;
    }
}
