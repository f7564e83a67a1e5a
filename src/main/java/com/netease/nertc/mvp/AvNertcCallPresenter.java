/*
 * Presenter that sends user, session and call requests and hands each result to the AvNertcView
 * held in mView. User lookup, session creation, session verification and follow are converted to
 * Flowable and passed to addSubscribe. The two status reports call subscribe directly instead.
 * callOut places the outgoing call through the view's NERTCVideoCall and records the joined
 * channel id before telling the view. The view must therefore supply a ready video call object
 * before callOut is used.
 */
package com.netease.nertc.mvp;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.nim.avchat.AVChatSoundPlayer;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.CallApi;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;
import com.tencent.bugly.crashreport.CrashReport;

public class AvNertcCallPresenter extends BasePresenter<AvNertcView> {

    private int takeShotDur = 30; // 截图时长
    private String streamUrl;
    /**
     * Set only inside callOut's join callback, so it stays null until a call has joined a channel.
     */
    private String currentChannelId;

    public AvNertcCallPresenter(AvNertcView view) {
        super(view);
    }

    /**
     * Both outcomes let the base subscriber handle the event first, then forward the user or the
     * message to the view.
     */
    public void getOtherUserInfo(String uid) {
        addSubscribe(UserRepository.requestUserInfo(uid)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        super.onNext(userInfo);
                        mView.getOtherUserSuccess(userInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.getOtherUserFailed(msg);
                    }
                }));
    }

    /**
     * This sends CallApi.createSession. onError skips super, so getSessionFailed is the only handler of
     * the message.
     */
    public void session(String uid, String token, String channelId, String sessionId) {
        addSubscribe(CallApi.createSession(uid, token, channelId, sessionId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<JoinInfo>() {
                    @Override
                    public void onNext(JoinInfo joinInfo) {
                        super.onNext(joinInfo);
                        mView.getSessionSuccess(joinInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.getSessionFailed(msg);
                    }
                }));
    }

    /**
     * Sends only sessionId, groupId, channelId and status to reportStatus and does nothing with
     * the outcome; the empty onError means a failed report produces no callback to the view.
     */
    public void cdrSession(String sessionId, String token, String groupId, String channelId, String status,
            String callType, String role) {
        CallApi.reportStatus(sessionId, groupId, channelId, status).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult result) {
                super.onSuccess(result);

            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * The view receives the caller's own success flag on both the success and error paths, so the
     * report's outcome never changes what the view is told; it only delays the callback until the
     * request ends.
     */
    public void cdrSession(String sessionId, String token, String groupId, String channelId, String status,
            String callType, String role, final boolean success) {
        CallApi.reportStatus(sessionId, groupId, channelId, status).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult result) {
                super.onSuccess(result);
                mView.sendSessionAction(success);
            }

            @Override
            public void onError(String msg) {
                mView.sendSessionAction(success);
            }
        });
    }

    public int outTimes = 0;

    /**
     * A String error is shown to the user through onTipMsg without calling super. A Throwable
     * error keeps the base handling and is also sent to Bugly as a caught exception. Which
     * overload runs depends on ResultSubscriber.
     */
    public void sessionVerify(String sessionId, String call, String uid, String channelId, String timeStamp) {
        addSubscribe(CallApi.verifySession(sessionId, call, uid, channelId, timeStamp)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<JoinInfo>() {
                    @Override
                    public void onNext(JoinInfo joinInfo) {
                        super.onNext(joinInfo);
                        mView.sessionVerifySuccess(joinInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CrashReport.postCatchedException(e);
                    }
                }));
    }

    /**
     *  已关注
     */
    public void focus(String uid) {
        // Only success reaches the view; errors go to the base subscriber alone, so the view gets
        // no failure callback.
        addSubscribe(UserRepository.follow(uid).toFlowable().subscribeWith(new ResultSubscriber<UploadResult>() {
            @Override
            public void onNext(UploadResult uploadResult) {
                super.onNext(uploadResult);
                mView.focusSuccess();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    /**
     * The connecting ringer starts before the call request is issued, and customConfig is mapped
     * to a ChannelType by ChannelType.retrieveType. The front-camera video config is applied right
     * after call() returns, not after the channel is joined.
     */
    public void callOut(String callId, String callType, int customConfig) {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        ChannelType type = ChannelType.retrieveType(customConfig);
        mView.getVideoCall().call(callId, callType, type, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo, Long elapsed) {
                // Stored before callOutSuccess so any view code that reads the presenter's channel
                // state sees the new id.
                currentChannelId = channelFullInfo.getChannelBaseInfo().getChannelId();
                mView.callOutSuccess(channelFullInfo.getChannelBaseInfo().getChannelId());
            }

            @Override
            public void onJoinFail(String errorMessage, int code) {
                // A failure with code 10201 returns without ending the screen; every other code
                // calls finishOnCallFailed.
                if (code == 10201) {
                    return;
                }
                mView.finishOnCallFailed();
            }
        });
        NERtcVideoConfig neRtcVideoConfig = new NERtcVideoConfig();
        neRtcVideoConfig.frontCamera = true;
        NERtc.getInstance().setLocalVideoConfig(neRtcVideoConfig);
    }
}
