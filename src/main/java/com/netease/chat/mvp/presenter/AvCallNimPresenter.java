/*
 * Bridges the NetEase AVChat SDK to a call screen. registerNetCallObserver attaches or detaches
 * one observer per SDK notification stream, and each observer checks that a view is attached,
 * several also that the event's chatId matches the current call, before acting. Most ending events
 * follow one order: onHangUp forwards an exit code and chatId to AvController, then the view's
 * closeSessions gets a code. startCall and acceptInvite delegate to AvController and report
 * results back to the view. onVideoFrameFilter runs a lazily created beauty effect over each
 * captured frame, sharing the presenter lock and the VideoEffect with detachView and
 * notifyCapturerConfigChange.
 */
package com.netease.chat.mvp.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.netease.chat.AvCallConfig;
import com.netease.chat.mvp.AvCallNimMvpView;
import com.netease.chat.view.AvController;
import com.netease.nertc.utils.YuvCodeUtil;
import com.netease.nim.avchat.AVChatSoundPlayer;
import com.netease.nim.avchat.AVChatTimeoutObserver;
import com.netease.nim.avchat.receiver.PhoneCallStateObserver;
import com.netease.nim.uikit.mochat.custommsg.CustomMsgParser;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatControlCommand;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class AvCallNimPresenter<T extends AvCallNimMvpView> extends BasePresenter<T>
    implements AVChatStateObserver {

  private boolean isOpenBeauty;

  public void setOpenBeauty(boolean openBeauty) {
    isOpenBeauty = openBeauty;
  }

  public boolean isOpenBeauty() {
    return isOpenBeauty;
  }

  public void setMuteBeauty(boolean muteBeauty) {
    isMuteBeauty = muteBeauty;
  }

  private boolean isMuteBeauty = false;

  @Override
  public void detachView() {
    super.detachView();
    // The effect is released under the same presenter monitor that onVideoFrameFilter and
    // notifyCapturerConfigChange lock, so a frame being filtered on another thread never sees it
    // torn down halfway; unInit failures are only logged, so the reference is still nulled and
    // AvController still cleared.
    synchronized (this) {
      try {
        if (mVideoEffect != null) {
          mVideoEffect.unInit();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // After this a new effect would only be created by onVideoFrameFilter, and only while mView
      // is non-null.
      mVideoEffect = null;
    }
    AvController.getInstance().clear();
  }

  public AvCallNimPresenter(T view) {
    super(view);
  }

  /**
   * The same isRegister flag adds or removes every observer, so a screen must call this with true
   * at start and with false when it ends, passing the same isCall both times because it is handed
   * on to the timeout observer registration.
   */
  public void registerNetCallObserver(boolean isRegister, boolean isCall) {
    AVChatManager.getInstance().observeAVChatState(this, isRegister);
    AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, isRegister);
    AVChatManager.getInstance().observeControlNotification(callControlObserver, isRegister);
    AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, isRegister);
    AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, isRegister);
    AVChatTimeoutObserver.getInstance()
        .observeTimeoutNotification(timeoutObserver, isRegister, isCall);
    PhoneCallStateObserver.getInstance()
        .observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, isRegister);
    NIMClient.getService(MsgServiceObserve.class)
        .observeCustomNotification(commandObserver, isRegister);
  }

  private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
    @Override
    public void onEvent(CustomNotification customNotification) {
      if (mView == null) {
        return;
      }
      String content = customNotification.getContent();
      // Notifications with empty content are ignored instead of being parsed.
      if (!TextUtils.isEmpty(content)) {
        BaseCustomMsg obj = CustomMsgParser.parseMsg(content);
        mView.onNewNotification(obj);
      }
    }
  };

  // 主叫方收到被叫方的回应
  private Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
    @Override
    public void onEvent(AVChatCalleeAckEvent ackInfo) {
      if (mView == null) {
        return;
      }
      // Acks for any other chat are ignored; for a matching ack the ringback sound is stopped
      // before the event type is examined, so it also stops for agree.
      if (mView.getCallConfig().chatId == ackInfo.getChatId()) {
        AVChatSoundPlayer.instance().stop();

        // Busy plays the busy tone, hangs up and closes with exit code 6; reject uses 5 with
        // report "reject"; agree only tells the view, which carries on with the call.
        if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
          AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
          // 对方正在忙
          onHangUp(6, null, null, mView.getCallConfig().chatId);
          mView.closeSessions(6);
        } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
          onHangUp(5, null, "reject", mView.getCallConfig().chatId);
          mView.closeSessions(5);
        } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) { // 接听
          mView.agreeCall();
        }
      }
    }
  };

  private Observer<Integer> timeoutObserver = new Observer<Integer>() {
    @Override
    public void onEvent(Integer integer) {
      // Fires when no answer arrives in time; onCallEstablished removes this observer once the
      // call connects.
      if (mView != null) {
        mView.callTimeout();
      }
    }
  };

  private Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
    @Override
    public void onEvent(Integer event) {
      if (mView == null) {
        return;
      }
      AvCallConfig callConfig = mView.getCallConfig();
      // The report follows call state: established gives "success", an unanswered incoming call
      // "reject", an unanswered outgoing one "caller_hangup"; onHangUp gets code 0 while the
      // session is closed with 6.
      onHangUp(0,
          callConfig.mUserInfo == null ? null : callConfig.mUserInfo.userId,
          callConfig.isCallEstablish ? "success" : callConfig.isIncomingCall ? "reject"
              : "caller_hangup", callConfig.chatId);
      mView.closeSessions(6);
    }
  };

  // 对方开关视频的控制通知
  private Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
    @Override
    public void onEvent(AVChatControlEvent netCallControlNotification) {
      // Matched against the SDK's current chat id rather than the view's AvCallConfig; any command
      // other than video on or off is ignored.
      if (AVChatManager.getInstance().getCurrentChatId() == netCallControlNotification.getChatId()
          && mView != null) {
        byte control = netCallControlNotification.getControlCommand();
        switch (control) {
          case AVChatControlCommand.NOTIFY_VIDEO_ON:
            mView.peerVideoOn();
            break;
          case AVChatControlCommand.NOTIFY_VIDEO_OFF:
            mView.peerVideoOff();
            break;
          default:
            break;
        }
      }
    }
  };

  // 对方挂断
  private Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
    @Override
    public void onEvent(AVChatCommonEvent hangUpInfo) {
      if (mView == null) {
        return;
      }
      // Reports mirror the local-phone case with the roles swapped: an unanswered incoming call
      // means the caller hung up, an unanswered outgoing one means the callee rejected.
      // setOtherHangUp(true) reaches the view before closeSessions(2).
      if (mView.getCallConfig().chatId == hangUpInfo.getChatId()) {
        AvCallConfig callConfig = mView.getCallConfig();
        onHangUp(0,
            callConfig.otherUserInfo == null ? null : callConfig.otherUserInfo.userId,
            callConfig.isCallEstablish ? "success" : callConfig.isIncomingCall ? "caller_hangup"
                : "reject", callConfig.chatId);
        mView.setOtherHangUp(true);
        mView.closeSessions(2);
      }
    }
  };

  // 通话已在对方的其他端被接听或拒绝
  private Observer<AVChatOnlineAckEvent> onlineAckObserver = new Observer<AVChatOnlineAckEvent>() {
    @Override
    public void onEvent(AVChatOnlineAckEvent ackInfo) {
      if (mView == null) {
        return;
      }
      if (mView.getCallConfig().chatId == ackInfo.getChatId()) {
        AVChatSoundPlayer.instance().stop();

        // Client types outside the five listed leave client null, so no tip is shown, but the
        // session is still closed with -1.
        String client = null;
        switch (ackInfo.getClientType()) {
          case ClientType.Web:
            client = "Web";
            break;
          case ClientType.Windows:
            client = "Windows";
            break;
          case ClientType.Android:
            client = "Android";
            break;
          case ClientType.iOS:
            client = "iOS";
            break;
          case ClientType.MAC:
            client = "Mac";
            break;
          default:
            break;
        }
        if (client != null) {
          // Only CALLEE_ONLINE_CLIENT_ACK_AGREE counts as answered; every other event is reported
          // as rejected.
          String option = ackInfo.getEvent() == AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE
              ? "接听！" : "拒绝！";
          mView.onTipMsg("通话已在" + client + "端被" + option);
        }
        // 通话不需要再继续了，清除资源
        mView.closeSessions(-1);
      }
    }
  };

  /**
   * The result arrives later through the callback, so mView is checked again in case the view was
   * detached meanwhile; acceptInvite below does the same.
   */
  public void startCall(String uid, AVChatType callTypeEnum) {
    AvController.getInstance().doCalling(uid, callTypeEnum,
        new AvController.AVChatControllerCallback<AVChatData>() {
          @Override
          public void onSuccess(AVChatData data) {
            if (mView != null) {
              mView.startCallSuccess(data);
            }
          }

          @Override
          public void onFailed(int code, String errorMsg) {
            if (mView != null) {
              mView.startCallFailed(errorMsg);
            }
          }
        });
  }

  /**
   * Hangs up through AvController with the exit code and chatId; the observers here call it before
   * closeSessions, using 6 for busy, 5 for reject, 0 for peer or local-phone hangup and 2 for a
   * peer leaving or a server disconnect.
   */
  public void onHangUp(int exitCode, String uid, String report, long chatId) {
    AvController.getInstance().hangUp(exitCode, chatId);
  }

  public void acceptInvite(AVChatType complete, long chatId) {
    AvController.getInstance().receive(chatId, complete,
        new AvController.AVChatControllerCallback<Void>() {
          @Override
          public void onSuccess(Void data) {
            if (mView != null) {
              mView.acceptSuccess();
            }
          }

          @Override
          public void onFailed(int code, String errorMsg) {
            if (mView != null) {
              mView.acceptInviteFailed(errorMsg);
            }
          }
        });
  }

  @Override
  public void onUserJoined(String account) {
    if (mView != null) {
      mView.onUserJoin(account);
    }
  }

  @Override
  public void onUserLeave(String account, int event) {
    // A peer leaving the channel is handled like a peer hangup: other-hangup flag first, then hang
    // up and close, both with code 2 and report "success".
    if (mView != null) {
      mView.setOtherHangUp(true);
      onHangUp(2, account, "success",
          mView.getCallConfig().chatId);
      mView.closeSessions(2);
    }
  }

  /**
   * This and the other empty overrides exist only to satisfy AVChatStateObserver; their events are
   * not acted on.
   */
  @Override
  public void onSessionStats(AVChatSessionStats netCallSessionStats) {

  }

  @Override
  public void onLiveEvent(int evt) {

  }

  @Override
  public void onReportSpeaker(Map<String, Integer> map, int volume) {

  }

  @Override
  public void onProtocolIncompatible(int status) {

  }

  @Override
  public void onDisconnectServer(int code) {
    // Only disconnect code 11004 ends the call, hung up and closed with code 2; any other code, or
    // a detached view, is ignored.
    if (code == 11004 && mView != null) {
      AvCallConfig callConfig = mView.getCallConfig();
      onHangUp(2, callConfig.mUserInfo == null ? null : callConfig.mUserInfo.userId, "success",
          callConfig.chatId);
      mView.closeSessions(2);
    }
  }

  @Override
  public void onFirstVideoFrameAvailable(String s) {

  }

  @Override
  public void onAudioDeviceChanged(int device, Set<Integer> availableDevice, boolean suggestClosed) {

  }

  @Override
  public void onLowStorageSpaceWarning(long availableSize) {

  }

  @Override
  public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {

  }

  @Override
  public void onCallEstablished() {
    if (mView != null) {
      mView.onCallEstablished();

      // 通知对方推流已开始
      AvCallConfig callConfig = mView.getCallConfig();
      // Sends calledId a stream-start notification carrying callId, chatId as a string and the
      // config's stream type.
      NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId,
          String.valueOf(callConfig.chatId), callConfig.getStreamType());

      // 通话已建立，取消超时观察
      AVChatTimeoutObserver.getInstance()
          .observeTimeoutNotification(timeoutObserver, false, callConfig.isIncomingCall);
    }
  }

  @Override
  public void onJoinedChannel(int code, String s, String var, int state) {

  }

  @Override
  public void onPublishVideoResult(int code) {

  }

  @Override
  public void onUnpublishVideoResult(int code) {

  }

  @Override
  public void onSubscribeVideoResult(String account, int code, int type) {

  }

  @Override
  public void onUnsubscribeVideoResult(String account, int code, int type) {

  }

  @Override
  public void onSubscribeAudioResult(int code) {

  }

  @Override
  public void onUnsubscribeAudioResult(int code) {

  }

  @Override
  public void onLeaveChannel() {

  }

  @Override
  public void onRemotePublishVideo(String s, int[] ints) {

  }

  @Override
  public void onRemoteUnpublishVideo(String s) {

  }

  @Override
  public void onAudioEffectPlayEvent(int id, int msgId) {

  }

  @Override
  public void onAudioMixingEvent(int event) {

  }

  @Override
  public void onAudioMixingProgressUpdated(long current, long total) {

  }

  @Override
  public void onVideoFpsReported(String account, int fps) {

  }

  @Override
  public void onDeviceEvent(int code, String param) {

  }

  @Override
  public void onFirstVideoFrameRendered(String s) {

  }

  @Override
  public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

  }

  @Override
  public void onConnectionTypeChanged(int s) {

  }

  @Override
  public void onAVRecordingStart(String s, String s1) {

  }

  @Override
  public void onAVRecordingCompletion(String s, String s1) {

  }

  @Override
  public void onAudioRecordingStart(String s) {

  }

  @Override
  public void onAudioRecordingCompletion(String s) {

  }

  @Override
  public void onAudioEffectPreload(int id, int result) {

  }

  @Override
  public void onTakeSnapshotResult(String account, boolean success, String filePath) {

  }

  /**
   * Created lazily on the first filtered frame and released in detachView; both paths hold the
   * presenter lock.
   */
  private VideoEffect mVideoEffect;

  /**
   * Makes the next two frames that reach the drop check in onVideoFrameFilter get discarded;
   * synchronized so the counter never changes in the middle of a frame.
   */
  public synchronized void notifyCapturerConfigChange() {
    mDropFramesWhenConfigChanged = 2;
  }

  /**
   * Decremented once by every frame that gets past the YUV conversion and keeps going below zero;
   * only positive values drop frames.
   */
  private int mDropFramesWhenConfigChanged;
  /**
   * Last frame size seen; since both start at 0, the first frame always counts as a size change.
   */
  private int mCurWidth;
  private int mCurHeight;

  @Override
  public synchronized boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
    // Frames pass unfiltered on API level 18 and below, or when frame is null.
    if (frame != null && Build.VERSION.SDK_INT > 18) {
      try {
        // The effect is only created while a view is attached; if it still doesn't exist the frame
        // is returned untouched.
        if (mVideoEffect == null && mView != null) {
          mVideoEffect = VideoEffectFactory.getVCloudEffect();
          mVideoEffect.init(AppContext.getContext(), true, false);
          mVideoEffect.setBeautyLevel(1);
          mVideoEffect.setFilterLevel(0.1f);
        }
        if (mVideoEffect == null) {
          return true;
        }
        // Worked example on a fresh presenter: frame 1 sets the counter to 2 but returns early at
        // the filter-type step, frames 2 and 3 meet the counter at 2 and 1 and are dropped, and
        // frame 4 sees 0 and is written back.
        if (mCurWidth != frame.width || mCurHeight != frame.height) {
          mCurWidth = frame.width;
          mCurHeight = frame.height;
          notifyCapturerConfigChange();
        }

        // Filtering reads a copy, so frame.data is only overwritten at the end, after the drop
        // check has passed.
        byte[] data = Arrays.copyOf(frame.data, frame.data.length);

        // Format 1 is read as YUV420 and any other value as NV21; the output later marks the frame
        // as format 1.
        VideoEffect.DataFormat mFormat =
            frame.format == 1 ? VideoEffect.DataFormat.YUV420 : VideoEffect.DataFormat.NV21;
        byte[] rgbaData =
            mVideoEffect.filterBufferToRGBA(mFormat, data, frame.width, frame.height);
        // One snapshot per request: the flag is cleared before the RGBA buffer is written out as
        // JPEG by YuvCodeUtil, only while outTimes is not negative, and before the filter-type
        // step, so even the first frame can be captured.
        if (isNeedFaceVerify && outTimes >= 0) {
          isNeedFaceVerify = false;
          YuvCodeUtil.rgbToJpg(rgbaData, frame.width, frame.height, false);
        }
        // The first frame after the effect exists only sets the nature filter and passes through
        // unchanged.
        if (!isFilterTypeSet) {
          isFilterTypeSet = true;
          mVideoEffect.setFilterType(VideoEffect.FilterType.nature);
          return true;
        }

        VideoEffect.YUVData[] datas = mVideoEffect.TOYUV420(rgbaData, VideoEffect.DataFormat.RGBA,
            frame.width, frame.height, frame.rotation, 90, frame.width, frame.height,
            maybeDualInput, true);

        // 采集参数变化后丢弃前几帧
        synchronized (this) {
          // Post-decrement: 2 drops and leaves 1, 1 drops and leaves 0, 0 lets the frame through.
          if (mDropFramesWhenConfigChanged-- > 0) {
            return false;
          }
        }

        // datas[0] replaces the frame's buffer, width, height and length; rotation is reset to 0
        // and format set to 1 so the frame describes the converted buffer.
        System.arraycopy(datas[0].data, 0, frame.data, 0, datas[0].data.length);
        frame.width = datas[0].width;
        frame.height = datas[0].height;
        frame.dataLen = datas[0].data.length;
        frame.rotation = 0;

        // datas[1] is copied into dataMirror only when dual input was requested.
        if (maybeDualInput) {
          System.arraycopy(datas[1].data, 0, frame.dataMirror, 0, datas[1].data.length);
        }
        frame.dualInput = maybeDualInput;
        frame.format = 1;
      } catch (Exception e) {
        // Any exception leaves the frame as it stood at that point and the method still returns
        // true.
        e.printStackTrace();
      }
    }
    return true;
  }

  /**
   * Set once the nature filter type has been applied to the effect.
   */
  private boolean isFilterTypeSet;

  @Override
  public boolean onVideoFrameFilter(VideoFrame videoFrame,
      VideoFrame[] videoFrameMirror, VideoFilterParameter videoFilterParameter) {
    // This overload leaves frames untouched and returns false.
    return false;
  }

  /**
   * Set from outside; face snapshots are taken only while this is 0 or more.
   */
  public int outTimes = 0;
  /**
   * Set to true from outside to request a single JPEG snapshot of the next filtered frame;
   * onVideoFrameFilter clears it.
   */
  public boolean isNeedFaceVerify = false;

  @Override
  public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
    return false;
  }
}
