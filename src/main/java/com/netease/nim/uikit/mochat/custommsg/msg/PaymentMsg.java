/*
 * Payment message carrying text, a link and two int amounts, recharge and goldcoin.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentMsg extends BaseCustomMsg {

    @SerializedName(value = "msg")
    public String msg;
    /**
     * Both ints default to 0 when their keys are absent.
     */
    @SerializedName(value = "recharge")
    public int recharge;
    @SerializedName(value = "goldcoin")
    public int goldcoin;
    @SerializedName(value = "href")
    public String href;

    public PaymentMsg() {
        super("payment");
    }
}
