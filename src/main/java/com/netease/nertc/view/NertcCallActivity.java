/*
 * Runs one audio or video call screen. It serves both an outgoing call started through
 * startCallOther and an incoming invite whose details arrive in the launching intent. init reads
 * the intent into an AvCallConfig that every later step shares, starts a ringtone and asks the
 * presenter for the peer's profile. getOtherUserSuccess then opens a session for an incoming call
 * or places the outgoing call, and the pre-call view appears once a JoinInfo is known. When the
 * peer joins, a delegate callback swaps in the in-call controller view; many delegate events, user
 * actions and custom notifications end in finish, which tears down call state before the activity
 * closes.
 */
package com.netease.nertc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.calvitor.common.AvCountDownDialog;
import com.calvitor.common.ToastHelper;
import com.netease.chat.AvCallConfig;
import com.netease.chat.callback.AvCallControlCallback;
import com.netease.chat.callback.AvPreCallback;
import com.netease.chat.view.BaseControllerView;
import com.netease.nertc.mvp.AvNertcCallPresenter;
import com.netease.nertc.mvp.AvNertcView;
import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.avchat.AVChatSoundPlayer;
import com.netease.nim.notification.NimNotification;
import com.netease.nim.uikit.mochat.custommsg.CustomMsgParser;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.SceneEnum;
import com.netease.nim.uikit.mochat.custommsg.msg.SceneMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

public class NertcCallActivity extends BaseActivity implements AvCallControlCallback, AvPreCallback, AvNertcView {
    @BindView(R.id.fl_pre)
    FrameLayout flPre;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * The shared call singleton taken in init; the delegate added to it there is removed in
     * finish.
     */
    private NERTCVideoCall nertcVideoCall;
    /**
     * Created only in onUserEnter, so it is null while ringing; onCameraAvailable and
     * onNewNotification check for null before using it.
     */
    private BaseControllerView controllerView;
    /**
     * Built in initPreView and destroyed in onUserEnter when the in-call view replaces it.
     */
    private NertcVideoPreView avPreView;
    /**
     * Holds ids, call type, both users' profiles, the JoinInfo and timing for the whole call; the
     * presenter reads it back through getCallConfig.
     */
    private AvCallConfig callConfig;
    /**
     * Set at the start of finish; once true, onNewNotification stops forwarding messages to the
     * controller view.
     */
    private boolean isDestroy = false;
    private AvNertcCallPresenter presenter;
    /**
     * Milliseconds passed to handler.postDelayed before finish; at 0 the finish still runs on a
     * later turn of the message queue rather than inside the callback.
     */
    private static final int DELAY_TIME = 0;
    /**
     * The three invent fields are filled only by parseIncomingIntent and rebuild the
     * InviteParamBuilder for accept and reject, so they stay null on an outgoing call.
     */
    private String inventRequestId;
    private String inventChannelId;
    private String inventFromAccountId;

    /**
     * 来电是否已被接收（取自 invent_call_received）
     */
    private boolean callReceived;


    /**
     * Channel passed to hangup: the invited channel for an incoming call, or the one reported by
     * callOutSuccess for an outgoing call.
     */
    private String currentChannelId;
    private NimNotification notifier;


    /**
     * Marks the call as outgoing with KEY_IN_CALLING false; init defaults that extra to true, so
     * an intent lacking it is treated as an incoming call.
     */
    public static void startCallOther(Context context, JoinInfo info, String accid, int callType) {
        Intent intent = new Intent(context, NertcCallActivity.class);
        intent.putExtra("KEY_JOIN_INFO", info);
        intent.putExtra("invent_call_received", false);
        intent.putExtra("KEY_ACCOUNT", accid);
        intent.putExtra("KEY_IN_CALLING", false);
        intent.putExtra("KEY_CALL_TYPE", callType);
        context.startActivity(intent);
    }

    /**
     * Lets the call screen appear over the lock screen and wake and hold the display, which an
     * incoming call needs when the device is idle.
     */
    private void dismissKeyguard() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD // 绕过非安全键盘锁
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED// 用来显示在Keguard上
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON// 点亮屏幕
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮
    }

    @Override
    public int getContentViewId() {
        // Used as a hook to set status bar and window flags before the layout id is returned and
        // the content view is set.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        dismissKeyguard();
        return R.layout.activity_av_call;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FLAG_SECURE keeps the call window out of screenshots and non-secure displays; it is
        // added again on each resume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        // Registered before the call starts so count-down and endcall notifications that arrive
        // while ringing reach onNewNotification; finish unregisters it.
        registerNetCallObserver(true);
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        nertcVideoCall.addDelegate(nertcCallingDelegate);
        try {
            callConfig = new AvCallConfig();
            // Defaults to true, so only an explicit false selects the outgoing branch.
            callConfig.isIncomingCall = getIntent().getBooleanExtra("KEY_IN_CALLING", true);
            // Flags a call in progress; finish clears it again.
            AVChatProfile.getInstance().setAVChatting(true);
            if (callConfig.isIncomingCall) {
                parseIncomingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
            } else {
                // An outgoing call carries its JoinInfo from the caller, so initPreView can run
                // right after callOut; an incoming call gets it later from getSessionSuccess.
                callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra("KEY_JOIN_INFO");
                parseOutgoingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.OUT_CALL);
            }
            // Runs after the intent is parsed because the scene is derived from
            // callConfig.callType.
            sendSceneMsg(true);
            callConfig.mUserInfo = UserRepository.getUserInfo();
            presenter = new AvNertcCallPresenter(this);
            // Fetches the peer: for an incoming call callId is the inviter, for an outgoing call
            // calledId is the target.
            presenter.getOtherUserInfo(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initIntent() {
    }


    /**
     * @do 解析对方过来的intent
     */
    private void parseIncomingIntent() {
        // Falls back to the video channel type when the invite carries none.
        callConfig.callType = getIntent().getIntExtra("invent_channel_type", ChannelType.VIDEO.getValue());
        callConfig.callId = getIntent().getStringExtra("invent_fromAccountId");
        // On an incoming call the local account is the callee.
        callConfig.calledId = DemoCache.getAccount();
        callConfig.channelId = getIntent().getStringExtra("invent_channelId");

        inventRequestId = getIntent().getStringExtra("invent_requestId");
        inventChannelId = getIntent().getStringExtra("invent_channelId");
        inventFromAccountId = getIntent().getStringExtra("invent_fromAccountId");

        // Read only on the incoming path; on an outgoing call it keeps its default false. The
        // delegate uses it to handle reject and busy only when false, cancel only when true, and
        // to pick the timeout message.
        callReceived = getIntent().getBooleanExtra("invent_call_received", false);
        currentChannelId = inventChannelId;
        AVChatProfile.getInstance().setChatId(1l);

    }


    private void parseOutgoingIntent() {
        callConfig.calledId = getIntent().getStringExtra("KEY_ACCOUNT");
        callConfig.callId = DemoCache.getAccount();
        // Yields -1 when the extra is missing, which sendSceneMsg then treats as an audio scene.
        callConfig.callType = getIntent().getIntExtra("KEY_CALL_TYPE", -1);
    }

    /**
     * Chooses the VIDEO scene when callType equals AVChatType.VIDEO's value and AUDIO otherwise,
     * so a type of -1 gives AUDIO; init sends ENTER_SCENE and finish sends QUIT_SCENE.
     */
    public void sendSceneMsg(boolean isInCall) {
        SceneMsg sceneMsg = new SceneMsg();
        sceneMsg.scene = (callConfig.callType == AVChatType.VIDEO.getValue() ? SceneEnum.VIDEO : SceneEnum.AUDIO).getValue();
        sceneMsg.cmd = isInCall ? "ENTER_SCENE" : "QUIT_SCENE";
        NimCustomMsgManager.sendSceneMessage(sceneMsg);
    }

    @Override
    public void initView() {

    }

    @Override
    public void getOtherUserSuccess(UserInfo otherUserInfo) {
        callConfig.otherUserInfo = otherUserInfo;
        // Incoming calls go on to presenter.session, whose result comes back in getSessionSuccess
        // or getSessionFailed.
        if (callConfig.isIncomingCall) {
            presenter.session(callConfig.callId, callConfig.calledId, callConfig.channelId
                    , callConfig.getStreamType());
        } else {
            // 发起call
            presenter.callOut(callConfig.otherUserInfo.userId, callConfig.mUserInfo.userId
                    , callConfig.callType);
            initPreView();
        }

    }

    private void initPreView() {
        // Both the JoinInfo and the peer profile must be present; if either is missing the screen
        // closes instead of showing an empty preview.
        if (callConfig.joinInfo == null || callConfig.otherUserInfo == null) {
            finish();
            return;
        }
        notifier = new NimNotification(this);
        // The notification is keyed on the peer's account, chosen the same way as in init.
        notifier.init(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);

        // Cleared first so a repeated call does not stack a second preview on the first.
        flPre.removeAllViews();
        avPreView = new NertcVideoPreView(this);
        avPreView.setCallback(this);
        avPreView.setIncomingCall(callConfig.isIncomingCall);
        flPre.addView(avPreView);
        avPreView.setData(callConfig);
    }

    @Override
    public void getOtherUserFailed(String msg) {
        showTipsAndFinish(msg);
    }

    @Override
    public void getSessionSuccess(JoinInfo joinInfo) {
        callConfig.joinInfo = joinInfo;
        initPreView();
    }

    @Override
    public void getSessionFailed(String msg) {
        showTipsAndFinish(msg);
    }

    /**
     * @param msg 失败信息
     * @do 展示tips 结束本页面
     */
    private void showTipsAndFinish(String msg) {
        ToastUtil.show(msg);
        finish();
    }

    @Override
    public void getDiceSuccess(String shakeResult) {
        // Relies on controllerView, which exists only after the peer has joined.
        controllerView.sendDice(shakeResult);
    }

    @Override
    public void focusSuccess() {
        controllerView.focusSuccess();
    }

    @Override
    public NERTCVideoCall getVideoCall() {
        return nertcVideoCall;
    }

    @Override
    public void finishOnCallFailed() {
        ToastUtil.show("拨打失败");
        finish();
    }

    @Override
    public void callOutSuccess(String channelId) {
        // Both fields are kept so the later hangup in sendSessionAction knows which channel to
        // leave.
        callConfig.channelId = channelId;
        currentChannelId = channelId;
    }

    @Override
    public AvCallConfig getCallConfig() {
        return callConfig;
    }


    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void getDice() {
    }

    @Override
    public void onTipMsg(int typeTipForLess) {

    }

    @Override
    public void cancelCall() {
        // The record is sent before cancel while the call id is still available.
        cdrSession("caller_hangup");
        nertcVideoCall.cancel(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                AVChatSoundPlayer.instance().stop();
                finish();
            }

            @Override
            public void onFailed(int code) {
                // On failure code 10410 the callback returns without stopping the ringtone or
                // finishing; every other outcome stops the sound and closes.
                if (code == 10410) {
                    return;
                }
                AVChatSoundPlayer.instance().stop();
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                AVChatSoundPlayer.instance().stop();
                finish();
            }
        });
    }

    @Override
    public void refuseInvite() {
        // Rebuilds the invite from the fields saved by parseIncomingIntent; each of the three
        // outcomes finishes the activity.
        InviteParamBuilder build = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        cdrSession("reject");
        nertcVideoCall.reject(build, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finish();
            }

            @Override
            public void onFailed(int code) {
                finish();

            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });

        // Runs right after reject is issued, without waiting for its result.
        AVChatSoundPlayer.instance().stop();
    }

    @Override
    public void acceptInvite() {
        InviteParamBuilder build = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        // Joins the invited channel as the local user; on success the SDK uid is passed as a
        // string to presenter.sessionVerify together with the call ids.
        nertcVideoCall.accept(build, callConfig.mUserInfo.userId, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo, Long uid) {
                if (presenter != null) {
                    // accept 成功
                    presenter.sessionVerify(callConfig.callId, callConfig.calledId, callConfig.channelId
                            , callConfig.getStreamType(), String.valueOf(uid));
                }
            }

            @Override
            public void onJoinFail(String error, int code) {
                // Each join failure is recorded as reject. Code 408 posts finish at once; 10404,
                // 10408, 10409, 10201 and 10202 finish after DELAY_TIME, and the last two also
                // show a toast; any other code leaves the activity open.
                cdrSession("reject");
                if (code == 408) {
                    // handler was created with the activity, so finish is queued on that thread's
                    // looper.
                    handler.post(() -> {
                        finish();
                    });
                } else if (code == 10404
                        || code == 10408
                        || code == 10409
                        || code == 10201
                        || code == 10202
                ) {
                    if (code == 10201 || code == 10202) {
                        ToastUtil.show("对方已经掉线");
                    }
                    handler.postDelayed(() -> finish(), DELAY_TIME);
                }
            }
        });
    }


    @Override
    public void sendSessionAction(boolean success) {
        // Leaves the current channel and closes the screen at once; the hangup callbacks only log.
        nertcVideoCall.hangup(currentChannelId, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.d("TAG", "onSuccess: ");
            }

            @Override
            public void onFailed(int code) {
                Log.d("TAG", "onSuccess: ");
            }

            @Override
            public void onException(Throwable exception) {
                Log.d("TAG", "onSuccess: ");
            }
        });
        finish();
    }

    @Override
    public void sessionVerifySuccess(JoinInfo joinInfo) {
    }

    @Override
    public void sendTipToMan() {


    }

    @Override
    public void showTipForNoFace() {

    }


    /**
     * Receives call events from NERTCVideoCall for as long as it is registered, from init until
     * finish.
     */
    private final NERTCCallingDelegate nertcCallingDelegate = new NERTCCallingDelegate() {

        @Override
        public void onInvited(InvitedEvent invitedEvent) {
        }

        @Override
        public void onError(int code, String message, boolean needFinish) {
            // 其他错误类型
            if (needFinish) {
                ToastUtil.show(message);
                AVChatSoundPlayer.instance().stop();
                finish();
            }
        }

        @Override
        public void onUserEnter(String uid) {
            AVChatSoundPlayer.instance().stop();
            // Start time is kept in whole seconds, e.g. 5123 ms becomes 5.
            callConfig.startTime = (System.currentTimeMillis() / 1000);
            // NertcVideoView serves audio calls too; it hides its camera buttons for them.
            controllerView = new NertcVideoView(getMContext());
            controllerView.setCallConfig(callConfig);
            controllerView.setControlCallback(NertcCallActivity.this);
            flContent.addView(controllerView);
            // Assumes the preview exists, which holds once initPreView has run with both JoinInfo
            // and profile.
            avPreView.destroyView();
            flPre.removeAllViews();
            flPre.setVisibility(View.GONE);
            controllerView.onUserJoin(null);
            // With this set, finish stores the call id into chatId.
            callConfig.isCallEstablish = true;

        }

        @Override
        public void onCameraAvailable(String user, boolean isVideoAvailable) {
            // Camera events for the local user are ignored; only the peer's changes toggle the
            // controller's remote video.
            if (!callConfig.mUserInfo.userId.equals(user)) {
                if (isVideoAvailable) {
                    if (controllerView != null)
                        controllerView.peerVideoOn();
                } else {
                    if (controllerView != null)
                        controllerView.peerVideoOff();
                }
            }
        }

        @Override
        public void onDisconnect(int reason) {

            AVChatSoundPlayer.instance().stop();
            // A disconnect is recorded with the same caller_hangup status that cancelCall uses.
            cdrSession("caller_hangup");
            finish();

        }

        @Override
        public void onAudioAvailable(String user, boolean isAudioAvailable) {
        }

        @Override
        public void onCallEnd(String accid) {
            onCallEnd(accid, "对方已经挂断");
        }

        @Override
        public void onUserLeave(String accid) {
            onCallEnd(accid, "对方已经离开");
        }

        @Override
        public void onUserDisconnect(String accid) {
            onCallEnd(accid, "对方已经离开");

        }

        private void onCallEnd(String accid, String msg) {
            // isDestroyed is the Activity's own state, not the isDestroy field; events about the
            // local account are also ignored, so only the peer ending the call closes the screen.
            if (isDestroyed() || callConfig.mUserInfo.userId.equals(accid)) {
                return;
            }
            ToastUtil.show(msg);
            // Recorded as success, with the peer's account as the user id.
            cdrSession("success", accid);
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().stop();
        }


        @Override
        public void onCallTypeChange(ChannelType channelType) {

        }

        @Override
        public void onRejectByUserId(String accid) {
            if (isDestroyed()) {
                return;
            }
            // A reject is handled only while callReceived is false, as on an outgoing call.
            if (!callReceived) {
                ToastUtil.show("对方已经拒绝");
                cdrSession("reject", accid);
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT);
            }

        }

        @Override
        public void onUserBusy(String accid) {
            if (isDestroyed()) {
                return;
            }
            // Busy is handled under the same condition as reject.
            if (!callReceived) {
                // 来电已被接收时不处理对方占线
                cdrSession("reject", accid);
                ToastUtil.show("对方占线");
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
            }

        }

        @Override
        public void onCancelByUserId(String accid) {
            if (isDestroyed()) {
                return;
            }
            // A cancel is acted on only when callReceived is true.
            if (callReceived) {
                ToastUtil.show("对方取消");

                cdrSession("reject", accid);
                handler.postDelayed(() -> finish(), DELAY_TIME);
                AVChatSoundPlayer.instance().stop();
            }
        }

        @Override
        public void onFirstVideoFrameDecoded(String user, int width, int height) {

        }

        @Override
        public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
            // Empty or missing stats return early; nothing else is done with them.
            if (stats == null || stats.length == 0) {
                return;
            }
        }

        @Override
        public void timeOut() {
            // The message depends on callReceived: "no response" when true, "call timed out"
            // otherwise.
            if (callReceived) {
                ToastUtil.show("对方无响应");
            } else {
                ToastUtil.show("呼叫超时");
            }

            cdrSession("timeout");
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NO_RESPONSE);

            // The no-response sound is stopped in the same posted step that closes the screen.
            handler.postDelayed(() -> {
                AVChatSoundPlayer.instance().stop();
                finish();
            }, DELAY_TIME);
        }
    };

    @Override
    public void finish() {
        try {
            // Set first so notifications arriving during teardown are no longer forwarded to the
            // controller view.
            isDestroy = true;
            sendSceneMsg(false);
            AVChatProfile.getInstance().setAVChatting(false);
            // 退出房间前将礼物标识置空
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
            if (nertcCallingDelegate != null && nertcVideoCall != null) {
                nertcVideoCall.removeDelegate(nertcCallingDelegate);
            }
            // Unregisters the observer that init registered; the call is the same method with
            // false.
            registerNetCallObserver(false);
            // The leave result is ignored; closing does not wait for it.
            NERTCVideoCall.sharedInstance().leave(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
            // chatId is taken only for a call that was established, i.e. after onUserEnter.
            if (callConfig != null && callConfig.isCallEstablish) {
                callConfig.chatId = nertcVideoCall.getCid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public void closeActivity() {
        // Records a success with needDisAble set; this method does not call finish.
        cdrSession("success", true);
    }

    /**
     * The three overloads send the same fields: callee, caller, call id as text, status, record
     * type, a user id and call time. They differ only in the user id (local or given) and in
     * passing needDisAble.
     */
    public void cdrSession(String cdrStatus, boolean needDisAble) {
        presenter.cdrSession(callConfig.calledId, callConfig.callId, String.valueOf(nertcVideoCall.getCid()), cdrStatus, callConfig.getCdrType(), callConfig.mUserInfo.userId, String.valueOf(callConfig.callTime), needDisAble
        );
    }

    public void cdrSession(String cdrStatus) {
        presenter.cdrSession(callConfig.calledId, callConfig.callId, String.valueOf(nertcVideoCall.getCid()), cdrStatus, callConfig.getCdrType(), callConfig.mUserInfo.userId, String.valueOf(callConfig.callTime)
        );
    }

    public void cdrSession(String cdrStatus, String userId) {
        presenter.cdrSession(callConfig.calledId, callConfig.callId, String.valueOf(nertcVideoCall.getCid()), cdrStatus, callConfig.getCdrType(), userId, String.valueOf(callConfig.callTime)
        );
    }

    @Override
    public void attention(String toUser) {
        presenter.focus(toUser);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created when the activity is constructed and used to queue the delayed finish calls.
     */
    private Handler handler = new Handler();

    public void registerNetCallObserver(boolean register) {
        // true adds and false removes the same observer, so the two calls must pair up.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
    }

    /**
     * 接收自定义通知并交给 onNewNotification 处理
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            String parse = notification.getContent();
            // Empty content is skipped; a null parse result is handled in onNewNotification.
            if (!TextUtils.isEmpty(parse)) {
                BaseCustomMsg baseCustomMsg = CustomMsgParser.parseMsg(parse);
                // 其他自定义消息处理
                onNewNotification(baseCustomMsg);
            }
        }
    };

    /**
     * Count-down messages open a dialog, endcall messages show a reason or close the call, and any
     * other message is passed to the controller view.
     */
    public void onNewNotification(BaseCustomMsg message) {
        if (message == null) {
            return;
        }
        if (message instanceof AvCountDownMsg) {

            AvCountDownMsg countDownMsg = (AvCountDownMsg) message;
            // 只处理当前频道消息
            if (nertcVideoCall.getCid() == countDownMsg.channelid) {
                AvCountDownDialog.show(this, countDownMsg.content, countDownMsg.time,
                        countDownMsg.button, new BaseDialog.DialogResultListener() {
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
            // The cast assumes the parser returns an EndcallMsg for the endcall command.
            EndcallMsg endcallMsg = (EndcallMsg) message;
            // Code 501 shows the gold_not_enough string and closes the call; other codes only show
            // the message text if it has any.
            if (endcallMsg.code == 501) {
                ToastHelper.show(getMContext(), AppContext.getInstance().getString(R.string.gold_not_enough));
                closeActivity();
            } else if (!TextUtils.isEmpty(endcallMsg.msg)) {
                ToastUtil.show(endcallMsg.msg);
            }
            return;
        }

        if (controllerView != null && !isDestroy) {
            controllerView.onNewNotification(message);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back never closes the screen directly; a callee
        // whose userType is not 1 gets a click on btn_endcall instead, if that view exists.
        if (callConfig.mUserInfo.userType == 1 || callConfig.mUserInfo.userId.equals(callConfig.callId)) {
            // userType 为 1 的用户和主动呼叫方禁用返回键
        } else {
            View btnEndCall = findViewById(R.id.btn_endcall);
            if (btnEndCall != null) {
                btnEndCall.performClick();
            }
        }
    }

    @Override
    public void callOutFaceSuccess() {
        // A successful face call-out ends the same way as closeActivity.
        closeActivity();
    }
}
