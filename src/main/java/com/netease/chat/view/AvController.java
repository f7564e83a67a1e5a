/*
 * Drives the NIM audio/video engine for one call at a time through a single shared instance.
 * doCalling or receive enables RTC and the camera capturer, then places or accepts the call, and
 * hangUp, onHangUp and closeRtc tear it down. The destroyRTC flag makes teardown happen once.
 * After closeRtc or onHangUp, any further hangUp, onHangUp or closeRtc returns at once until
 * clear() resets the flag and drops the capturer, so clear() must run before the next call can be
 * torn down. Failures in the call and accept callbacks close RTC themselves before reporting to
 * the AVChatControllerCallback.
 */
package com.netease.chat.view;

import com.netease.nim.avchat.AVChatSoundPlayer;
import com.netease.nim.avchat.constant.CallStateEnum;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Rtc 相关操作控制器
 */
public class AvController {
  protected String TAG = "AvCallNim";
  private static AvController instance;
  private AVChatCameraCapturer mVideoCapturer;
  /**
   * Set once RTC is disabled, this flag guards every teardown path and is reset only by clear().
   */
  private boolean destroyRTC;
  /**
   * These two flags record which local tracks pauseVideo muted, so resumeVideo unmutes only those.
   */
  private boolean needRestoreLocalVideo;
  private boolean needRestoreLocalAudio;

  /**
   * Double-checked lazy creation of the shared instance.
   */
  public static AvController getInstance() {
    if (instance == null) {
      synchronized (AvController.class) {
        if (instance == null) {
          instance = new AvController();
        }
      }
    }
    return instance;
  }

  public AVChatCameraCapturer getVideoCapturer() {
    return mVideoCapturer;
  }

  /**
   * Enables RTC on every call but builds and registers the camera capturer only once until clear()
   * drops it. It then applies the capture and encoder parameters in one setParameters call.
   */
  public void initVideoRtc() {
    AVChatManager.getInstance().enableRtc();
    if (mVideoCapturer == null) {
      mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
      AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
    }
    // 采集参数设置
    AVChatParameters avChatParameters = new AVChatParameters();
    avChatParameters.set(AVChatParameters.Key.createSpecializedKey("key_device_fixed_rotation"), 0);
    avChatParameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
    avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
    avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);
    avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);
    avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
    avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_FILTER_FORMAT, 1);
    avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
    avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
    AVChatManager.getInstance().setParameters(avChatParameters);
  }

  /**
   * Example: if the user muted the microphone before pauseVideo, pause muted only video, so here
   * only video is unmuted and the user's audio mute stays.
   */
  public void resumeVideo() {
    if (needRestoreLocalVideo) {
      AVChatManager.getInstance().muteLocalVideo(false);
      needRestoreLocalVideo = false;
    }

    if (needRestoreLocalAudio) {
      AVChatManager.getInstance().muteLocalAudio(false);
      needRestoreLocalAudio = false;
    }
  }

  /**
   * Mutes only tracks that are live now and records each one, leaving tracks that were already
   * muted untouched.
   */
  public void pauseVideo() {
    if (!AVChatManager.getInstance().isLocalVideoMuted()) {
      AVChatManager.getInstance().muteLocalVideo(true);
      needRestoreLocalVideo = true;
    }

    if (!AVChatManager.getInstance().isLocalAudioMuted()) {
      AVChatManager.getInstance().muteLocalAudio(true);
      needRestoreLocalAudio = true;
    }
  }

  public void doCalling(String accid, AVChatType avChatType, AVChatControllerCallback<AVChatData> callback) {
    initVideoRtc();
    if (mVideoCapturer == null) {
      mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
      AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
    }
    // For a video call, video and the local preview start before call2, so the camera shows while
    // the call rings.
    if (avChatType == AVChatType.VIDEO) {
      AVChatManager.getInstance().enableVideo();
      AVChatManager.getInstance().startVideoPreview();
    }
    AVChatNotifyOption notifyOption = new AVChatNotifyOption();
    // The notification sent with the call carries a fixed extension string and push sound file
    // name.
    notifyOption.extendMessage = "extra_data";
    // push音
    notifyOption.pushSound = "video_chat_tip_receiver.aac";
    AVChatManager.getInstance().call2(accid, avChatType, notifyOption, new AVChatCallback<AVChatData>() {
      @Override
      public void onSuccess(AVChatData data) {
        callback.onSuccess(data);
      }

      @Override
      public void onFailed(int code) {
        String msg;
        // 403 is reported as a missing audio/video service permission and any other code as a
        // generic call failure. In both cases the message goes to Bugly, RTC is closed with the
        // state matching the call type, and the callback gets the same code and message.
        if (code == 403) {
          msg = String.format("暂无权限，请开通音视频服务 code:%s", code);
        } else {
          msg = String.format("发起通话失败 code:%s", code);
        }
        CrashReport.postCatchedException(new Throwable(msg));
        closeRtc(avChatType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
        callback.onFailed(code, msg);
      }

      @Override
      public void onException(Throwable exception) {
        LogUtil.d(TAG, "avChat call onException->" + exception);
        CrashReport.postCatchedException(exception);
        closeRtc(avChatType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
        // Exceptions reach the callback with code -1.
        callback.onFailed(-1, exception.toString());
      }
    });
  }

  public void receive(long chatId, AVChatType avChatType, AVChatControllerCallback<Void> callback) {
    initVideoRtc();
    if (mVideoCapturer == null) {
      mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
      AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
    }
    // 接听
    if (avChatType == AVChatType.VIDEO) {// 视频接听
      AVChatManager.getInstance().enableVideo();
      AVChatManager.getInstance().startVideoPreview();
    }
    AVChatManager.getInstance().accept2(chatId, new AVChatCallback<Void>() {
      @Override
      public void onSuccess(Void v) {
        // On success the ringtone stops before the callback runs.
        LogUtil.i(TAG, "accept success");
        // 同意拨打方直接停掉铃声
        AVChatSoundPlayer.instance().stop();
        callback.onSuccess(v);
      }

      @Override
      public void onFailed(int code) {
        String msg;
        // Code -1 gets the message that the other side hung up. Any other code is also reported as
        // an accept2 failure, on top of the report below.
        if (code == -1) {
          msg = String.format("对方已挂断 code:%s", code);
        } else {
          CrashReport.postCatchedException(new Throwable("accept2 onFailed code:" + code));
          msg = String.format("建立连接失败 code:%s", code);
        }
        LogUtil.e(TAG, "accept onFailed->" + code);
        CrashReport.postCatchedException(new Throwable("accept onFailed->" + code));
        // Order matters here. handleAcceptFailed sends hangUp2 while destroyRTC is still false. If
        // closeRtc ran first, it would set the flag and hangUp would return without hanging up.
        handleAcceptFailed(avChatType == AVChatType.VIDEO ? CallStateEnum.VIDEO_CONNECTING : CallStateEnum.AUDIO,
            chatId);
        closeRtc(avChatType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
        callback.onFailed(code, msg);
      }

      @Override
      public void onException(Throwable exception) {
        LogUtil.d(TAG, "accept exception->" + exception);
        CrashReport.postCatchedException(exception);
        handleAcceptFailed(avChatType == AVChatType.VIDEO ? CallStateEnum.VIDEO_CONNECTING : CallStateEnum.AUDIO,
            chatId);
        closeRtc(avChatType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
        callback.onFailed(-1, exception.toString());
      }
    });
  }

  /**
   * Only exit codes 2, 5, 19 and 20 send hangUp2, and only for a nonzero chatId; other codes do
   * nothing here. The server's answer is only logged.
   */
  public void hangUp(int exitCode, long chatId) {
    if (destroyRTC) {
      return;
    }
    if (exitCode == 2 || exitCode == 19 || exitCode == 20 || exitCode == 5) {
      if (chatId != 0) {
        AVChatManager.getInstance().hangUp2(chatId, new AVChatCallback<Void>() {
          @Override
          public void onSuccess(Void aVoid) {

          }

          @Override
          public void onFailed(int code) {
            LogUtil.d(TAG, "hangup onFailed->" + code);
          }

          @Override
          public void onException(Throwable exception) {
            LogUtil.d(TAG, "hangup onException->" + exception);
          }
        });
      }
    }
  }

  /**
   * Ends the engine after a call: stops the ringtone and disables RTC without stopping video
   * preview.
   */
  public void onHangUp(int exitCode) {
    if (destroyRTC) {
      return;
    }
    AVChatSoundPlayer.instance().stop();
    AVChatManager.getInstance().disableRtc();
    destroyRTC = true;
  }

  /**
   * Video teardown runs only for the outgoing video calling and video states. Every other state
   * only disables RTC and stops the sound.
   */
  public void closeRtc(CallStateEnum callStateEnum) {
    if (destroyRTC) {
      return;
    }
    if (callStateEnum == CallStateEnum.OUTGOING_VIDEO_CALLING || callStateEnum == CallStateEnum.VIDEO) {
      AVChatManager.getInstance().stopVideoPreview();
      AVChatManager.getInstance().disableVideo();
    }
    AVChatManager.getInstance().disableRtc();
    destroyRTC = true;
    AVChatSoundPlayer.instance().stop();
  }

  /**
   * 接通时连接通道出错进行同步关闭操作
   * @param callingState 通话状态类别
   * @param chatId 通话id
   */
  private void handleAcceptFailed(CallStateEnum callingState, long chatId) {
    // Only VIDEO_CONNECTING stops preview and video. Exit code 20 is one of the codes hangUp acts
    // on, so the call is hung up on the server when chatId is nonzero.
    if (callingState == CallStateEnum.VIDEO_CONNECTING) {
      AVChatManager.getInstance().stopVideoPreview();
      AVChatManager.getInstance().disableVideo();
    }
    hangUp(20, chatId);
  }

  public void toggleMute() {
    if (!AVChatManager.getInstance().isLocalAudioMuted()) {
      AVChatManager.getInstance().muteLocalAudio(true);
    } else {
      AVChatManager.getInstance().muteLocalAudio(false);
    }
  }

  public void toggleSpeaker() {
    AVChatManager.getInstance().setSpeaker(!AVChatManager.getInstance().speakerEnabled());
  }

  public void takeSnapshot(String account) {
    AVChatManager.getInstance().takeSnapshot(account);
  }

  /**
   * Does nothing when no capturer has been created yet or clear() has dropped it.
   */
  public void switchCamera() {
    if (mVideoCapturer != null) {
      mVideoCapturer.switchCamera();
    }
  }

  /**
   * Mutes or unmutes the local video stream without touching the capturer, so passing false
   * resumes sending.
   */
  public void closeCamera(boolean isClose) {
    AVChatManager.getInstance().muteLocalVideo(isClose);
  }

  /**
   * Failures from exceptions use code -1, and SDK failures pass the SDK's own code.
   */
  public interface AVChatControllerCallback<T> {

    void onSuccess(T data);

    void onFailed(int code, String errorMsg);
  }

  public boolean isDestroy() {
    return destroyRTC;
  }

  /**
   * Must run between calls: it resets the teardown guard and drops the capturer, so the next
   * initVideoRtc builds a new one.
   */
  public void clear() {
    mVideoCapturer = null;
    destroyRTC = false;
  }
}
