/*
 * Shows an inflated view as an overlay window sized to its own measured content, below the status
 * bar and centred horizontally, and removes it when a countdown ends. show() needs overlay
 * permission on M and later, builds the window when it is missing and restarts a Handler loop that
 * ticks once a second. close() zeroes the countdown so the next tick removes the view. The Handler
 * uses the looper of the thread that constructs the object.
 */
package com.netease.nim.mixpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.netease.nim.R;
import com.pingan.baselibs.utils.ScreenUtil;

public class OnePixFloatView {
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams wm_params;
    /**
     * Countdown length and tick interval in milliseconds, 5000 and 1000.
     */
    private static final int countTotal = 5 * 1000;
    private static final int countDownInterval = 1 * 1000;
    private int countTime = 0;
    private View view;
    private boolean init;//view是否加完窗口

    @SuppressLint("HandlerLeak")
    private Handler mHander = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Tracing show(): countTime 5000 at the immediate tick schedules the next tick and
            // drops to 4000, then 3000, 2000, 1000 and 0, and the sixth tick, at 0, dismisses,
            // about five seconds after show.
            if (countTime > 0) {
                mHander.sendEmptyMessageDelayed(0, countDownInterval);
                countTime -= countDownInterval;
            } else {
                dismiss();
            }
        }
    };

    public OnePixFloatView(Context context) {
        this.context = context;
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context))
                return;
        }
        // dismiss clears view, so the next show builds a fresh window.
        if (view == null || windowManager == null) createFloatView();
        countTime = countTotal;
        // Removing pending ticks before sending the immediate one keeps a single loop, so repeated
        // show calls restart the five-second countdown instead of stacking loops.
        mHander.removeMessages(0);
        mHander.sendEmptyMessage(0);
        // A view that is already attached gets its layout updated, because WindowManager rejects
        // adding the same view twice.
        if (init) windowManager.updateViewLayout(view, wm_params);
        else {
            windowManager.addView(view, wm_params);
            init = true;
        }
    }

    public void close() {
        // With the count at zero, the immediate tick calls dismiss.
        countTime = 0;
        if (mHander != null) {
            mHander.removeMessages(0);
            mHander.sendEmptyMessage(0);
        }
    }

    private void dismiss() {
        // The getParent check skips removal when the view was never attached, and init is reset so
        // the next show adds the view again.
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
            view = null;
            init = false;
        }
    }

    private void createFloatView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;

        wm_params = new WindowManager.LayoutParams();
        wm_params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Overlays above API 25 must use TYPE_APPLICATION_OVERLAY, and older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) wm_params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else wm_params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // With TOP gravity, a y offset of the status bar height places the window just below the
        // status bar.
        wm_params.y = ScreenUtil.getStatusBarHeight(context);
        wm_params.gravity = Gravity.CENTER | Gravity.TOP;//悬浮窗位置
        wm_params.format = PixelFormat.TRANSLUCENT;//透明

        view = LayoutInflater.from(context).inflate(R.layout.view_one_pix_float, null);
        wm_params.windowAnimations = R.style.msg_float_animation;

        // Measuring unconstrained gives the layout's natural size, which becomes the window's
        // width and height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        wm_params.height = view.getMeasuredHeight();
        wm_params.width = view.getMeasuredWidth();

    }
}
