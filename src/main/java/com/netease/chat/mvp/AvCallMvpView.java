/*
 * Extends the NIM call view callbacks with success and failure results for loading the other
 * user's UserInfo and a session JoinInfo, plus focus, session-verification and dice results and a
 * Context getter.
 */
package com.netease.chat.mvp;

import android.content.Context;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

public interface AvCallMvpView extends AvCallNimMvpView {

  Context getContext();

  void getOtherUserSuccess(UserInfo userInfo);

  void getOtherUserFailed(String msg);

  void getSessionSuccess(JoinInfo info);

  void getSessionFailed(String msg);

  void focusSuccess();

  void sessionVerifySuccess(JoinInfo joinInfo);

  void getDiceSuccess(String dice);

}
