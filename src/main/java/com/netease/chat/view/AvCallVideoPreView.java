/*
 * Shows the screen of a call before it connects. setData fills the other user's avatar, name,
 * level and fee text from an AvCallConfig, starts a silent looping video from joinInfo's
 * avatarVideo, and cycles waiting tips every two seconds through a NotifyRunnable. Taps on refuse
 * and receive go through onClick to the AvPreCallback held by the base class, which picks refuse,
 * cancel or accept from isIncomingCall and the config's callState. setIncomingCall must be called
 * before setData, because the button label and the receive area are set from it there. destroyView
 * stops the tip rotation and releases the video player.
 */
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

import butterknife.BindView;
import butterknife.OnClick;

import com.ksyun.media.player.KSYTextureView;
import com.netease.chat.AvCallConfig;
import com.netease.nim.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.VideoPathResolver;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.io.IOException;
import java.util.List;

public class AvCallVideoPreView extends BaseAvPreView {
  @BindView(R.id.videoView)
  KSYTextureView videoView;
  @BindView(R.id.avchat_video_head)
  HeadImageView avchatVideoHead;
  @BindView(R.id.avchat_video_nickname)
  TextView avchatVideoNickname;
  @BindView(R.id.tv_tuhao)
  TextView tvTuhao;
  @BindView(R.id.avchat_notify)
  TextView avchatNotify;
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

  /**
   * Created only when joinInfo has tips, and null otherwise.
   */
  private NotifyRunnable notifyRunnable;

  public AvCallVideoPreView(Context context) {
    super(context);
  }

  public AvCallVideoPreView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AvCallVideoPreView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getViewId() {
    return R.layout.view_av_call_video_pre;
  }

  @Override
  public void setData(AvCallConfig bean) {
    super.setData(bean);
    // super.setData has already stored the bean. Without joinInfo or otherUserInfo, every view
    // keeps its layout defaults.
    if (bean == null || bean.joinInfo == null || bean.otherUserInfo == null) {
      return;
    }
    UserInfo userInfo = bean.otherUserInfo;
    JoinInfo joinInfo = bean.joinInfo;
    // Incoming calls show the refuse label and the receive area. Outgoing calls show the cancel
    // label and hide the receive area, leaving one button.
    refuse.setText(isIncomingCall ? "挂断" : "取消");
    rlReceive.setVisibility(isIncomingCall ? VISIBLE : GONE);
    llBottomOption.setVisibility(VISIBLE);
    avchatVideoHead.loadAvatar((userInfo.avatar));
    avchatVideoNickname.setText((userInfo.nickname));
    // Without tuhao data the level view keeps its layout visibility.
    if (userInfo.tuhao != null) {
      tvTuhao.setVisibility(VISIBLE);
      tvTuhao.setText(AppContext.getInstance().getString(R.string.format_level,
          userInfo.tuhao.level));
    }
    if (!TextUtils.isEmpty(joinInfo.feeRateText)) {
      // API 24 added the flags overload of Html.fromHtml, and older devices use the one-argument
      // form.
      if (Build.VERSION.SDK_INT >= 24) {
        tvIncomeTips.setText(Html.fromHtml(joinInfo.feeRateText, Html.FROM_HTML_MODE_LEGACY));
      } else {
        tvIncomeTips.setText(Html.fromHtml(joinInfo.feeRateText));
      }
      tvIncomeTips.setVisibility(VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the tip's space, so the surrounding layout does not
      // shift.
      tvIncomeTips.setVisibility(INVISIBLE);
    }
    // Puts the video or audio receive icon above the label, chosen by comparing callType with the
    // VIDEO type's value.
    receive.setCompoundDrawablesWithIntrinsicBounds(
        0, bean.callType==AVChatType.VIDEO.getValue()?R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0,
        0);
    // The waiting prompt is inserted at index 0 of joinInfo's own list, which the runnable then
    // cycles. With two server tips the text shows the prompt, tip one after 2 s, tip two after 4
    // s, and the prompt again after 6 s, until the callbacks are removed.
    if (joinInfo.tips != null && !joinInfo.tips.isEmpty()) {
      List<String> tips = joinInfo.tips;
      tips.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
      avchatNotify.setText(tips.get(0));
      notifyRunnable = new NotifyRunnable();
      notifyRunnable.setTips(joinInfo.tips);
      notifyRunnable.setTvNotify(avchatNotify);
      avchatNotify.postDelayed(notifyRunnable, 2000);
    } else {
      avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
    }
    try {
      // The preview video is muted and looped. If setDataSource throws an IOException it is only
      // printed, so the texts set above remain but no video plays.
      videoView.setVolume(0, 0);
      videoView.setLooping(true);
      videoView.setVideoScalingMode(2);
      videoView.setDataSource(
          VideoPathResolver.getInstance().resolve(getContext(), joinInfo.avatarVideo));
      videoView.prepareAsync();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void destroyView() {
    // Stops the tip rotation before the view goes away, since the runnable keeps reposting itself
    // on avchatNotify.
    if (avchatNotify != null) {
      avchatNotify.removeCallbacks(notifyRunnable);
    }
    // Releases the player prepared in setData.
    if (videoView != null) {
      videoView.release();
    }
    super.destroyView();
  }

  @OnClick({R.id.refuse, R.id.receive})
  public void onClick(View view) {
    int id = view.getId();
    // Without a callback a tap does nothing, and the tip rotation keeps running.
    if (callback == null) {
      return;
    }
    // Any handled tap ends the tip rotation, so a later status text such as the connecting message
    // is not overwritten.
    if (avchatNotify != null) {
      avchatNotify.removeCallbacks(notifyRunnable);
    }
    if (id == R.id.refuse) {
      // The refuse button rejects an incoming invite or cancels an outgoing call.
      if (isIncomingCall) {
        callback.refuseInvite();
      } else {
        callback.cancelCall();
      }
    } else if (id == R.id.receive) {
      // With no network, the tap shows a toast and refuses the invite instead of accepting.
      if (!NetworkUtil.isNetworkAvailable(getContext())) {
        ToastUtil.show("当前网络异常，请检查网络");
        callback.refuseInvite();
        return;
      }
      if (avCallConfig == null) {
        return;
      }
      // callState is set to 1 just after acceptInvite. A repeat tap while connecting therefore
      // only shows a toast, and accept is sent once per config.
      if (avCallConfig.callState == 1) {
        ToastUtil.show("正在为您接通,请耐心等待");
      } else {
        avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
        callback.acceptInvite();
        avCallConfig.callState = 1;
      }
    }
  }
}
