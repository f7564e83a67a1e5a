/*
 * Builds the screen shown before an audio or video call connects, from an AvCallConfig: the other
 * user's avatar, name and level, a fee hint, a pulsing wave line and a rotating wait message.
 * setData fills the bound views and starts two timed tasks: the wave animation and a
 * NotifyRunnable that reposts itself on avchatNotify. onClick and destroyView stop the message
 * loop, and destroyView also cancels the wave. Button clicks go to the inherited callback, and
 * accepting is gated by a permission request, a network check and avCallConfig.callState.
 */
package com.netease.nertc.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.chat.AvCallConfig;
import com.netease.chat.view.BaseAvPreView;
import com.netease.nim.R;
import com.netease.nim.avchat.widgets.WaveLineHelper;
import com.netease.nim.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.ClickUtil;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NertcVideoPreView extends BaseAvPreView {
    /**
     * Message rotator that setData creates only when config.joinInfo.tips is non-empty; it stays
     * null otherwise.
     */
    private NotifyRunnable notifyRunnable;
    /**
     * Drives waveLine; setData creates and starts a new one on every call, and destroyView cancels
     * it.
     */
    private WaveLineHelper mWaveHelper;

    @BindView(R.id.avchat_video_head)
    HeadImageView avchatVideoHead;
    @BindView(R.id.avchat_video_nickname)
    TextView avchatVideoNickname;
    @BindView(R.id.tv_tuhao)
    TextView tvTuhao;
    @BindView(R.id.avchat_notify)
    TextView avchatNotify;
    @BindView(R.id.waveLine)
    WaveLineView waveLine;
    @BindView(R.id.tv_income_tips)
    TextView tvIncomeTips;
    @BindView(R.id.refuse)
    TextView refuse;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.rl_receive)
    RelativeLayout rlReceive;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;
    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;

    public NertcVideoPreView(Context context) {
        super(context);
    }

    public NertcVideoPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_call_pre_call;
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        //初始化界面UI
        if (config == null || config.joinInfo == null) {
            // A missing config or joinInfo leaves the views as laid out and starts neither the
            // wave nor the message loop, although super.setData has already run.
            return;
        }

        // Incoming calls get a hang-up label and a visible receive area; outgoing calls get a
        // cancel label and the receive area is removed from the layout.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? VISIBLE : GONE);
        llBottomOption.setVisibility(VISIBLE);
        // config.otherUserInfo must be non-null here, since only config and joinInfo are checked
        // above.
        avchatVideoHead.loadAvatar(config.otherUserInfo.avatar);
        avchatVideoNickname.setText(config.otherUserInfo.nickname);

        // The level label is only ever made visible here; this method never hides it again when
        // tuhao is absent.
        if (config.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(View.VISIBLE);
            tvTuhao.setText(AppContext.get().getString(R.string.format_level, config.otherUserInfo.tuhao.level));
        }
        waveLine.setBorder(0, ContextCompat.getColor(getContext(), R.color.pink));
        waveLine.setShapeType(WaveLineView.ShapeType.SQUARE);
        waveLine.setWaveColor(
                ContextCompat.getColor(getContext(), R.color.pink),
                ContextCompat.getColor(getContext(), R.color.pink));
        mWaveHelper = new WaveLineHelper(waveLine, 0.2f);
        mWaveHelper.start();
        if (!TextUtils.isEmpty(config.joinInfo.feeRateText)) {
            // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the single-argument
            // overload instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(config.joinInfo.feeRateText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(config.joinInfo.feeRateText));
            }
            tvIncomeTips.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the hint's space in the layout, so the rest of the screen does not
            // shift when there is no fee text.
            tvIncomeTips.setVisibility(INVISIBLE);
        }
        // Only the top drawable is set: the video icon when callType equals AVChatType.VIDEO's
        // value, the audio icon for any other type.
        receive.setCompoundDrawablesWithIntrinsicBounds(
                0,
                config.callType == AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive,
                0,
                0);

        if (config.joinInfo.tips != null && !config.joinInfo.tips.isEmpty()) {
            List<String> tips = config.joinInfo.tips;
            // The wait text is inserted into config.joinInfo.tips itself and becomes entry 0 of
            // the rotation. Example: tips [a, b] become [wait, a, b]; wait shows now, then a at 2
            // s, b at 4 s and wait again at 6 s.
            tips.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            avchatNotify.setText(tips.get(0));

            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(config.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);

            // The first switch is delayed 2000 ms so the text shown now stays up for a full
            // interval and matches the runnable's starting index 0.
            avchatNotify.postDelayed(notifyRunnable, 2000);
        } else {
            avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
        }

    }


    @OnClick({R.id.refuse, R.id.receive})
    public void onClick(View view) {
        int id = view.getId();
        if (callback == null || ClickUtil.isFastClick()) {
            return;
        }
        // The message loop stops on either button, before the callback is invoked.
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        if (id == R.id.refuse) {
            if (isIncomingCall) {
                callback.refuseInvite();
            } else {
                callback.cancelCall();
            }
        } else if (id == R.id.receive) {
            // The view's context must be an Activity or this cast throws; the body runs only when
            // the permissions are granted.
            PermissionUtils.requestAllPermissions((Activity) getContext(), new PermissionUtils.SuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    if (!NetworkUtil.isNetworkAvailable(getContext())) {
                        ToastUtil.show("当前网络异常，请检查网络");
                        return;
                    }
                    if (avCallConfig == null) {
                        return;
                    }
                    // 1 表示正在接通
                    if (avCallConfig.callState == 1) {
                        ToastUtil.show("正在为您接通,请耐心等待");
                        return;
                    }
                    // The status text changes before acceptInvite, and callState is set to 1
                    // afterwards so a later receive tap hits the check above instead of accepting
                    // twice.
                    avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
                    callback.acceptInvite();
                    avCallConfig.callState = 1;
                }
            });
        }
    }

    /**
     * Cycles tips on tvNotify every 2000 ms by reposting itself; onClick and destroyView remove it.
     */
    protected static class NotifyRunnable implements Runnable {
        private TextView tvNotify;
        /**
         * Starts at 0 because setData already shows tips.get(0); each run advances first, then
         * shows.
         */
        int index = 0;
        List<String> tips = new ArrayList<>();

        public void setTvNotify(TextView tvNotify) {
            this.tvNotify = tvNotify;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        @Override
        public void run() {
            if (tvNotify == null) {
                return;
            }
            // Wraps with modulo: with three tips the index goes 1, 2, 0, 1. An empty list would
            // divide by zero, which setData avoids by posting only after adding an entry.
            index = (++index) % tips.size();
            tvNotify.setText(tips.get(index));
            tvNotify.postDelayed(this, 2000);
        }
    }

    @Override
    public void destroyView() {
        // Stops the message loop before the base teardown; the wave helper is cancelled after it.
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        super.destroyView();
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }
}
