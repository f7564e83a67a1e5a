/*
 * A small drop-down anchored to the top-right corner for choosing which gender list to show. Each
 * option compares its code with HomeFragment.defaultTabId. Picking the current one just closes.
 * Picking any other records its code and, after dismissal, passes it to the listener as the result
 * code with an empty Intent.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.module.home.HomeFragment;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;

import java.util.Objects;

public class ListSelectDialog extends BaseDialog {
    /**
     * Stays false unless a different option was chosen, so a back press or an outside tap reports
     * nothing.
     */
    private boolean changed = false;
    private int gender;//1男 2女 3全部

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp2px(130f);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_list_select;
    }

    @Override
    protected void init() {
        // Shifts the window 10dp from the right edge and 50dp from the top; with RIGHT|TOP
        // gravity, x and y are measured from those edges.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.y = ScreenUtil.dp2px(Objects.requireNonNull(getContext()), 50f);
        lp.x = ScreenUtil.dp2px(Objects.requireNonNull(getContext()), 10f);

        window.setAttributes(lp);
        getView();
    }

    @Override
    protected int getGravity() {
        return Gravity.RIGHT | Gravity.TOP;
    }

    @OnClick({R.id.tv_all, R.id.tv_man, R.id.tv_woman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Example: with defaultTabId "3", tapping tv_all closes without a callback, while
                // tapping tv_man sets gender to 1 and reports 1.
                if (HomeFragment.defaultTabId.equals("3")) {
                    changed = false;
                    dismiss();
                    return;
                }
                changed = true;
                gender = 3;
                dismiss();
                break;
            case R.id.tv_man:
                if (HomeFragment.defaultTabId.equals("1")) {
                    changed = false;
                    dismiss();
                    return;
                }
                changed = true;
                gender = 1;
                dismiss();
                break;
            case R.id.tv_woman:
                if (HomeFragment.defaultTabId.equals("2")) {
                    changed = false;
                    dismiss();
                    return;
                }
                changed = true;
                gender = 2;
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first; after it, the listener receives gender only if changed
        // was set.
        super.onDismiss(dialog);
        if (resultListener != null && changed) {
            resultListener.onDialogResult(gender, new Intent());
        }
    }
}
