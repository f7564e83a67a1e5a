package com.netease.chat.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.chat.AvCallConfig;
import com.netease.nim.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

/**
 * 通话接通前的视图
 */
public class AvCallGuardPreView extends BaseAvPreView {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_head)
    HeadImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.avchat_video_nickname)
    TextView tvNick;
    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;
    @BindView(R.id.tv_guard_label)
    ImageView tvGuardLabel;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_tuhao)
    TextView tvTuhao;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.avchat_notify)
    TextView avchatNotify;
    @BindView(R.id.tv_income_tips)
    TextView tvIncomeTips;
    @BindView(R.id.tv_intimacy)
    TextView tvIntimacy;
    @BindView(R.id.rl_intimacy)
    RelativeLayout rlIntimacy;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.refuse)
    TextView refuse;
    @BindView(R.id.ll_income_option)
    LinearLayout llIncomeOption;
    @BindView(R.id.btn_hangup)
    ImageButton btnHangup;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Rotates joinInfo.tips through avchatNotify. Any button click or destroyView removes it.
     */
    private NotifyRunnable notifyRunnable;

    public AvCallGuardPreView(Context context) {
        super(context);
    }

    public AvCallGuardPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallGuardPreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_pre_guard;
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        // Both joinInfo and otherUserInfo are required. Without them the view keeps its layout
        // defaults.
        if (config == null || config.joinInfo == null || config.otherUserInfo == null) {
            return;
        }
        UserInfo userInfo = config.otherUserInfo;
        JoinInfo joinInfo = config.joinInfo;

        ImageLoader2.load(userInfo.avatar, ivHead);
        tvNick.setText(userInfo.nickname);
        // llLevel is only ever shown here, never hidden, so without an icon it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(userInfo.tuhao.icon)) {
            AvatarLoader.load(userInfo.tuhao.icon, ivLevel);
            tvTuhao.setText(String.valueOf(userInfo.tuhao.level));
            llLevel.setVisibility(View.VISIBLE);
        }

        // Incoming calls show receive/refuse and hide hang-up; outgoing calls show the reverse.
        llIncomeOption.setVisibility(config.isIncomingCall ? View.VISIBLE : View.GONE);
        btnHangup.setVisibility(config.isIncomingCall ? View.GONE : View.VISIBLE);
        rlIntimacy.setBackgroundResource(config.isIncomingCall ? R.drawable.bg_incoming_intimacy : R.drawable.bg_out_intimacy);

        tvIntimacy.setText(String.valueOf(joinInfo.guardian.guardScore));
        if (!TextUtils.isEmpty(joinInfo.feeRateText)) {
            // FROM_HTML_MODE_LEGACY needs API 24. Older devices use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(joinInfo.feeRateText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(joinInfo.feeRateText));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the tips row keeps its space in the layout.
            tvIncomeTips.setVisibility(View.INVISIBLE);
        }

        if (config.joinInfo.tips != null && !config.joinInfo.tips.isEmpty()) {
            List<String> tips = config.joinInfo.tips;
            // Puts the waiting message first so it shows immediately. This changes the list held
            // by joinInfo in place.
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

    /**
     * Any button stops the tip rotation before the action runs, so a rotation cannot overwrite the
     * status text.
     */
    @OnClick({R.id.refuse, R.id.receive, R.id.btn_hangup})
    public void onClick(View view) {
        int i = view.getId();
        if (callback == null) {
            return;
        }
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        //拒绝接听
        if (i == R.id.refuse) {
            callback.refuseInvite();
        } else if (i == R.id.btn_hangup) {
            callback.cancelCall();
        } else if (i == R.id.receive) {
            // With no network, accepting turns into refusing the invite, so it is not left
            // pending.
            if (!NetworkUtil.isNetworkConnected(getContext())) {
                ToastUtil.show("\u5f53\u524d\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                callback.refuseInvite();
                return;
            }
            if (avCallConfig == null) {
                return;
            }
            // callState 1 means an accept is already in progress. Repeat taps show a toast instead
            // of calling acceptInvite again.
            if (avCallConfig.callState == 1) {
                ToastUtil.show("\u6b63\u5728\u4e3a\u60a8\u63a5\u901a,\u8bf7\u8010\u5fc3\u7b49\u5f85");
                return;
            }
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
            callback.acceptInvite();
            // Set only after acceptInvite has been called.
            avCallConfig.callState = 1;
        }
    }

    @Override
    public void destroyView() {
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        super.destroyView();
    }

}
