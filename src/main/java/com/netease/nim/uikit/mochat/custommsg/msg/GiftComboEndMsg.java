package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

/**
 * End of a combo gift send. It carries the gift, sender, recipients, and the counts shown in the
 * sample.
 */
public class GiftComboEndMsg extends BaseCustomMsg {
    public GiftComboEndMsg() {
        super(CustomMsgType.GIFT_MULTI_END);
    }

    /**
     * gift : {"price":"","gift_id":"","name":""}
     * from : 1000001
     * forward :
     * to : []
     * from_userinfo : {"nickname":"","gender":0,"level":"","slevel":0,"avatar":"","vip":""}
     * number : 30
     * multi_amount : 20
     */

    @SerializedName(value = "gift")
    public GiftInMsg gift;
    @SerializedName(value = "from")
    public String from;
    @SerializedName(value = "forward")
    public String forward;
    @SerializedName(value = "from_userinfo")
    public MsgUserInfo msgUserInfo;
    /**
     * In the sample, number is 30 while multi_amount is 20. The two are kept separate as received.
     */
    @SerializedName(value = "number")
    public int number;
    @SerializedName(value = "multi_amount")
    public int multi_amount;
    /**
     * Recipient ids, which may be empty as in the sample.
     */
    @SerializedName(value = "to")
    public List<String> to;
}
