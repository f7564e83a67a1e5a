/*
 * Lists the supported payment methods, each with an integer code, a string key, and name and icon
 * resource ids for display. fromKey maps a key back to its constant.
 */
package com.dalretec.modellib.enumdata;

import android.text.TextUtils;

import com.dalretec.modellib.R;

public enum PayWayEnum {
    /**
     * 微信支付
     */
    WxPay(0, "wxpay", R.string.pay_by_weixin, R.mipmap.ic_weixin),
    /**
     * 支付宝支付
     */
    AliPay(1, "alipay", R.string.pay_by_zfb, R.mipmap.ic_zfb),
    /**
     * 华为支付
     */
    HwPay(2, "huaweipay", R.string.pay_by_hw, R.mipmap.ic_hw_pay);

    private int value;
    private int nameResId;
    private int iconResId;
    private String key;

    PayWayEnum(int value, String key, int nameResId, int iconResId) {
        this.nameResId = nameResId;
        this.value = value;
        this.iconResId = iconResId;
        this.key = key;
    }

    /**
     * Matches each constant's key case-sensitively: "alipay" gives AliPay, while "AliPay", an
     * unknown key, null or an empty string give null.
     */
    public static PayWayEnum fromKey(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        for (PayWayEnum pwe : PayWayEnum.values()) {
            if (key.equals(pwe.getKey()))
                return pwe;
        }
        return null;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getValue() {
        return value;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getKey() {
        return key;
    }
}
