/*
 * Callbacks through which AvCallNimPresenter drives the call screen: it reads the AvCallConfig,
 * reports start and accept outcomes, peer joins, hangups, video on/off, timeouts, connection and
 * custom notifications, and ends the call through closeSessions with an exit code.
 */
package com.netease.chat.mvp;

import com.netease.chat.AvCallConfig;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.mvp.core.BaseView;

public interface AvCallNimMvpView extends BaseView {

  AvCallConfig getCallConfig();

  void startCallFailed(String msg);

  void startCallSuccess(AVChatData data);

  void acceptSuccess();

  void setOtherHangUp(boolean otherHangUp);

  void acceptInviteFailed(String msg);

  void closeSessions(int exitCode);

  void onUserJoin(String account);

  void agreeCall();

  void peerVideoOn();

  void peerVideoOff();

  void callTimeout();

  void onCallEstablished();

  void onNewNotification(BaseCustomMsg msg);

  void callOutFaceSuccess();

  void showTipForNoFace();

  void sendTipToMan();
}
