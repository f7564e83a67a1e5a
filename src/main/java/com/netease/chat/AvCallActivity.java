package com.netease.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calvitor.common.AvCountDownDialog;
import com.calvitor.common.ToastHelper;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.netease.chat.callback.AvCallControlCallback;
import com.netease.chat.callback.AvPreCallback;
import com.netease.chat.mvp.AvCallMvpView;
import com.netease.chat.mvp.presenter.AvCallPresenter;
import com.netease.chat.view.AvCallGuardPreView;
import com.netease.chat.view.AvCallPreView;
import com.netease.chat.view.AvCallVideoPreView;
import com.netease.chat.view.AvController;
import com.netease.chat.view.BaseAvPreView;
import com.netease.chat.view.BaseControllerView;
import com.netease.chat.view.VideoCallControlView;
import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.avchat.AVChatSoundPlayer;
import com.netease.nim.avchat.constant.CallStateEnum;
import com.netease.nim.uikit.mochat.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * 音视频通话界面 over AVChat, as AVChatProfile.launch opens it: an outgoing call (KEY_ACCOUNT,
 * KEY_CALL_TYPE, KEY_JOIN_INFO) or an incoming one (KEY_CALL_CONFIG, KEY_IN_CALLING true). A
 * pre-call view in fl_pre is shown until the peer joins, then VideoCallControlView in fl_content.
 * Every way out runs through finish(), which closes RTC and unregisters the observers.
 */
public class AvCallActivity extends BaseActivity implements AvCallMvpView, AvCallControlCallback, AvPreCallback {
    private FrameLayout flPre;
    private FrameLayout flContent;
    private AvCallConfig callConfig;
    private AvCallPresenter presenter;
    private BaseAvPreView avPreView;
    private BaseControllerView controllerView;
    private boolean otherHangUp;
    private boolean closed;

    @Override
    public int getContentViewId() {
        return R.layout.activity_av_call;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        flPre = findViewById(R.id.fl_pre);
        flContent = findViewById(R.id.fl_content);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void init() {
        callConfig = new AvCallConfig();
        callConfig.isIncomingCall = getIntent().getBooleanExtra("KEY_IN_CALLING", false);
        callConfig.mUserInfo = UserRepository.getUserInfo();
        AVChatProfile.getInstance().setAVChatting(true);
        presenter = new AvCallPresenter(this);
        presenter.registerNetCallObserver(true, !callConfig.isIncomingCall);
        if (callConfig.isIncomingCall) {
            AVChatData data = (AVChatData) getIntent().getSerializableExtra("KEY_CALL_CONFIG");
            callConfig.chatId = data.getChatId();
            callConfig.callType = data.getChatType().getValue();
            callConfig.callId = data.getAccount();
            callConfig.calledId = DemoCache.getAccount();
            AVChatProfile.getInstance().setChatId(callConfig.chatId);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        } else {
            callConfig.callId = DemoCache.getAccount();
            callConfig.calledId = getIntent().getStringExtra("KEY_ACCOUNT");
            callConfig.callType = getIntent().getIntExtra("KEY_CALL_TYPE", AVChatType.VIDEO.getValue());
            callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra("KEY_JOIN_INFO");
        }
        presenter.getOtherUserInfo(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AvCallConfig getCallConfig() {
        return callConfig;
    }

    @Override
    public void getOtherUserSuccess(UserInfo userInfo) {
        callConfig.otherUserInfo = userInfo;
        if (callConfig.isIncomingCall) {
            presenter.session(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId),
                    callConfig.getStreamType());
        } else {
            presenter.startCall(callConfig.calledId, AVChatType.typeOfValue(callConfig.callType));
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
            initPreView();
        }
    }

    @Override
    public void getOtherUserFailed(String msg) {
        showTipsAndFinish(msg);
    }

    @Override
    public void getSessionSuccess(JoinInfo info) {
        callConfig.joinInfo = info;
        initPreView();
    }

    @Override
    public void getSessionFailed(String msg) {
        showTipsAndFinish(msg);
    }

    /**
     * The guard view for a guardian, the peer's video for one who has it, else the plain view.
     */
    private void initPreView() {
        if (callConfig.joinInfo == null || callConfig.otherUserInfo == null) {
            finish();
            return;
        }
        JoinInfo joinInfo = callConfig.joinInfo;
        if (joinInfo.guardian != null && joinInfo.guardian.isAngel == 1) {
            avPreView = new AvCallGuardPreView(this);
        } else if (!TextUtils.isEmpty(joinInfo.avatarVideo)) {
            avPreView = new AvCallVideoPreView(this);
        } else {
            avPreView = new AvCallPreView(this);
        }
        flPre.removeAllViews();
        avPreView.setCallback(this);
        avPreView.setIncomingCall(callConfig.isIncomingCall);
        flPre.addView(avPreView);
        avPreView.setData(callConfig);
    }

    private void showTipsAndFinish(String msg) {
        ToastUtil.show(msg);
        finish();
    }

    @Override
    public void startCallSuccess(AVChatData data) {
        callConfig.chatId = data.getChatId();
        AVChatProfile.getInstance().setChatId(data.getChatId());
    }

    @Override
    public void startCallFailed(String msg) {
        showTipsAndFinish(msg);
    }

    @Override
    public void agreeCall() {
        AVChatSoundPlayer.instance().stop();
    }

    @Override
    public void acceptInvite() {
        presenter.acceptInvite(AVChatType.typeOfValue(callConfig.callType), callConfig.chatId);
    }

    @Override
    public void acceptSuccess() {
        presenter.sessionVerify(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId),
                callConfig.getStreamType());
    }

    @Override
    public void acceptInviteFailed(String msg) {
        showTipsAndFinish(msg);
    }

    @Override
    public void refuseInvite() {
        AVChatSoundPlayer.instance().stop();
        presenter.onHangUpDo(5, callConfig.calledId, "reject", callConfig.chatId);
    }

    @Override
    public void cancelCall() {
        AVChatSoundPlayer.instance().stop();
        presenter.onHangUpDo(2, callConfig.callId, "caller_hangup", callConfig.chatId);
    }

    @Override
    public void closeActivity() {
        presenter.onHangUpDo(2, callConfig.mUserInfo.userId, "success", callConfig.chatId);
    }

    @Override
    public void onUserJoin(String account) {
        AVChatSoundPlayer.instance().stop();
        if (controllerView != null) {
            return;
        }
        controllerView = new VideoCallControlView(this);
        controllerView.setCallConfig(callConfig);
        controllerView.setControlCallback(this);
        controllerView.setPresenter(presenter);
        flContent.addView(controllerView);
        if (avPreView != null) {
            avPreView.destroyView();
        }
        flPre.removeAllViews();
        flPre.setVisibility(View.GONE);
        controllerView.onUserJoin(account);
    }

    @Override
    public void onCallEstablished() {
        callConfig.isCallEstablish = true;
        callConfig.startTime = System.currentTimeMillis() / 1000;
        if (controllerView != null) {
            controllerView.onCallEstablished();
        }
    }

    @Override
    public void setOtherHangUp(boolean otherHangUp) {
        this.otherHangUp = otherHangUp;
    }

    @Override
    public void closeSessions(int exitCode) {
        if (otherHangUp) {
            ToastUtil.show("对方已经挂断");
        }
        finish();
    }

    @Override
    public void callTimeout() {
        ToastUtil.show(callConfig.isIncomingCall ? "对方无响应" : "呼叫超时");
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NO_RESPONSE);
        presenter.onHangUpDo(20, callConfig.mUserInfo.userId, "timeout", callConfig.chatId);
    }

    @Override
    public void peerVideoOn() {
        if (controllerView != null) {
            controllerView.peerVideoOn();
        }
    }

    @Override
    public void peerVideoOff() {
        if (controllerView != null) {
            controllerView.peerVideoOff();
        }
    }

    /**
     * Countdown and endcall notices are handled here; the rest go to the controller view.
     */
    @Override
    public void onNewNotification(BaseCustomMsg message) {
        if (message == null || closed) {
            return;
        }
        if (message instanceof AvCountDownMsg) {
            AvCountDownMsg countDownMsg = (AvCountDownMsg) message;
            if (callConfig.chatId == countDownMsg.channelid) {
                AvCountDownDialog.show(this, countDownMsg.content, countDownMsg.time, countDownMsg.button,
                        new BaseDialog.DialogResultListener() {
                            @Override
                            public void onDialogResult(int resultCode, Intent data) {
                                if (resultCode == 1) {
                                    closeActivity();
                                }
                            }
                        });
            }
            return;
        }
        if ("endcall".equals(message.cmd)) {
            EndcallMsg endcallMsg = (EndcallMsg) message;
            if (endcallMsg.code == 501) {
                ToastHelper.show(this, AppContext.getInstance().getString(R.string.gold_not_enough));
                closeActivity();
            } else if (!TextUtils.isEmpty(endcallMsg.msg)) {
                ToastUtil.show(endcallMsg.msg);
            }
            return;
        }
        if (controllerView != null) {
            controllerView.onNewNotification(message);
        }
    }

    @Override
    public void attention(String userId) {
        presenter.focus(userId);
    }

    @Override
    public void focusSuccess() {
        if (controllerView != null) {
            controllerView.focusSuccess();
        }
    }

    @Override
    public void getDice() {
    }

    @Override
    public void getDiceSuccess(String dice) {
        if (controllerView != null) {
            controllerView.sendDice(dice);
        }
    }

    @Override
    public void sessionVerifySuccess(JoinInfo joinInfo) {
    }

    @Override
    public void callOutFaceSuccess() {
        closeActivity();
    }

    @Override
    public void showTipForNoFace() {
    }

    @Override
    public void sendTipToMan() {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controllerView != null) {
            controllerView.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (controllerView != null) {
            controllerView.onActivityStop();
        }
    }

    @Override
    public void finish() {
        if (!closed) {
            closed = true;
            AVChatSoundPlayer.instance().stop();
            AvController.getInstance().closeRtc(callConfig != null && callConfig.callType == AVChatType.VIDEO.getValue()
                    ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
            if (presenter != null) {
                presenter.registerNetCallObserver(false, !callConfig.isIncomingCall);
                presenter.detachView();
            }
            AVChatProfile.getInstance().setAVChatting(false);
        }
        super.finish();
    }
}
