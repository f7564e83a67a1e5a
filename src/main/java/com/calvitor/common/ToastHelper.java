package com.calvitor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.calvitor.common.widget.HintDialog;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * The prompt for a balance that is too low (API code 501 and the local coin checks): the message,
 * or the default one, with a button to the coin charge screen. Outside a running activity the
 * message is only toasted.
 */
public class ToastHelper {

    public static void show(final Context context, String msg) {
        if (context == null) {
            return;
        }
        String text = TextUtils.isEmpty(msg) ? context.getString(R.string.gold_not_enough) : msg;
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            ToastUtil.show(text);
            return;
        }
        final HintDialog dialog = new HintDialog(context);
        dialog.setContent(text)
                .setOption(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ChargeCoinActivity.class));
                        dialog.dismiss();
                    }
                }, context.getString(R.string.charge_coin))
                .showDismissButton()
                .show();
    }
}
