/*
 * Shows only the guard layout, centred at three quarters of the screen width. It reads no
 * arguments and wires no views.
 */
package com.caldemex.chat.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;

public class GuardDialog extends BaseDialog {

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_friend_guard;
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
    }

    @Override
    protected int getDialogWidth() {
        // Example: a 1080 px screen gives 1080 * 3 / 4 = 810 px.
        return ScreenUtil.screenWidth * 3 / 4;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void init() {
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public static void showGuardDialog(Activity activity) {
        GuardDialog dialog = new GuardDialog();
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }
}
