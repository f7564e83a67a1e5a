/*
 * General barrage message, with its BarrageModel under the key giftbarrage.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class BarrageMsg extends BaseCustomMsg {
    /**
     * giftbarrage : {"subtitle":"","title":"","subtitle_color":"","ext_image":"","title_color":"","bgcolor":"","opacity":""}
     */

    @SerializedName(value = "giftbarrage")
    public BarrageModel barrage;

    /**
     * The cmd argument is not used, and cmd is always DANMU_GENERAL.
     */
    public BarrageMsg(String cmd) {
        super(CustomMsgType.DANMU_GENERAL);

    }
}
