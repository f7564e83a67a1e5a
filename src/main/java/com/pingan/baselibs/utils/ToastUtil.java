package com.pingan.baselibs.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.pingan.baselibs.AppContext;

/**
 * Shows Android toasts; a new toast replaces the one still showing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(String text) {
        show(text, false, false);
    }

    public static void show(int resId) {
        show(AppContext.getContext().getString(resId));
    }

    /**
     * @param longDuration Toast.LENGTH_LONG instead of LENGTH_SHORT
     * @param center       shown in the middle of the screen
     */
    public static void show(String text, boolean longDuration, boolean center) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppContext.getContext(), text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(String text, boolean longDuration, boolean center) {
        show(text, longDuration, center);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }
}
