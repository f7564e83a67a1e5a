/*
 * Draws the controls over a one-to-one call and routes the user's taps and incoming events to the
 * call SDK and the screen's views. init copies the current speaker, mic and camera state from
 * AVChatManager into the buttons. setCallConfig then fills in peer info and applies the config's
 * mute flags and fee data. onUserJoin binds both video surfaces and starts the chronometer; each
 * tick recomputes spend and the on-screen score and steps the guard carousel. Custom messages
 * enter through onNewNotification into the message list or the animation view. The gift-combo
 * state lastComboGift is shared by the gift shop listener, the countdown callbacks and
 * setComboBtnVisibility.
 */
package com.netease.chat.view;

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
import com.netease.chat.AvCallConfig;
import com.netease.chat.mvp.presenter.AvCallPresenter;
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
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.CountDownHelper.CountDownListener;
import com.pingan.baselibs.utils.ClickUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.SoftKeyBoardUtil;
import com.pingan.baselibs.utils.SoftKeyBoardUtil.SoftKeyBoardListener;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.database.UserCache;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.Arrays;
import java.util.List;

public class VideoCallControlView  extends BaseControllerView implements Chronometer.OnChronometerTickListener, VideoCallSurfaceView.DefTouch, CountDownListener, SoftKeyBoardListener {

    @BindView(R.id.avchat_video_time)
    Chronometer avchatVideoTime;
    @BindView(R.id.btn_close_camera)
    ImageView btnCloseCamera;
    @BindView(R.id.btn_endcall)
    ImageButton btnEndcall;
    @BindView(R.id.btn_gift)
    ImageView btnGift;
    @BindView(R.id.btn_msg)
    ImageView btnMsg;
    @BindView(R.id.btn_mute)
    ImageView btnMute;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_speaker)
    ImageView btnSpeaker;
    @BindView(R.id.btn_switch_camera)
    ImageView btnSwitchCamera;
    @BindView(R.id.charm_layout)
    LinearLayout charmLayout;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.extra_function_layout)
    RelativeLayout extraFunctionLayout;
    @BindView(R.id.function_bar)
    RelativeLayout functionBar;
    @BindView(R.id.input_bar)
    LinearLayout inputBar;
    @BindView(R.id.iv_gift)
    ImageView giftIv;
    @BindView(R.id.iv_guard)
    ImageView ivGuard;
    @BindView(R.id.ll_guard)
    LinearLayout llGuard;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.top_gift1)
    RecyclerView top_gift;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.tv_charm)
    TextView tvCharm;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R.id.btn_combo)
    View btn_combo;
    @BindView(R.id.v_surface)
    VideoCallSurfaceView vSurface;


    @BindView(3802)
    GlobalAnimView vGlobAnim;


    private SysInitInfo initConfig;

    private AvCallPresenter callPresenter;


    private AvChatMsgAdapter chatMsgAdapter;
    private GiftChatMsg lastComboGift;
    private SoftKeyBoardUtil softKeyBoardUtil;
    private WishGiftAdapter wishgiftAdapter;

    /**
     * Only messages whose cmd is one of these values are appended to the chat list; other types
     * may still trigger an animation.
     */
    private List<String> showMsgType = Arrays.asList("live_notice", "videotext", "gift", "LIVE_DICE");

    /**
     * Carousel phase stepped by setGuardIntimacyCarousel, either 0 or 1; onChronometerTick also
     * forces it to 1 when the guard has no free call left.
     */
    private int showType = 0;
    private long freeCall = 0;
    /**
     * Amount of the current gift combo. It is taken from multi_amount when the combo button is
     * shown and reset to 1 when the combo ends.
     */
    private int combo;
    /**
     * Counts chronometer ticks since the last carousel switch; it is reset to 0 only inside
     * setGuardIntimacyCarousel.
     */
    private int tempInterval = 0;
    private boolean isGuard = false;
    private Guardian guardian;
    /**
     * Local toggle states kept in step with the selected state of their buttons; true means muted,
     * speaker off or camera off.
     */
    private boolean muteAudio = false;
    private boolean muteSpeaker = false;
    private boolean muteCamera = false;
    /**
     * Returned to the gift shop through getSpend. It starts at joinInfo.feeRate and is
     * recomputed on every chronometer tick.
     */
    private int spend;

    private GiftShopListener giftShopListener = new GiftShopListener() {

        @Override
        public int getSpend() {
            Log.e("GiftShopListener spend" , spend + "");
            return spend;
        }

        // Called when the gift shop closes after a send: it starts listening to the shared
        // countdown and shows the combo button for that gift until the countdown ends or the gift
        // button is pressed again.
        @Override
        public void onGiftDismiss(GiftChatMsg chatMsg) {
            CountDownHelper.getInstance().addListener(VideoCallControlView.this);
            lastComboGift = chatMsg;
            setComboBtnVisibility(View.VISIBLE);
        }

        // Each sent gift becomes the new combo candidate and is both listed in the chat and
        // animated; a null message is ignored.
        @Override
        public void onSendGiftMsg(GiftChatMsg chatMsg) {
            if(chatMsg == null){
                return;
            }
            lastComboGift = chatMsg;
            addMsgData(chatMsg);
            showGiftMsgAnim(lastComboGift);
        }
    };

    public VideoCallControlView(Context context) {
        super(context);
    }

    public VideoCallControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCallControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected  int getViewId(){
        return  R.layout.view_video_call_control;
    }

    @Override
    protected void init() {
        super.init();
        initConfig = UserCache.getInstance().getConfig();

        // The speaker flag is inverted because muteSpeaker is true when the SDK reports the
        // speaker disabled.
        muteSpeaker = !AVChatManager.getInstance().speakerEnabled();
        muteCamera = AVChatManager.getInstance().isLocalVideoMuted();
        muteAudio = AVChatManager.getInstance().isLocalAudioMuted();
        btnCloseCamera.setSelected(muteCamera);
        btnSpeaker.setSelected(muteSpeaker);
        btnMute.setSelected(muteAudio);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMsg.setLayoutManager(layoutManager);
        chatMsgAdapter = new AvChatMsgAdapter(getContext(), null);
        rvMsg.setAdapter(chatMsgAdapter);

        softKeyBoardUtil = new SoftKeyBoardUtil((Activity) getContext());
        softKeyBoardUtil.setListener(this);
        wishgiftAdapter = new WishGiftAdapter();
        // Configures the adapter for the horizontal top-gift strip; wishGiftClick then attaches
        // the item click handler.
        wishgiftAdapter.setList_item(1);
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        top_gift.setAdapter(wishgiftAdapter);
        wishGiftClick();

    }

    @Override
    public void setPresenter(AvCallPresenter callPresenter) {
        this.callPresenter = callPresenter;
    }



    private void wishGiftClick() {
        wishgiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                Gift item = (Gift) adapter.getItem(position);
                BalanceManager.refresh();
                MsgUserInfo.fromUserInfo(callConfig.otherUserInfo);
                if (item != null && lastComboGift != null && item.giftId.equals(lastComboGift.info.gift.giftId)) {
                    int count = lastComboGift.multi_amount;
                }
            }
        });
    }

    @Override
    public void onActivityResume() {
        // Nothing is done before the call is established. A camera or mic the user turned off
        // stays off, and only those left on are resumed.
        if(callConfig == null || !callConfig.isCallEstablish || vSurface == null){
            return;
        }
        if(!muteCamera){
            AVChatManager.getInstance().startVideoPreview();
            AVChatManager.getInstance().muteLocalVideo(false);
        }

        if(!muteAudio){
            AVChatManager.getInstance().muteLocalAudio(false);
        }

    }

    @Override
    public void onActivityStop() {
        // Mirror of onActivityResume: while in the background the camera preview is stopped and
        // local video and audio muted, but only for streams the user had not already muted, so
        // resume can restore them.
        if(callConfig == null  || !callConfig.isCallEstablish || vSurface == null){
            return;
        }
        if(!muteCamera){
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().muteLocalVideo(true);
        }

        if(!muteAudio){
            AVChatManager.getInstance().muteLocalAudio(true);
        }
    }

    @Override
    public void setCallConfig(AvCallConfig config) {
        super.setCallConfig(config);
        if(config == null){
            return;
        }
        userInfoLayout.setVisibility(VISIBLE);
        UserInfo userInfo = config.otherUserInfo;
        tvNick.setText(userInfo.nickname);
        // Only when the local user's gender is 1 are the config's camera and mic flags pushed to
        // the SDK, the buttons and the local surface; otherwise the state read in init stands.
        if(config.mUserInfo.gender ==1){
            muteCamera = config.isNotVideo;
            muteAudio = config.isMute;
            AVChatManager.getInstance().muteLocalAudio(muteAudio);
            AVChatManager.getInstance().muteLocalVideo(muteCamera);
            btnCloseCamera.setSelected(muteCamera);
            btnMute.setSelected(muteAudio);
            if(muteCamera){
                vSurface.localVideoOff();
            }else{
                vSurface.localVideoOn();
            }
        }
        if (userInfo.charm != null) {
            tvCharm.setText(getContext().getString(R.string.format_level, userInfo.charm.level));
            charmLayout.setVisibility(View.VISIBLE);
        }
        // Spend starts at one fee-rate unit until the first tick recomputes it. The guard label is
        // shown only when a guardian exists with isAngel equal to 1.
        if(config.joinInfo != null){
            spend = config.joinInfo.feeRate;
            guardian = config.joinInfo.guardian;
            if(guardian != null && guardian.isAngel == 1){
                isGuard = true;
            }else{
                isGuard = false;
            }
            vSurface.setGuardLabelVisibility(isGuard ? VISIBLE : GONE);
        }
        // Camera toggle and switch buttons appear only for a video-type call; an audio call hides
        // both.
        boolean flag = config.callType == AVChatType.VIDEO.getValue() ? true : false;
        btnCloseCamera.setVisibility(flag ? VISIBLE : GONE);
        btnSwitchCamera.setVisibility(flag ? VISIBLE : GONE);

        // The caller (not incoming) gets its own preview in the small window; the callee starts
        // with the opposite arrangement.
        vSurface.setLocalPreviewInSmallSize(!config.isIncomingCall);
        vSurface.setDefTouch(this);

        // The top-gift strip is hidden when joinInfo is missing or its topGifts list is null or
        // empty.
        if (config.joinInfo != null && config.joinInfo.topGifts!=null&&config.joinInfo.topGifts.size() >0){
            wishgiftAdapter.setNewData(config.joinInfo.topGifts);
        }else {
            top_gift.setVisibility(GONE);
        }
    }



    @Override
    public void onUserJoin(String account) {
        if(vSurface == null){
            return;
        }
        // The large surface is bound to the called side's id and the small one to the caller's id.
        // The chronometer base is reset to now, so all fee and score values on each tick count
        // from the peer joining.
        vSurface.initLargeSurfaceView(callConfig.calledId);
        vSurface.initSmallSurfaceView(callConfig.callId);

        avchatVideoTime.setOnChronometerTickListener(this);
        avchatVideoTime.setBase(SystemClock.elapsedRealtime());
        avchatVideoTime.start();

    }

    @Override
    public void onCallEstablished() {
    }

    @Override
    public void peerVideoOn() {
        super.peerVideoOn();
        if (vSurface != null) {
            vSurface.peerVideoOn();
        }
    }

    @Override
    public void peerVideoOff() {
        super.peerVideoOff();
        if (vSurface != null) {
            vSurface.peerVideoOff();
        }
    }

    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        if (msg == null) return;

        // A message can be both listed and animated: a gift whose cmd is in showMsgType is added
        // to the list and then goes through the GiftChatMsg branch.
        if (showMsgType.contains(msg.cmd)) {
            addMsgData(msg);
        }

        if (msg instanceof GiftChatMsg) {
            showGiftMsgAnim((GiftChatMsg) msg);
        } else if (msg instanceof GiftPrizeMsg) {
            addGiftPrizeMsg((GiftPrizeMsg) msg);
        } else if (msg instanceof GiftBarrageMsg) {
            GiftBarrageMsg barrageMsg = (GiftBarrageMsg) msg;
            addBarrageModel(barrageMsg.barrage);
        } else if (msg instanceof BarrageMsg) {
            BarrageMsg barrageMsg = (BarrageMsg) msg;
            addBarrageModel(barrageMsg.barrage);
        } else if (msg instanceof UpdateguardscoreMsg) {
            UpdateguardscoreMsg updateMsg = (UpdateguardscoreMsg) msg;
        } else if("endcamera".equals(msg.cmd)) {
            CloseCameraMsg closeCameraMsg = (CloseCameraMsg)msg;
            if(isCurrentChat(closeCameraMsg.channelid)){
                if(!TextUtils.isEmpty(closeCameraMsg.msg)){
                    ToastUtil.show(closeCameraMsg.msg);
                }
                setForceCloseCamera();
            }
        }
    }

    private void refreshGuardView(int time, boolean isAnim) {
    }

    private boolean isCurrentChat(long channelId){
        // Returns false when no config is set, so channel-scoped messages are ignored before
        // setCallConfig.
        if(callConfig==null || channelId != callConfig.chatId){
            return false;
        }
        return true;
    }

    private void addMsgData(BaseCustomMsg msg) {
        if(chatMsgAdapter==null){
            return;
        }
        chatMsgAdapter.addData(msg);
        int size = chatMsgAdapter.getItemCount();
        // Scrolls to the newest message only when the list holds at least two items.
        if(size > 1){
            rvMsg.scrollToPosition(size-1);
        }
    }

    private void setForceCloseCamera() {
        // The camera is closed through AvController and the button made unclickable, so the user
        // cannot turn it back on for the rest of this view's life.
        AvController.getInstance().closeCamera(true);
        btnCloseCamera.setClickable(false);
    }

    private void addBarrageModel(BarrageModel data) {
        if (vGlobAnim != null) {
            vGlobAnim.addBarrageAnim(data);
        }
    }

    private void addGiftPrizeMsg(GiftPrizeMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.addGiftPrizeAnim(msg);
        }
    }

    private void showGiftMsgAnim(GiftChatMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.showGiftAnim(msg);
        }
    }


    @OnClick({R.id.btn_msg, R.id.btn_speaker, R.id.btn_mute, R.id.btn_close_camera, R.id.btn_switch_camera,
            R.id.btn_gift, R.id.et_input, R.id.btn_send, R.id.btn_endcall, R.id.ll_guard, R.id.btn_combo})
    public void onClick(View view) {
        int id = view.getId();
        // The combo button skips the fast-click check so rapid combo taps all go through; every
        // other button returns early when ClickUtil reports a fast click.
        if (id == R.id.btn_combo) {

        } else if (ClickUtil.isFastClick()) {
            return;
        }

        if (id == R.id.btn_msg) {
            showMsgInput();
        } else if (id == R.id.btn_speaker) {
            // Each toggle flips the local flag and button state first and then asks AvController
            // to toggle, so the flag and the SDK state only stay matched if both start in step.
            muteSpeaker =! muteSpeaker;
            btnSpeaker.setSelected(muteSpeaker);
            AvController.getInstance().toggleSpeaker();
        } else if (id == R.id.btn_mute) {
            muteAudio =! muteAudio;
            btnMute.setSelected(muteAudio);
            AvController.getInstance().toggleMute();
        } else if (id == R.id.btn_close_camera) {
            muteCamera =! muteCamera;
            btnCloseCamera.setSelected(muteCamera);
            if(muteCamera){
                vSurface.localVideoOff();
            }else{
                vSurface.localVideoOn();
            }
            AvController.getInstance().closeCamera(muteCamera);
        } else if (id == R.id.btn_switch_camera) {
            AvController.getInstance().switchCamera();
        } else if (id == R.id.btn_gift) {
            // The shop receives the current combo gift before setComboBtnVisibility(GONE) sends
            // the combo-end message and clears it. The countdown listener is removed so a late
            // finish cannot hide the button again.
            SessionCustomization customization = SessionHelper.getAvChatCustomization();
            if (customization != null && customization.onSendGiftButtonClickListener != null) {
                customization.onSendGiftButtonClickListener.onClick(getContext(), view, callConfig.otherUserInfo.userId, lastComboGift , MsgUserInfo.fromUserInfo(callConfig.otherUserInfo) , giftShopListener);
                CountDownHelper.getInstance().removeListener(this);
                setComboBtnVisibility(View.GONE);
            }
        } else if (id == R.id.et_input) {

        } else if (id == R.id.btn_send) {
            String msg = etInput.getText().toString();
            // An empty input is ignored, as is a send before the config and both user infos are
            // known; after a send the message is shown locally and the input cleared.
            if ("".equals(msg)) {

            } else if(callConfig == null || callConfig.otherUserInfo == null || callConfig.mUserInfo == null){
            } else {
                addMsgData(NimCustomMsgManager.sendVideoTextMessage(callConfig.otherUserInfo.userId, msg, callConfig.mUserInfo));
                etInput.getText().clear();
            }
        } else if (id == R.id.btn_endcall) {
            if(controlCallback != null){
                controlCallback.closeActivity();
            }
        } else if (id == R.id.ll_guard) {
            // Opens the guard request flow only when the user is not already a guard of this peer.
            if (!isGuard && callConfig.otherUserInfo != null) {
                GuardUtils.requestGuardCondition((Activity) getContext(), callConfig.otherUserInfo.userId);
            }
        }
    }

    @Override
    public void focusSuccess() {
        callConfig.otherUserInfo.isFollowed = 1;
    }

    private void setComboBtnVisibility(int visibility) {
        // With no combo gift the button is always hidden. Showing it loads the gift icon and takes
        // its amount. Hiding it sends a combo-end message for that gift, clears it and resets
        // combo to 1.
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                combo = lastComboGift.multi_amount;
                ImageLoader2.loadImage(lastComboGift.info.gift.src, giftIv);
            } else {
                NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                lastComboGift = null;
                combo = 1;
            }
            btn_combo.setVisibility(visibility);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer, closes the video session and drops the keyboard and control callbacks,
        // so a late event cannot reach this detached view.
        super.onDetachedFromWindow();
        if (avchatVideoTime != null) {
            avchatVideoTime.stop();
        }
        if (vSurface != null) {
            vSurface.closeSession();
        }
        if(softKeyBoardUtil != null){
            softKeyBoardUtil.setListener(null);
        }
        controlCallback = null;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Elapsed time is in milliseconds from the base set in onUserJoin. For example, at 125000
        // ms, 125000 / 60 = 2083, 2083 / 1000.0 = 2.083, and the ceiling is 3, so spend becomes 3
        // times feeRate. At that time count is 125000 / 6000 = 20, and with videoRate 5 the score
        // is 20 * 5 / 10 = 10.
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        int count = (int) (time / 6000);
        if(callConfig != null) {
            if(callConfig.joinInfo != null) {
                spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(time / 60) / 1000.0);
            }
            int score = count * callConfig.mUserInfo.videoRate / 10;
            // The score text is updated only once it is positive, so it keeps its layout value for
            // the first ticks.
            if(score > 0) {
                tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(score)));
            }
        }

        tempInterval ++;

        // A guard with no free call left stops the carousel and is pinned to phase 1; any other
        // case steps the carousel.
        if (guardian!=null && isGuard){
            if (guardian.freeCall > 0) {
                setGuardIntimacyCarousel();
            } else {
                showType = 1;
                refreshGuardView(tempInterval, false);
            }
        }else {
            setGuardIntimacyCarousel();
        }

    }


    // Alternates showType: 0 -> 1 after 30 ticks, 1 -> 0 after 15 ticks
    private void setGuardIntimacyCarousel() {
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


    @Override
    public boolean isOpenVideo() {
        // Reports video as open unless the local camera toggle is off.
        return !muteCamera;
    }


    @Override
    public void onCountDownTicks(long millisUntilFinished) {
        // Shows the countdown's remaining milliseconds as raw digits next to the combo button.
        timeTv.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onCountDownFinish() {
        // When the combo countdown runs out the combo is ended the same way as pressing the gift
        // button.
        setComboBtnVisibility(View.GONE);
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    private void showMsgInput() {
        etInput.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(View.GONE);
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(etInput, 0);
    }

    @Override
    public void keyBoardShow(int height) {
        // The input bar is lifted by the keyboard height, and the message list sits 50dp above
        // that so its last rows stay visible.
        MarginLayoutParams params = (MarginLayoutParams) inputBar.getLayoutParams();
        params.bottomMargin = height;
        inputBar.setLayoutParams(params);

        params = (MarginLayoutParams) rvMsg.getLayoutParams();
        params.bottomMargin = height + ScreenUtil.dp2px(getContext(), 50);
        rvMsg.setLayoutParams(params);
    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the normal layout: the function bar returns and the message list drops back to
        // 50dp above the bottom.
        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);

        MarginLayoutParams params = (MarginLayoutParams) rvMsg.getLayoutParams();
        params.bottomMargin = ScreenUtil.dp2px(getContext(), 50);
        rvMsg.setLayoutParams(params);
    }

    @Override
    public void sendDice(String result) {

    }
}
