package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Gift barrage under DANMU_GIFT, with its BarrageModel under giftbarrage.
 */
public class GiftBarrageMsg extends BaseCustomMsg {
    /**
     * giftbarrage : {"subtitle":"","title":"","subtitle_color":"","ext_image":"","title_color":"","bgcolor":"","opacity":""}
     */

    @SerializedName(value = "giftbarrage")
    public BarrageModel barrage;




    /**
     * The cmd argument is not used, and cmd is always DANMU_GIFT.
     */
    public GiftBarrageMsg(String cmd) {
        super("DANMU_GIFT");


    }
}
