/*
 * Bottom-anchored, full-width dialog showing a tip message, an optional countdown and two buttons.
 * The static show method packs the tip, the seconds and a ButtonInfo into fragment arguments.
 * parseBundle copies them into fields, and init builds the timer and click handlers from those
 * fields. When the countdown ends, the result listener receives code 1 and the dialog dismisses
 * itself. The timer is cancelled in both onDismiss and onDestroy, so no tick or finish callback
 * runs after the dialog has gone. The action button either closes the dialog or opens the
 * ButtonInfo tag as a link through the shared navigator.
 */
package com.calvitor.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.ButtonInfo;

public class AvCountDownDialog extends BaseDialog {

    /**
     * Argument keys written by show and read back by parseBundle; both sides must use the same
     * strings.
     */
    private interface ExtraKeys {
        String msgKey = "TIP_MSG";
        String timeKey = "TIP_TIME";
        String buttonKey = "TIP_BTN";
    }

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_tips)
    Button btn_tips;
    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Created only when the countdown is nonzero and stays null otherwise, which is why both
     * cancel calls check it first.
     */
    private CountDownTimer countDownTimer;

    /**
     * Seconds left, read from the arguments and decremented on each tick; zero means no countdown.
     */
    private int remainingSeconds;
    private String tipMessage;
    private ButtonInfo buttonInfo;

    /**
     * Returns without showing when the activity is null or finishing. The cast requires a
     * FragmentActivity. The listener is set directly on the fragment instance, so it is not
     * carried in the Bundle.
     */
    public static void show(Activity activity, String tip, int time, ButtonInfo button, DialogResultListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKeys.msgKey, tip);
        bundle.putInt(ExtraKeys.timeKey, time);
        bundle.putSerializable(ExtraKeys.buttonKey, button);
        AvCountDownDialog fragment = new AvCountDownDialog();
        fragment.setArguments(bundle);
        fragment.setResultListener(listener);
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(),null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_av_count_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.ActionSheetDialogStyle;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * A missing time key yields 0, which init treats as no countdown; a missing button yields
     * null.
     */
    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        remainingSeconds = bundle.getInt(ExtraKeys.timeKey);
        tipMessage = bundle.getString(ExtraKeys.msgKey);
        buttonInfo = (ButtonInfo) bundle.getSerializable(ExtraKeys.buttonKey);
    }

    @Override
    protected void init() {
        // A zero duration hides the counter but keeps its layout space (INVISIBLE, not GONE) and
        // starts no timer, so result code 1 is never delivered.
        if (remainingSeconds == 0){
            tv_count.setVisibility(View.INVISIBLE);
        }else {
            tv_count.setVisibility(View.VISIBLE);
            // Duration in milliseconds with one-second ticks; for example, a tick with 90000 ms
            // left shows 01:30.
            countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingSeconds--;
                    tv_count.setText(formatCountdown(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // The countdown has completed, so remainingSeconds is zero even if the
                    // platform skipped the final tick. Result code 1 is sent, then dismissal.
                    remainingSeconds = 0;
                    if (resultListener != null && remainingSeconds <= 0){
                        resultListener.onDialogResult(1,null);
                    }
                    if (getActivity() != null && !getActivity().isFinishing()){
                        dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
        if (!TextUtils.isEmpty(tipMessage)){
            tv_tips.setText(tipMessage);
        }
        if (buttonInfo != null){
            // A ButtonInfo with empty text gives the button a fixed default label; with no
            // ButtonInfo at all, the layout's own label stays.
            btn_tips.setText(TextUtils.isEmpty(buttonInfo.text) ? "知道了" : buttonInfo.text);
        }
        // Close only dismisses; it does not notify the result listener.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && !getActivity().isFinishing()){
                    dismiss();
                }
            }
        });
        btn_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tag, the action button acts like close. With a tag, it opens the link
                // and leaves the dialog open, and if no navigator is registered nothing happens.
                if (buttonInfo == null || TextUtils.isEmpty(buttonInfo.tag)){
                    if (getActivity() != null && !getActivity().isFinishing()){
                        dismiss();
                    }
                }else {
                    ChatNavigator navigator = ErrorDialogManager.getNavigator();
                    if (navigator != null){
                        navigator.openLink(getActivity(),buttonInfo.tag);
                    }
                }
            }
        });
    }

    /**
     * Formats milliseconds as zero-padded minutes and seconds, dropping any partial second: 65999
     * ms gives 65 s, so m=1, s=5 and "01:05". Minutes are not capped at 59, so 3600000 ms gives
     * "60:00". prefix is always empty.
     */
    public static String formatCountdown(long millisUntilFinished) {
        String prefix = "";
        long seconds = millisUntilFinished / 1000;

        long m = seconds / 60;
        long s = seconds % 60;

        StringBuilder sb = new StringBuilder();

        sb.append(prefix);
        if (m >= 10) {
            sb.append(m);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(m);
            sb.append(":");
        }

        String timeString;
        if (s >= 10) {
            timeString = sb.append(s).toString();
        } else {
            timeString = sb.append("0").append(s).toString();
        }
        return timeString;
    }

}
