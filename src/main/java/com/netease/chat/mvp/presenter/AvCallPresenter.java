package com.netease.chat.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.chat.AvCallConfig;
import com.netease.chat.mvp.AvCallMvpView;
import com.netease.chat.view.AvController;
import com.netease.nim.DemoCache;
import com.dalretec.modellib.api.CallApi;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.database.UserCache;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 视频通话
 */
public class AvCallPresenter extends AvCallNimPresenter<AvCallMvpView> {
    /**
     * Read lazily from the cached system config on the first snapshot tick and kept afterwards.
     * While it is empty, takeSnapShot does nothing.
     */
    private String streamUrl;
    /**
     * Snapshot period, in the same unit as callTime. It is the modulus in takeSnapShot, so only
     * positive config intervals may replace the default of 30.
     */
    private int takeShotDur = 30;

    public AvCallPresenter(AvCallMvpView mvpView) {
        super(mvpView);
    }

    public void getOtherUserInfo(String otherUserId) {
        addSubscribe(UserRepository.requestUserInfo(otherUserId).toFlowable().subscribeWith(new ResultSubscriber<UserInfo>() {
            @Override
            public void onError(String message) {
                super.onError(message);
                mView.getOtherUserFailed(message);
            }

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                mView.getOtherUserSuccess(userInfo);
            }
        }));
    }


    /**
     * Creates the call session via CallApi.createSession and passes the returned JoinInfo to the view. String
     * errors go straight to the view and skip the base handler.
     */
    public void session(String userId, String roomId, String callType, String callId) {
        addSubscribe(CallApi.createSession(userId, roomId, callType, callId).toFlowable().subscribeWith(new ResultSubscriber<JoinInfo>() {
            @Override
            public void onNext(JoinInfo info) {
                super.onNext(info);
                mView.getSessionSuccess(info);
            }

            @Override
            public void onError(String error) {
                mView.getSessionFailed(error);
            }
        }));
    }

    /**
     * Fire-and-forget status report. It is not registered with addSubscribe, so it is not tracked
     * with the presenter's other calls, and errors are ignored.
     */
    public void cdrSession(String userId, String roomId, String callType, String code, String cdrType, String rsgCode, String duration) {
        CallApi.reportStatus(userId, callType, code, cdrType).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Reports the status first, then runs the base hang-up and finishes the screen whether the
     * report succeeds or fails. The view's context must be an Activity.
     */
    public void cdrSessionDo(String userId, String roomId, String callType, String code, String cdrType, String rsgCode, String duration,
                             int exitCode, String exitReason, String hangupType, long cid) {
        CallApi.reportStatus(userId, callType, code, cdrType).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult result) {
                AvCallPresenter.super.onHangUp(exitCode, exitReason, hangupType, cid);
                ((Activity) mView.getContext()).finish();
            }

            @Override
            public void onError(String msg) {
                AvCallPresenter.super.onHangUp(exitCode, exitReason, hangupType, cid);
                ((Activity) mView.getContext()).finish();
            }
        });
    }

    /**
     * Starts the call on the server. String errors are shown as a tip, and Throwable errors are
     * also sent to Bugly.
     */
    public void sessionVerify(String userId, String roomId, String callId, String style) {
        addSubscribe(CallApi.verifySession(userId, roomId, callId, style, null).toFlowable().subscribeWith(new ResultSubscriber<JoinInfo>() {
            @Override
            public void onError(String error) {
                mView.onTipMsg(error);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(JoinInfo info) {
                super.onNext(info);
                mView.sessionVerifySuccess(info);
            }
        }));
    }


    /**
     * Meant to be called on each call-time tick. With the default period of 30, snapshots fire at
     * callTime 0, 30, 60 and so on, because 0 % 30 == 0.
     */
    public void takeSnapShot() {
        int elapseTime = mView.getCallConfig().callTime;
        // Config is re-read only while no stream URL is known. A missing config is therefore
        // retried on later ticks, but once a URL is set, later config changes are not picked up.
        if (TextUtils.isEmpty(streamUrl)) {
            SysInitInfo sysInitInfo = UserCache.getInstance().getConfig();
            if (sysInitInfo != null && sysInitInfo.config != null && sysInitInfo.config.pron != null) {
                streamUrl = sysInitInfo.config.pron.addr;
                // A zero interval would make the modulus below throw ArithmeticException, so only
                // positive values are taken.
                if (sysInitInfo.config.pron.shotInterval > 0) {
                    takeShotDur = sysInitInfo.config.pron.shotInterval;
                }
            }
        }
        if (TextUtils.isEmpty(streamUrl)) {
            return;
        }
        if (elapseTime % takeShotDur == 0) {
            AvController.getInstance().takeSnapshot(DemoCache.getAccount());
        }
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
        // The null view check below covers results that arrive when no view is attached.
        super.onTakeSnapshotResult(account, success, file);
        if (mView == null) {
            return;
        }
        // Uploads the snapshot file with the call's chatId as its description.
        stream(streamUrl, file, String.valueOf(mView.getCallConfig().chatId));
    }

    public void stream(String streamUrl, String fileName, String desc) {
        addSubscribe(CallApi.sendCallResult(streamUrl, fileName, desc).toFlowable().subscribeWith(new ResultSubscriber<UploadResult>() {
            @Override
            public void onNext(UploadResult info) {
                super.onNext(info);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }));
    }

    @Override
    public void onHangUp(int exitCode, String source, String code, long cid) {
        // Runs the base hang-up first, then sends a fire-and-forget report. calledId is passed as
        // userId, callId as roomId, chatId as callType, and source as rsgCode.
        super.onHangUp(exitCode, source, code, cid);
        if (mView == null || mView.getCallConfig() == null) {
            return;
        }
        AvCallConfig config = mView.getCallConfig();
        cdrSession(config.calledId, config.callId, String.valueOf(config.chatId), code, config.getCdrType(), source, String.valueOf(config.callTime));
    }

    /**
     * Unlike onHangUp, this holds back the base hang-up and finish until the status report
     * completes. Without a view or config, it does both at once.
     */
    public void onHangUpDo(int exitCode, String source, String code, long cid) {
        if (mView == null || mView.getCallConfig() == null) {
            super.onHangUp(exitCode, source, code, cid);
            if (mView != null) {
                ((Activity) mView.getContext()).finish();
            }
            return;
        }
        AvCallConfig config = mView.getCallConfig();
        cdrSessionDo(config.calledId, config.callId, String.valueOf(config.chatId), code, config.getCdrType(), source, String.valueOf(config.callTime),
                exitCode, source, code, cid);
    }

    public void focus(String userId) {
        addSubscribe(UserRepository.follow(userId).toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult info) {
                        super.onNext(info);
                        mView.focusSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }
                }));
    }
}
