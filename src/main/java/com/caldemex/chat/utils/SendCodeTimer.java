package com.caldemex.chat.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The verification code resend countdown: while it runs the button shows the seconds left and
 * cannot be tapped; at the end (or onFinish() when the screen closes) it shows its own text again.
 */
public class SendCodeTimer extends CountDownTimer {

    private final TextView view;
    private final CharSequence text;

    public SendCodeTimer(Context context, long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        cancel();
        view.setEnabled(true);
        view.setText(text);
    }
}
