/*
 * Same layout as the payment message plus an int vip field, with the base type set to payment_vip
 * instead.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentVIPMsg extends BaseCustomMsg {

    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "recharge")
    public int recharge;
    /**
     * A missing vip key leaves this at 0, like recharge and goldcoin.
     */
    @SerializedName(value = "vip")
    public int vip;
    @SerializedName(value = "goldcoin")
    public int goldcoin;
    @SerializedName(value = "href")
    public String href;

    public PaymentVIPMsg() {
        super("payment_vip");
    }
}
