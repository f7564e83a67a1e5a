/*
 * Base for call preview views. It holds the call direction, the AvCallConfig from setData and the
 * AvPreCallback that subclasses invoke on taps, plus NotifyRunnable for rotating status text.
 * Subclasses extend setData and destroyView and call the base versions.
 */
package com.netease.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.netease.chat.AvCallConfig;
import com.netease.chat.callback.AvPreCallback;
import com.pingan.baselibs.base.BaseFrameView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音视频首页View 父类
 */
public abstract class BaseAvPreView extends BaseFrameView {

  protected boolean isIncomingCall = false;
  protected AvCallConfig avCallConfig;
  protected AvPreCallback callback;

  public void setIncomingCall(boolean incomingCall) {
    isIncomingCall = incomingCall;
  }

  public BaseAvPreView(Context context) {
    super(context);
  }

  public BaseAvPreView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseAvPreView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 数据初始化
   * @param bean
   */
  public void setData(AvCallConfig bean) {
    this.avCallConfig = bean;
  }

  /**
   * 设置回调
   * @param callback
   */
  public void setCallback(AvPreCallback callback) {
    this.callback = callback;
  }

  /**
   * View销毁
   */
  @Override
  public void destroyView() {
    super.destroyView();
  }

  /**
   * Rotates a TextView through tips every 2000 ms by reposting itself, and stops only when its
   * callbacks are removed from that view. tips must be nonempty, since the index is taken modulo
   * its size. The first run shows index 1, because the caller sets the text for index 0 itself.
   */
  protected static class NotifyRunnable implements Runnable {
    int tipIndex = 0;
    List<String> tips = new ArrayList<>();
    private TextView tvNotify;

    public void setTvNotify(TextView tvNotify) {
      this.tvNotify = tvNotify;
    }

    public void setTips(List<String> tips) {
      this.tips = tips;
    }

    @Override
    public void run() {
      // Without a target view the runnable returns without reposting, which ends the rotation.
      if (tvNotify == null) {
        return;
      }
      tipIndex++;
      tipIndex = tipIndex % tips.size();
      tvNotify.setText(tips.get(tipIndex));
      tvNotify.postDelayed(this, 2000);
    }
  }
}
