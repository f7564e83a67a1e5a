/*
 * Gift prize notice under GIFT_WINNING. toPrizeModel copies it into a GiftNotice.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftNotice;
import com.dalretec.modellib.data.model.GiftReward;

public class GiftPrizeMsg extends BaseCustomMsg {
    public GiftPrizeMsg() {
        super(CustomMsgType.GIFT_WINNING);
    }

    /**
     * from : 1000001
     * reward : {"multi_win":"x5","bet_amount":0,"bet_multi":0,"value":0,"multi_type":"","win_amount":0,"title":""}
     * forward :
     */

    @SerializedName(value = "from")
    public String from;
    @SerializedName(value = "reward")
    public GiftReward reward;
    @SerializedName(value = "forward")
    public String forward;


    /**
     * Null in gives null out. Otherwise from, reward and forward are copied, and reward is shared
     * by reference, not cloned.
     */
    public static GiftNotice toPrizeModel(GiftPrizeMsg giftPrizeMsgBody) {
        if (giftPrizeMsgBody == null) {
            return null;
        }
        GiftNotice model = new GiftNotice();
        model.forward = giftPrizeMsgBody.forward;
        model.from = giftPrizeMsgBody.from;
        model.reward = giftPrizeMsgBody.reward;
        return model;
    }
}
