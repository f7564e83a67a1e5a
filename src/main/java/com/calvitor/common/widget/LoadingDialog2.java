/*
 * Shows a loading dialog whose message and optional title come from a constructor and are applied
 * in onCreate after the t_loading layout is inflated. When a title is set, a Handler reposts
 * dotsRunnable every second to append a cycling run of dots to the message, and dismiss removes
 * that callback so the loop stops.
 */
package com.calvitor.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.calvitor.common.R;

public class LoadingDialog2 extends Dialog {

    private TextView tipsView;

    /**
     * Zero means no resource; a non-zero id takes priority over message in applyTexts.
     */
    private int messageResId = 0;
    private String message = null;
    private String titleText = null;
    private boolean cancelable = true;
    private TextView title;

    private Handler handler = null;

    public LoadingDialog2(Context context) {
        super(context, R.style.dialog_style);
    }

    public LoadingDialog2(Context context, int messageResId) {
        super(context, R.style.dialog_style);
        this.messageResId = messageResId;
    }

    public LoadingDialog2(Context context, String title, String message) {
        super(context, R.style.dialog_style);
        this.titleText = title;
        this.message = message;
    }

    public LoadingDialog2(Context context, String message, boolean cancelable) {
        super(context, R.style.dialog_style);
        this.cancelable = cancelable;
        this.message = message;
    }

    public boolean hasTitle() {
        return titleText != null;
    }

    /**
     * Before onCreate the text is only stored; afterwards the view changes as well, and a running
     * dots loop picks up the new field on its next tick.
     */
    public void setMessage(String msg) {
        message = msg;
        if (tipsView != null && msg != null)
            tipsView.setText(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_loading);
        setCancelable(cancelable);
        findViews();
        applyTexts();
    }

    private void findViews() {
        tipsView = findViewById(R.id.tipsLoding);
        title = findViewById(R.id.title);
    }

    private void applyTexts() {
        if (messageResId != 0)
            tipsView.setText(messageResId);
        else if (message != null)
            tipsView.setText(message);
        // The tips line is hidden only when there is neither a resource id nor a non-empty
        // message.
        if (messageResId == 0 && TextUtils.isEmpty(message)) {
            tipsView.setVisibility(View.GONE);
        } else tipsView.setVisibility(View.VISIBLE);

        // The dots animation depends on a title being set, and it rebuilds its text from message,
        // not from messageResId.
        if (titleText != null && title != null) {
            title.setText(titleText);
            tickCount = 0;
            handler = new Handler();
            handler.post(dotsRunnable);
        }
    }

    int tickCount = 0;
    private Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Reposting first keeps the loop alive even when the update below throws. The text
                // repeats every four ticks: tickCount 5 gives 5 % 4 = 1, so one dot.
                handler.postDelayed(dotsRunnable, 1000);
                String dots = null;
                switch (tickCount % 4) {
                    case 0:
                        dots = "";
                        break;
                    case 1:
                        dots = ".";
                        break;
                    case 2:
                        dots = "..";
                        break;
                    case 3:
                        dots = "...";
                        break;
                }
                tipsView.setText(message + dots);
                tickCount++;
            } catch (Exception ex) {
                Log.e("倒计时timer", ex.toString());
            }
        }
    };

    @Override
    public void dismiss() {
        if (handler != null) {
            // Without removing the callback, the loop would keep reposting after the dialog is
            // gone.
            handler.removeCallbacks(dotsRunnable);
        }
        super.dismiss();
    }

    public interface ViewClickListener {
        void onClick(View v);
    }
}
