/*
 * Contract between the call screen and AvNertcCallPresenter. Most methods are callbacks the
 * presenter invokes when a request succeeds or fails. getVideoCall and getCallConfig let the
 * presenter reach the screen's call object and settings, and callOut places its call through
 * getVideoCall().
 */
package com.netease.nertc.mvp;

import com.netease.chat.AvCallConfig;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

public interface AvNertcView extends BaseView {
    void getDiceSuccess(String t);

    void getOtherUserSuccess(UserInfo userInfo);

    void getOtherUserFailed(String msg);

    void getSessionSuccess(JoinInfo ticket);

    void sendTipToMan();

    void showTipForNoFace();

    void sendSessionAction(boolean success);

    void getSessionFailed(String msg);

    void sessionVerifySuccess(JoinInfo joinInfo);

    void finishOnCallFailed();

    void callOutSuccess(String channelId);

    void callOutFaceSuccess();

    void focusSuccess();

    NERTCVideoCall getVideoCall();

   AvCallConfig getCallConfig();
}
