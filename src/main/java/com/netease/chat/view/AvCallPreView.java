package com.netease.chat.view;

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
import com.netease.nim.R;
import com.netease.nim.avchat.widgets.WaveLineHelper;
import com.netease.nim.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.ClickUtil;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.ToastUtil;

import java.util.List;

/**
 * 通话接通前的视图
 */
public class AvCallPreView extends BaseAvPreView {
    @BindView(R.id.avchat_video_head)
    HeadImageView avchatVideoHead;
    @BindView(R.id.avchat_video_nickname)
    TextView avchatVideoNickname;
    @BindView(R.id.avchat_notify)
    TextView avchatNotify;
    @BindView(R.id.tv_tuhao)
    TextView tvTuhao;
    @BindView(R.id.tv_income_tips)
    TextView tvIncomeTips;

    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;

    @BindView(R.id.waveLine)
    WaveLineView waveLine;

    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.refuse)
    TextView refuse;
    @BindView(R.id.rl_receive)
    RelativeLayout rlReceive;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;

    /**
     * Created on each setData and cancelled only in destroyView.
     */
    private WaveLineHelper mWaveHelper;

    /**
     * Rotates joinInfo.tips through avchatNotify. Any button click or destroyView removes it.
     */
    private NotifyRunnable notifyRunnable;

    public AvCallPreView(Context context) {
        super(context);
    }

    public AvCallPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallPreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_call_pre_call;
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        // Both joinInfo and otherUserInfo are required because they are read below without a
        // check.
        if (config == null || config.joinInfo == null || config.otherUserInfo == null) {
            return;
        }
        // For outgoing calls the refuse button acts as cancel; onClick makes the same split.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? View.VISIBLE : View.GONE);
        llBottomOption.setVisibility(View.VISIBLE);
        avchatVideoHead.loadAvatar(config.otherUserInfo.avatar);
        avchatVideoNickname.setText(config.otherUserInfo.nickname);
        if (config.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(View.VISIBLE);
            tvTuhao.setText(AppContext.getInstance().getString(R.string.format_level, config.otherUserInfo.tuhao.level));
        }

        waveLine.setBorder(0, ContextCompat.getColor(getContext(), R.color.pink));
        waveLine.setShapeType(WaveLineView.ShapeType.SQUARE);
        waveLine.setWaveColor(ContextCompat.getColor(getContext(), R.color.pink),
                ContextCompat.getColor(getContext(), R.color.pink)
        );
        mWaveHelper = new WaveLineHelper(waveLine, 0.2f);
        // The wave animation keeps running until destroyView cancels it.
        mWaveHelper.start();

        // INVISIBLE rather than GONE when empty, so the tips row keeps its space.
        if (!TextUtils.isEmpty(config.joinInfo.feeRateText)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(config.joinInfo.feeRateText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(config.joinInfo.feeRateText));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            tvIncomeTips.setVisibility(View.INVISIBLE);
        }

        // Shows the video receive icon only when callType matches AVChatType.VIDEO; any other type
        // gets the audio icon.
        receive.setCompoundDrawablesWithIntrinsicBounds(0, config.callType == AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0, 0);

        if (config.joinInfo.tips != null && !config.joinInfo.tips.isEmpty()) {
            List<String> tips = config.joinInfo.tips;
            // Puts the waiting message first so it shows immediately. This changes joinInfo.tips
            // in place.
            tips.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            avchatNotify.setText(tips.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(config.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            // The first rotation to the next tip happens after 2000 ms.
            avchatNotify.postDelayed(notifyRunnable, 2 * 1000);
        } else {
            avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
        }
    }

    @OnClick({R.id.refuse, R.id.receive})
    public void onClick(View view) {
        int i = view.getId();
        // Drops fast repeat clicks and clicks made before a callback is set.
        if (callback == null || ClickUtil.isFastClick()) {
            return;
        }
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        //拒绝接听
        if (i == R.id.refuse) {
            // Refusing an incoming call rejects the invite; on an outgoing call it cancels the
            // call.
            if (isIncomingCall) {
                callback.refuseInvite();
            } else {
                callback.cancelCall();
            }
        } else if (i == R.id.receive) {
            // Without a network, accepting only shows a toast and the invite stays pending.
            if (!NetworkUtil.isNetworkConnected(getContext())) {
                ToastUtil.show("\u5f53\u524d\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                return;
            }
            if (avCallConfig == null) {
                return;
            }
            // callState 1 means an accept is already in progress, so acceptInvite is not called
            // again.
            if (avCallConfig.callState == 1) {
                ToastUtil.show("\u6b63\u5728\u4e3a\u60a8\u63a5\u901a,\u8bf7\u8010\u5fc3\u7b49\u5f85");
                return;
            }
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
            callback.acceptInvite();
            avCallConfig.callState = 1;
        }
    }

    @Override
    public void destroyView() {
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        super.destroyView();
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }
}
