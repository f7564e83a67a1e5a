/*
 * Drives the in-call video chat screen: it binds the layout's controls, shows the peer's profile
 * from an AvCallConfig, renders local and remote video through NertcVideoSurfaceView and toggles
 * microphone, speaker and camera. It also lists in-call text and gift messages and plays their
 * animations. init builds the adapters and keyboard listener that setCallConfig later fills.
 * onUserJoin reads the stored config to attach the video surfaces and start the call chronometer.
 * Each chronometer tick recomputes the spend value that the gift shop reads back through
 * giftShopListener, updates the points label, and advances the counter that rotates the guard
 * display. Incoming custom notifications arrive through onNewNotification, which both appends and
 * dispatches them by type.
 */
package com.netease.nertc.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.ToastHelper;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.netease.chat.AvCallConfig;
import com.netease.chat.mvp.presenter.AvCallPresenter;
import com.netease.chat.view.AvController;
import com.netease.chat.view.BaseControllerView;
import com.netease.chat.view.VideoCallSurfaceView;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.R;
import com.netease.nim.avchat.AvChatMsgAdapter;
import com.netease.nim.session.SessionHelper;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.wishgift.WishGiftAdapter;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.mochat.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.mochat.guard.GuardUtils;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.pingan.baselibs.utils.ClickUtil;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.SoftKeyBoardUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.database.UserCache;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.Arrays;
import java.util.List;

public class NertcVideoView extends BaseControllerView implements Chronometer.OnChronometerTickListener, VideoCallSurfaceView.DefTouch, CountDownHelper.CountDownListener, SoftKeyBoardUtil.SoftKeyBoardListener {
    /**
     * Command names whose notifications are appended to the in-call message list;
     * onNewNotification checks msg.cmd against this before any type-specific handling.
     */
    private List<String> showMsgType = Arrays.asList("live_notice", "videotext", "gift","LIVE_DICE");
    @BindView(R.id.timetv)
    TextView timeTv;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.funtion_bar)
    RelativeLayout functionBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.input_bar)
    LinearLayout inputBar;
    @BindView(R.id.extra_function_layout)
    RelativeLayout extraFunctionLayout;
    @BindView(R.id.nertcSurfaceView)
    NertcVideoSurfaceView vSurface;
    @BindView(R.id.avchat_video_time)
    Chronometer avchatVideoTime;
    @BindView(R.id.btn_close_camera)
    ImageView btnCloseCamera;
    @BindView(R.id.btn_mute)
    ImageView btnMute;
    @BindView(R.id.btn_speaker)
    ImageView btnSpeaker;
    @BindView(R.id.btn_switch_camera)
    ImageView btnSwitchCamera;
    @BindView(R.id.btn_endcall)
    ImageButton btnEndcall;
    @BindView(R.id.btn_gift)
    ImageView btnGift;
    @BindView(R.id.btn_msg)
    ImageView btnMsg;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.userInfo_layout)
    LinearLayout userInfoLayout;
    @BindView(R.id.glob_anim)
    GlobalAnimView vGlobAnim;
    @BindView(R.id.top_gift)
    RecyclerView top_gift;

    private boolean isGuard = false;

    // camera on/off
    private boolean muteCamera = false;
    private boolean muteAudio = false;
    private boolean muteSpeaker = false;
    private AvChatMsgAdapter chatMsgAdapter;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    /**
     * Most recent gift sent or chosen in the gift shop; it is passed back to the shop on the next
     * gift-button click so the same gift can be offered again.
     */
    private GiftChatMsg lastComboGift;
    @BindView(R.id.tv_charm)
    TextView tvCharm;
    private int profile = 3;
    private SoftKeyBoardUtil softKeyBoardUtil;
    /**
     * Running charge for the call, recomputed on every chronometer tick from the join fee rate and
     * handed to the gift shop through getSpend.
     */
    private int spend;
    private SysInitInfo initConfig;
    private NERTCVideoCall nertcVideoCall;
    @BindView(R.id.ll_intimacy)
    LinearLayout llIntimacy;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_guard)
    LinearLayout llGuard;
    @BindView(R.id.giftIv)
    ImageView giftIv;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    /**
     * Which of two guard display modes is active (0 or 1); toggled by setGuardIntimacyCarousel and
     * forced to 1 for a guard without free calls.
     */
    private int showType = 0;
    @BindView(R.id.charmLayout)
    LinearLayout charmLayout;
    @BindView(R.id.iv_guard)
    ImageView ivGuard;
    @BindView(R.id.tv_intimacy_desc)
    TextView tvIntimacyDesc;
    private Guardian guardian;
    private long freeCall = 0;
    private WishGiftAdapter wishgiftAdapter;

    /**
     * Callback object handed to the gift shop; it shares spend and lastComboGift with this view
     * and re-registers the countdown listener that btnGiftClick removes.
     */
    private GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            Log.e("GiftShopListener spend",""+spend);
            return spend;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // Registering here pairs with the removeListener in btnGiftClick, so countdown ticks
            // reach this view only while the gift shop is closed.
            CountDownHelper.getInstance().addListener(NertcVideoView.this);
            lastComboGift = msg;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            if (msg == null) {
                return;
            }
            lastComboGift = msg;
            addMsgData(msg);
        }
    };

    public NertcVideoView(Context context) {
        super(context);
    }

    public NertcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_video_call_nertc;
    }

    @Override
    protected void init() {
        super.init();
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        muteCamera = false;
        muteAudio = false;

        btnCloseCamera.setSelected(false);
        btnSpeaker.setSelected(muteSpeaker);
        btnMute.setSelected(muteAudio);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMsg.setLayoutManager(llm);
        chatMsgAdapter = new AvChatMsgAdapter(getContext(), null);
        rvMsg.setAdapter(chatMsgAdapter);
        // The cast assumes the view is inflated with an Activity context; any other context type
        // throws ClassCastException here.
        softKeyBoardUtil = new SoftKeyBoardUtil((Activity) getContext());
        softKeyBoardUtil.setListener(this);
        initConfig = UserCache.getInstance().getConfig();
        wishgiftAdapter = new WishGiftAdapter();
        // Configures the adapter's item layout mode before it is attached to the horizontal
        // top-gift strip.
        wishgiftAdapter.setList_item(1);
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        top_gift.setAdapter(wishgiftAdapter);
        wishgiftadaterclick();
    }

    private void wishgiftadaterclick(){
        wishgiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Gift gift = (Gift) adapter.getItem(position);
                MsgUserInfo msgUserInfo = MsgUserInfo.fromUserInfo(callConfig.otherUserInfo);
                if(gift != null&&lastComboGift != null&&gift.giftId.equals(lastComboGift.info.gift.giftId)){
                    int combo = lastComboGift.multi_amount;
                }
            }
        });
    }

    @Override
    public void onActivityResume() {
        if (callConfig != null && callConfig.isCallEstablish) {
            if (vSurface != null) {
                if (!muteCamera) {
                    AVChatManager.getInstance()
                            .startVideoPreview();
                    AVChatManager.getInstance()
                            .muteLocalVideo(false);
                }
                if (!muteAudio) {
                    AVChatManager.getInstance()
                            .muteLocalAudio(false);
                }
            }
        }
    }

    @Override
    public void onActivityStop() {
        if (callConfig != null && callConfig.isCallEstablish) {
            if (vSurface != null) {
                if (!muteCamera) {
                    AVChatManager.getInstance()
                            .stopVideoPreview();
                    AVChatManager.getInstance()
                            .muteLocalVideo(true);
                }
                if (!muteAudio) {
                    AVChatManager.getInstance()
                            .muteLocalAudio(true);
                }
            }
        }
    }

    @Override
    public void focusSuccess() {
        callConfig.otherUserInfo.isFollowed = 1;
    }

    @Override
    public void setCallConfig(AvCallConfig config) {
        this.callConfig = config;
        if (callConfig == null) {
            return;
        }
        userInfoLayout.setVisibility(View.VISIBLE);
        UserInfo userInfo = config.otherUserInfo;
        tvNick.setText(userInfo.nickname);
        if (userInfo.charm != null) {
            tvCharm.setText(getContext().getString(R.string.format_level, userInfo.charm.level));
            charmLayout.setVisibility(View.VISIBLE);
        }

        if (config.joinInfo != null) {
            spend = config.joinInfo.feeRate;
            guardian = config.joinInfo.guardian;
            // The guard label is shown only when a guardian exists and its isAngel equals 1; any
            // other value counts as not a guard.
            isGuard = guardian != null && guardian.isAngel == 1 ? true : false;

            vSurface.setGuardLabelVisibility(isGuard ? View.VISIBLE : View.GONE);
        }

        // Camera close and switch buttons appear only for video calls; for an audio call both are
        // GONE.
        btnCloseCamera.setVisibility(config.callType == AVChatType.VIDEO.getValue() ? View.VISIBLE : View.GONE);
        btnSwitchCamera.setVisibility(config.callType == AVChatType.VIDEO.getValue() ? View.VISIBLE : View.GONE);

        // An outgoing call (isIncomingCall false) starts with the local preview in the small
        // window; an incoming call starts with it large.
        vSurface.setLocalPreviewInSmallSize(!config.isIncomingCall);
        vSurface.setDefTouch(this);

        // The top-gift strip is shown only when the join info carries at least one gift; otherwise
        // it is hidden rather than left empty.
        if(config.joinInfo!=null&&config.joinInfo.topGifts!=null&&config.joinInfo.topGifts.size()>0){
            wishgiftAdapter.setNewData(config.joinInfo.topGifts);
        }else{
            top_gift.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean isOpenVideo() {
        return !muteCamera;
    }

    @Override
    public void onUserJoin(String account) {
        if (vSurface == null) {
            return;
        }
        vSurface.initLargeSurfaceView(callConfig.calledId);
        vSurface.initSmallSurfaceView(callConfig.callId);
        avchatVideoTime.setOnChronometerTickListener(this);
        // Setting the base to the current elapsed realtime makes the call timer, and every spend
        // and points value derived from it, count from the moment the peer joined.
        avchatVideoTime.setBase(SystemClock.elapsedRealtime());
        avchatVideoTime.start();
        // Only when gender equals 1 are the config's isNotVideo and isMute flags applied as the
        // starting camera and microphone state; otherwise the defaults from init stay.
        if (callConfig.mUserInfo.gender == 1) {
            muteCamera = callConfig.isNotVideo;
            muteAudio = callConfig.isMute;
            nertcVideoCall.muteLocalAudio(muteAudio);

            btnCloseCamera.setSelected(muteCamera);
            btnMute.setSelected(muteAudio);
            if (muteCamera) {
                vSurface.localVideoOff();
            } else {
                vSurface.localVideoOn();
            }
        }
    }


    @Override
    public void sendDice(String rockMsg) {
    }


    @Override
    public void peerVideoOn() {
        if (vSurface != null) {
            vSurface.peerVideoOn();
        }
    }

    @Override
    public void peerVideoOff() {
        if (vSurface != null) {
            vSurface.peerVideoOff();
        }
    }

    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        if (msg == null) {
            return;
        }
        if (showMsgType.contains(msg.cmd)) {
            addMsgData(msg);

        }
        if (msg instanceof GiftChatMsg) {
            showGiftMsgAnim((GiftChatMsg) msg);
        } else if (msg instanceof GiftPrizeMsg) {
            addGiftPrizeMsg((GiftPrizeMsg) msg);
        } else if (msg instanceof GiftBarrageMsg) {
            addBarrageModel(((GiftBarrageMsg) msg).barrage);
        } else if (msg instanceof BarrageMsg) {
            addBarrageModel(((BarrageMsg) msg).barrage);
        } else if (msg instanceof UpdateguardscoreMsg) {
            updateGuardScore(((UpdateguardscoreMsg) msg).guardscore);
        } else if ("endcamera".equals(msg.cmd)) {
            CloseCameraMsg closeMsg = (CloseCameraMsg) msg;
            if (isCurrentChat(closeMsg.channelid)) {
                if (!TextUtils.isEmpty(closeMsg.msg)) {
                    ToastUtil.show(closeMsg.msg);
                }
                setForceCloseCamera();
            }
        }
    }

    private boolean isCurrentChat(long cid) {
        // Compares against the call id reported by the shared NERTCVideoCall instance, not a value
        // stored in the config.
        return (callConfig != null && cid == nertcVideoCall.getCid());
    }

    private void addMsgData(BaseCustomMsg msg) {
        if (chatMsgAdapter == null) {
            return;
        }
        chatMsgAdapter.addData(msg);
        // Scrolling is skipped for the first message; from two messages on the list jumps to the
        // newest item.
        if (chatMsgAdapter.getItemCount() > 1) {
            rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }
    }

    private void setForceCloseCamera() {
        // Forces the camera off through the shared controller and makes the button unclickable, so
        // the user cannot turn it back on for the rest of this view's life.
        AvController.getInstance().closeCamera(true);
        btnCloseCamera.setClickable(false);
    }

    private void updateGuardScore(int score) {
        if (guardian != null) {
            guardian.guardScore = score;
            // Shows the new score followed by a degree sign, e.g. a score of 42 reads "42°";
            // nothing is shown without a guardian.
            tvIntimacyDesc.setText(String.format("%s°", String.valueOf(guardian.guardScore)));
        }
    }

    private void addBarrageModel(BarrageModel barageMsg) {
        if (vGlobAnim != null) {
            vGlobAnim.addBarrageAnim(barageMsg);
        }
    }

    private void addGiftPrizeMsg(GiftPrizeMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.addGiftPrizeAnim(msg);
        }
    }

    private void showGiftMsgAnim(GiftChatMsg msg) {
        ChatNavigator navigator = ErrorDialogManager.getNavigator();
        // A gift animation is dropped while the navigator reports the gift panel as open, to avoid
        // playing over it.
        if (navigator != null && navigator.isGiftShowing()) {
            return;
        }
        if (vGlobAnim != null) {
            vGlobAnim.showGiftAnim(msg);
        }
    }

    private void showMsgInput() {
        // Focus is requested before the soft keyboard is shown so the keyboard attaches to the
        // message field; the function bar is hidden while typing.
        etInput.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
    }

    @Override
    public void keyBoardShow(int height) {
        // Lifts the input bar by the keyboard height and the message list by that height plus
        // 50dp, keeping the list just above the input bar; e.g. an 800px keyboard with 50dp at
        // 150px gives list margin 950px.
        MarginLayoutParams layoutParams = (MarginLayoutParams) inputBar.getLayoutParams();
        layoutParams.bottomMargin = height;
        inputBar.setLayoutParams(layoutParams);

        MarginLayoutParams msgLayout = (MarginLayoutParams) rvMsg.getLayoutParams();
        msgLayout.bottomMargin = height + ScreenUtil.dp2px(getContext(), 50);
        rvMsg.setLayoutParams(msgLayout);
    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the resting layout: input bar gone, function bar back, and the message list
        // sitting 50dp above the bottom.
        inputBar.setVisibility(GONE);
        functionBar.setVisibility(VISIBLE);
        MarginLayoutParams msgLayout = (MarginLayoutParams) rvMsg.getLayoutParams();
        msgLayout.bottomMargin = ScreenUtil.dp2px(getContext(), 50);
        rvMsg.setLayoutParams(msgLayout);
    }

    private void openSpeaker() {
        // muteSpeaker true means the speakerphone is off; the button's selected state mirrors the
        // flag and the SDK receives its inverse.
        muteSpeaker = !muteSpeaker;
        btnSpeaker.setSelected(muteSpeaker);
        NERtcEx.getInstance().setSpeakerphoneOn(!muteSpeaker);
    }

    private void muteAudio() {
        muteAudio = !muteAudio;
        btnMute.setSelected(muteAudio);
        nertcVideoCall.muteLocalAudio(muteAudio);
    }

    private void closeCamera() {
        // Toggles only through the surface view's local video on/off; the same flag is read by
        // isOpenVideo and by the activity pause/resume handlers.
        muteCamera = !muteCamera;
        btnCloseCamera.setSelected(muteCamera);
        if (muteCamera) {
            vSurface.localVideoOff();
        } else {
            vSurface.localVideoOn();
        }
    }

    private void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    private void btnGiftClick(View view) {
        SessionCustomization customization = SessionHelper.getAvChatCustomization();
        if (customization != null) {
            if (customization.onSendGiftButtonClickListener != null) {
                customization.onSendGiftButtonClickListener.onClick(
                        getContext(), view, callConfig.otherUserInfo.userId,
                        lastComboGift, MsgUserInfo.fromUserInfo(callConfig.otherUserInfo),
                        giftShopListener);
                // The countdown listener is removed once the gift shop opens; onGiftDismiss adds
                // it back when the shop closes.
                CountDownHelper.getInstance().removeListener(this);
            }
        }
    }

    private void btnSendClick() {
        // An empty field sends nothing; the message is sent as the local user to the peer and
        // echoed into the local list before the field is cleared.
        String content = etInput.getText().toString();
        if ("".equals(content)) {
            return;
        }
        if (callConfig == null || callConfig.otherUserInfo == null || callConfig.mUserInfo == null) {
            return;
        }
        BaseCustomMsg msg = NimCustomMsgManager.sendVideoTextMessage(
                callConfig.otherUserInfo.userId,
                content, callConfig.mUserInfo);
        addMsgData(msg);
        etInput.getText().clear();
    }

    @OnClick({R.id.btn_msg, R.id.btn_speaker, R.id.btn_mute, R.id.btn_close_camera,
            R.id.btn_switch_camera, R.id.btn_gift, R.id.et_input, R.id.btn_send, R.id.btn_endcall, R.id.ll_guard})
    public void onClick(View view) {
        int id = view.getId();
        // The fast-click guard runs before dispatch, so a rapid second tap on any bound control is
        // ignored.
        if (ClickUtil.isFastClick()) return;
        if (id == R.id.btn_msg) { //聊天
            showMsgInput();
        } else if (id == R.id.btn_speaker) {  //扬声器
            openSpeaker();
        } else if (id == R.id.btn_mute) {  //静音
            muteAudio();
        } else if (id == R.id.btn_close_camera) {  //关闭摄像头
            closeCamera();
        } else if (id == R.id.btn_switch_camera) { //转换摄像头
            switchCamera();
        } else if (id == R.id.btn_gift) { //礼物
            btnGiftClick(view);
        } else if (id == R.id.btn_send) {
            btnSendClick();
        } else if (id == R.id.btn_endcall) { //挂断电话
            if (controlCallback != null)
                controlCallback.closeActivity();
        }else if(id == R.id.ll_guard){
            // The guard request opens only for a user who is not already a guard and when the
            // peer's info is present.
            if(!isGuard&&callConfig.otherUserInfo!=null){
                GuardUtils.requestGuardCondition((Activity) getContext(), callConfig.otherUserInfo.userId);
            }
        }
    }

    private void sendGift() {
        if (lastComboGift != null) {
            ExchangeRuleRealm balance = BalanceManager.getBalance();
            if (balance.gold < lastComboGift.info.gift.price) {
                ToastHelper.show(getContext(), getContext().getString(R.string.gold_not_enough));
                return;
            }
            balance.gold -= lastComboGift.info.gift.price;
            BalanceManager.saveBalance(balance);
            lastComboGift.multi_amount = ++combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
            CountDownHelper.getInstance().start();
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);
        }
    }

    private int combo;

    @Override
    public void setPresenter(AvCallPresenter presenter) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (avchatVideoTime != null) {
            avchatVideoTime.stop();
        }
        if (vSurface != null) {
            vSurface.closeSession();
        }
        if (softKeyBoardUtil != null) {
            softKeyBoardUtil.setListener(null);
        }
    }

    private int tempInterval = 0;


    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Example for 90,000 ms elapsed: avChatTime = 90000/6000 = 15; spend uses integer 90000/60
        // = 1500, then 1500/1000 = 1.5 rounded up to 2, so spend = 2 × feeRate.
        long now = SystemClock.elapsedRealtime();
        long elapsedTime = now - chronometer.getBase();
        int avChatTime = (int) (elapsedTime / 6000);
        if (callConfig != null) {
            if (callConfig.joinInfo != null) {
                spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(elapsedTime / 60) / 1000);
            }
            // Points are pointRate times the count of 6-second units divided by 10, in integer
            // math; e.g. pointRate 5 at 60 s gives 5 × 10 / 10 = 5, and the label stays unchanged
            // while the result is 0.
            int jifeni = callConfig.mUserInfo.pointRate * avChatTime / 10;
            if (jifeni > 0) {
                tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(jifeni)));
            }
        }
        // tempInterval counts ticks and is shared with setGuardIntimacyCarousel, which resets it
        // whenever it switches mode.
        tempInterval++;
        // A guard with free calls left, or any non-guard, rotates between the two display modes; a
        // guard with no free calls is pinned to mode 1 and tempInterval keeps growing without
        // reset.
        if (guardian != null && isGuard) {
            if(guardian.freeCall > 0){
                setGuardIntimacyCarousel();
            }else{
                showType = 1;
                refreshGuardView(tempInterval, false);
            }
        } else {
            setGuardIntimacyCarousel();
        }
    }

    // switches showType to 1 after 30 ticks and back to 0 after 15 ticks
    private void setGuardIntimacyCarousel(){
        // In mode 0 refreshGuardView runs on every tick; in mode 1 it runs only on the tick that
        // switches back, before tempInterval is reset.
        if (showType == 0) {
            if (tempInterval == 30) {
                showType = 1;
                tempInterval = 0;
            }
            refreshGuardView(1, true);
        } else {
            if (tempInterval == 15) {
                showType = 0;
                refreshGuardView(tempInterval, true);
                tempInterval = 0;
            }
        }
    }

    private void refreshGuardView(int avChatTime, boolean justAdd) {
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
        // Shows the raw remaining milliseconds as reported by the countdown helper, without
        // converting to seconds.
        timeTv.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onCountDownFinish() {
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }


    @Override
    public void onCallEstablished() {
    }
}
