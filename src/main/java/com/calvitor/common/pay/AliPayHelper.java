/*
 * Stand-in for the Alipay payment: the Alipay SDK and app (a billing service) are not on this
 * machine, so every payment ends unpaid, as a failed one does; nothing is ever charged or credited.
 */
package com.calvitor.common.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.calvitor.common.R;
import com.pingan.baselibs.utils.ToastUtil;

public class AliPayHelper {

    private final Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Hands the signed order to Alipay; here it always answers unpaid.
     */
    public void pay(String orderSign) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(orderSign)) {
            return;
        }
        ToastUtil.showToast(R.string.pay_failed);
    }
}
