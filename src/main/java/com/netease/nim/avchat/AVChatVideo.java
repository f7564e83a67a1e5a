/*
 * Drives the video-call screen. onCallStateChange reacts to each call state: on the first
 * video-mode state it binds the views once, then it switches which regions show, starts the call
 * timer and enables the camera, mute, speaker and record toggles. Button and toggle taps are
 * routed by view id to the call listener. Chat text, gift, barrage and prize messages are appended
 * to a message list or played on a gift animation view. A chronometer tick derives the caller's
 * spend and the shown points from elapsed time, and a shared countdown keeps a combo button alive
 * that resends the last gift. Camera frames pass through videoFrameFilter, which lazily creates a
 * beauty effect, converts each frame in place and drops frames after a size change, until
 * releaseRtc tears the effect down.
 */
package com.netease.nim.avchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.ToastHelper;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.ksyun.media.player.KSYTextureView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.R;
import com.netease.nim.avchat.constant.CallStateEnum;
import com.netease.nim.avchat.widgets.ToggleListener;
import com.netease.nim.avchat.widgets.ToggleState;
import com.netease.nim.avchat.widgets.ToggleView;
import com.netease.nim.avchat.widgets.WaveLineHelper;
import com.netease.nim.avchat.widgets.WaveLineView;
import com.netease.nim.session.SessionHelper;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.wishgift.SendGiftDialog;
import com.netease.nim.uikit.business.wishgift.WishGiftAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.SceneEnum;
import com.netease.nim.uikit.mochat.custommsg.msg.SceneMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.mochat.guard.GuardUtils;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.CountDownHelper.CountDownListener;
import com.pingan.baselibs.utils.KeyboardUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.VideoPathResolver;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Tag;
import com.dalretec.modellib.net.callback.ApiCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class AVChatVideo implements View.OnClickListener, Chronometer.OnChronometerTickListener, ToggleListener, CountDownListener {
    /**
     * Static, so every instance shares the flag. It turns true when a call reaches the connected
     * VIDEO state and is reset only through the setter.
     */
    private static boolean isShowEvaluate = false;

    public static boolean getIsShowEvaluate() {
        return isShowEvaluate;
    }

    public static void setIsShowEvaluate(boolean isShowEvaluate) {
        AVChatVideo.isShowEvaluate = isShowEvaluate;
    }

    private Context context;

    /**
     * Distance in pixels from the screen top to the bottom edge of the top bar, captured in
     * setTopRoot; zero means it has not been measured yet.
     */
    private int topRootHeight = 0;

    // 顶部区域
    private View topRoot; // 顶部区域根节点
    private Chronometer time; // 计时器
    private TextView netUnstableTV; // 网络不稳定
    private ToggleView switchCameraToggle; // 前后置摄像头切换按钮
    private ToggleView closeCameraToggle; // 摄像头开关
    private ToggleView muteToggle; // 静音开关
    private ToggleView speakerToggle; // 扬声器开关
    private View recordToggle; // 录制按钮
    private View hangUpImg;

    // 语音话单区域
    private View recordView; // 语音话单
    private View recordTip; // 语音话单提示
    private View recordWarning; // 语音话单警告


    // 中间区域
    private View middleRoot; // 中间区域根节点
    private TextView notifyTV; // 接听通知


    private TextView refuseTV; // 拒绝
    private TextView receiveTV; // 接听
    private RoundedImageView headImg; // 接听头像
    private TextView nickNameTV; // 接听昵称
    private TextView tvsignature;
    private TextView tvTuhao;
    private KSYTextureView ksyTextureView;
    private LinearLayout review_layout;

    // 权限请求显示区域
    private View permissionRoot;

    private AVChatUI manager; // 逻辑管理层
    private View root; // 视频通话根布局
    private AVChatUIListener listener; // UI按键响应回调
    private TextView notify; // 底部通知

    private GiftChatMsg lastCombo;
    /**
     * The gift last sent through the gift shop, which the combo button resends.
     * giftShopListener.onSendGiftMsg sets it, and hiding the combo button clears it.
     */
    private GiftChatMsg lastComboGift;


    /**
     * Only stores the collaborators; no view is looked up here, so every view field stays null
     * until findViews runs on the first video-mode state.
     */
    public AVChatVideo(Context context, View root, AVChatUIListener listener, AVChatUI manager) {
        this.context = context;
        this.root = root;
        this.listener = listener;
        this.manager = manager;
    }

    /**
     * Makes findViews look up views and attach listeners only once. closeSession also reads it and
     * skips teardown when the views were never bound.
     */
    private boolean init = false;

    /**
     * Set when an outgoing call starts or begins connecting. enableToggle consumes it on the VIDEO
     * state and clears it, so recording and the camera switch are enabled once per call.
     */
    private boolean shouldEnableToggle = false;

    /**
     * True while an audio call is being upgraded to video. During that time a tap on the
     * switch-to-audio button only shows a toast, until the VIDEO state clears the flag.
     */
    private boolean isInSwitch = false;

    /**
     * Binds the views and listeners, then picks the pre-answer middle layout: the guard layout
     * when guard mode is on, a looping muted preview video when the join info carries one, or
     * otherwise a plain layout with an animated wave. It reads isGuard, needShowGuard and
     * joinInfo, which onCallStateChange fills in before it calls this method.
     */
    private void findViews() {
        if (init || root == null) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);

        rl_gift_parent = root.findViewById(R.id.rl_gift_parent);
        svgaGiftAnimView = root.findViewById(R.id.v_glob_anim);
        btn_combo = root.findViewById(R.id.btn_combo);
        timeTv = root.findViewById(com.netease.nim.uikit.R.id.tv_time);
        giftIv = root.findViewById(com.netease.nim.uikit.R.id.iv_gift_select);
        videoBeautyLayout = root.findViewById(R.id.video_beauty_layout);
        RelativeLayout rl_blank_view = root.findViewById(R.id.video_beauty_blank_view);
        LinearLayout rl_content_view = root.findViewById(R.id.background_beauty_content_view);
        LinearLayout video_beauty_origin_layout = root.findViewById(R.id.video_beauty_origin);
        videoBeautyOriginIv = root.findViewById(R.id.video_beauty_origin_iv);
        LinearLayout video_beauty_natural_layout =  root.findViewById(R.id.video_beauty_natural);
        videoBeautyNaturalIv = root.findViewById(R.id.video_beauty_natural_iv);
        videoBeautyStrength = root.findViewById(R.id.beauty_strength);
        final SeekBar beautyLevelSSBar = root.findViewById(R.id.beauty_dip_strength_control);
        final SeekBar filterLevelSSBar = root.findViewById(R.id.beauty_contrast_strength_control);
        TextView btn_cancel = root.findViewById(R.id.video_beauty_button_cancel);
        TextView btn_confirm = root.findViewById(R.id.video_beauty_button_confirm);
        rl_blank_view.setOnClickListener(beautyListener);
        rl_content_view.setOnClickListener(beautyListener);
        video_beauty_origin_layout.setOnClickListener(beautyListener);
        video_beauty_natural_layout.setOnClickListener(beautyListener);
        btn_cancel.setOnClickListener(beautyListener);
        btn_confirm.setOnClickListener(beautyListener);
        beautyLevelSSBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoEffect == null)
                    return;
                int progress = beautyLevelSSBar.getProgress();
                // The level is applied only when the finger is lifted, not on every step. Integer
                // division turns progress into coarse steps; for example, progress 45 gives level
                // 2.
                mVideoEffect.setBeautyLevel(progress / 20);
            }
        });
        filterLevelSSBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoEffect == null)
                    return;
                int progress = filterLevelSSBar.getProgress();
                // Progress is scaled to a fraction; for example, 45 gives 0.45. The tap does
                // nothing until the first filtered frame has created the effect.
                mVideoEffect.setFilterLevel(progress / 100f);
            }
        });
        btn_combo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift();
            }
        });

        rlBeforeContentView = root.findViewById(R.id.rl_before);

        rl_bg_blur = root.findViewById(R.id.rl_bg_blur);
        ivBlurHead = root.findViewById(R.id.iv_blur_head);
        // Drops any earlier pre-answer layout before one of the three variants is added.
        rlBeforeContentView.removeAllViews();
        View middleHolder;
        if (isGuard && needShowGuard) {
            // With the guard layout, middleRoot is left unassigned, so setMiddleRoot shows or
            // hides rlBeforeContentView instead.
            middleHolder = mInflater.inflate(R.layout.include_guard_calling_layout, null);
            if (rlBeforeContentView != null) {
                rlBeforeContentView.addView(middleHolder);
            }
        } else {
            if (joinInfo != null && !TextUtils.isEmpty(joinInfo.avatarVideo)) {
                middleHolder = mInflater.inflate(R.layout.include_video_calling_layout, null);
                middleRoot = middleHolder.findViewById(R.id.avchat_video_middle_control); // 中间区域根节点
                if (rlBeforeContentView != null) {
                    rlBeforeContentView.addView(middleHolder);
                }
                ksyTextureView = middleHolder.findViewById(R.id.videoView);
                // The preview is muted, looped, set to scaling mode 2 and prepared asynchronously
                // from the resolved path. An IOException only prints a stack trace, and the screen
                // then has no preview.
                try {
                    ksyTextureView.setVolume(0.0f, 0.0f);
                    ksyTextureView.setLooping(true);
                    ksyTextureView.setVideoScalingMode(2);
                    String path = joinInfo.avatarVideo;
                    ksyTextureView.setDataSource(VideoPathResolver.getInstance().resolve(context, path));
                    ksyTextureView.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                middleHolder = mInflater.inflate(R.layout.include_normal_calling_layout, null);
                middleRoot = middleHolder.findViewById(R.id.avchat_video_middle_control); // 中间区域根节点
                if (rlBeforeContentView != null) {
                    rlBeforeContentView.addView(middleHolder);
                }
                // 波浪线
                WaveLineView waveLineView = middleRoot.findViewById(R.id.waveLine);
                waveLineView.setBorder(0, ContextCompat.getColor(context, R.color.pink));
                waveLineView.setShapeType(WaveLineView.ShapeType.SQUARE);
                waveLineView.setWaveColor(ContextCompat.getColor(context, R.color.pink), ContextCompat.getColor(context, R.color.pink));
                // The wave keeps animating until clearBeforeView cancels it when the call connects
                // or ends.
                mWaveHelper = new WaveLineHelper(waveLineView, 0.2f);
                mWaveHelper.start();

            }
        }
        // These lookups run against whichever middle layout was added above. An id that layout
        // lacks comes back null from findViewById.
        rlReceive = rlBeforeContentView.findViewById(R.id.rl_receive);
        tv_income_tips = rlBeforeContentView.findViewById(R.id.tv_income_tips);

        // 顶部区域
        topRoot = root.findViewById(R.id.avchat_video_top_control); // 顶部区域根节点
        View toAudio = topRoot.findViewById(R.id.avchat_video_switch_audio);
        toAudio.setOnClickListener(this);

        time = topRoot.findViewById(R.id.avchat_video_time); // 计时器
        time.setOnChronometerTickListener(this);
        netUnstableTV = topRoot.findViewById(R.id.avchat_video_netunstable); // 网络不稳定
        headImg = rlBeforeContentView.findViewById(R.id.avchat_video_head); // 接听头像
        nickNameTV = rlBeforeContentView.findViewById(R.id.avchat_video_nickname); // 接听昵称
        tvsignature = rlBeforeContentView.findViewById(R.id.tv_signature);
        review_layout = rlBeforeContentView.findViewById(R.id.review_layout);
        tvTuhao = rlBeforeContentView.findViewById(R.id.tv_tuhao);
        notifyTV = rlBeforeContentView.findViewById(R.id.avchat_notify); // 接听通知
        notify = rlBeforeContentView.findViewById(R.id.notify); // 底部通知
        refuseTV = rlBeforeContentView.findViewById(R.id.refuse); // 拒绝
        receiveTV = rlBeforeContentView.findViewById(R.id.receive); // 接听
        refuseTV.setOnClickListener(this);
        receiveTV.setOnClickListener(this);

        // 语音话单
        recordView = root.findViewById(R.id.avchat_record_layout); // 语音话单
        recordTip = recordView.findViewById(R.id.avchat_record_tip); // 语音话单提示
        recordWarning = recordView.findViewById(R.id.avchat_record_warning); // 语音话单警告



        // 切换摄像头按钮
        switchCameraToggle = new ToggleView(rlBeforeContentView.findViewById(R.id.avchat_switch_camera), ToggleState.DISABLE, this);
        // 关闭摄像头按钮
        closeCameraToggle = new ToggleView(rlBeforeContentView.findViewById(R.id.avchat_close_camera), ToggleState.OFF, this);
        // 静音按钮
        muteToggle = new ToggleView(rlBeforeContentView.findViewById(R.id.avchat_video_mute), ToggleState.OFF, this);
        // 扬声器开关按钮
        speakerToggle = new ToggleView(rlBeforeContentView.findViewById(R.id.avchat_audio_speaker), ToggleState.ON, this);

        // Puts the audio engine into the state the toggles start in: microphone unmuted and
        // speaker on.
        AVChatManager.getInstance().muteLocalAudio(false);
        AVChatManager.getInstance().setSpeaker(true);
        // 录制按钮
        recordToggle = rlBeforeContentView.findViewById(R.id.avchat_video_record);
        // Recording stays disabled until enableToggle or onAudioToVideo turns it on after the call
        // connects.
        recordToggle.setEnabled(false);
        recordToggle.setOnClickListener(this);

        // 挂断按钮
        hangUpImg = rlBeforeContentView.findViewById(R.id.avchat_video_logout);
        hangUpImg.setOnClickListener(this);

        // 权限请求显示区域
        permissionRoot = root.findViewById(R.id.avchat_video_permission_control);

        btn_endcall = root.findViewById(R.id.btn_endcall);
        btn_endcall.setOnClickListener(this);

        extraFunctionLayout = root.findViewById(R.id.extraFunctionLayout);
        ImageButton btn_msg = extraFunctionLayout.findViewById(R.id.btn_msg);
        btn_msg.setOnClickListener(this);
        ImageButton btn_gift = extraFunctionLayout.findViewById(R.id.btn_gift);
        btn_gift.setOnClickListener(this);
        ImageView imageView = extraFunctionLayout.findViewById(R.id.start_beauty_btn);
        imageView.setOnClickListener(this);
        recyclerView = extraFunctionLayout.findViewById(R.id.rv_msg);
        gift_recyclerView = extraFunctionLayout.findViewById(R.id.top_gift);
        // The top gift strip scrolls horizontally, and ChatDetailItemDecoration pushes each item
        // 15 px to the right.
        wishGiftAdapter = new WishGiftAdapter();
        gift_recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        gift_recyclerView.setAdapter(wishGiftAdapter);
        wishgiftclick(wishGiftAdapter);
        gift_recyclerView.addItemDecoration(new ChatDetailItemDecoration(15));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The chat adapter gets the icons held by the manager; addMsgData appends every later
        // message to it.
        chatMsgAdapter = new AvChatMsgAdapter(context, manager.getMsgIcons());
        recyclerView.setAdapter(chatMsgAdapter);
        tv_chat = extraFunctionLayout.findViewById(R.id.tv_chat);
        tv_chat.setMovementMethod(LinkMovementMethod.getInstance());
        inputBar = extraFunctionLayout.findViewById(R.id.inputBar);
        et_input = extraFunctionLayout.findViewById(R.id.et_input);
        Button btn_send = extraFunctionLayout.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);

        // A second set of toggles for the in-call bar. Both sets report taps through toggleOn and
        // toggleOff into onClick, so either set triggers the same listener actions. setBottomRoot
        // copies the first set's states onto this one.
        extraSwitchCameraToggle = new ToggleView(extraFunctionLayout.findViewById(R.id.btn_switch_camera),
                ToggleState.DISABLE, this);
        extraCloseCameraToggle = new ToggleView(extraFunctionLayout.findViewById(R.id.btn_close_camera),
                ToggleState.OFF, this);
        extraMuteToggle = new ToggleView(extraFunctionLayout.findViewById(R.id.btn_mute), ToggleState.OFF, this);
        extraSpeakerToggle = new ToggleView(extraFunctionLayout.findViewById(R.id.btn_speaker), ToggleState.ON, this);

        // These views exist only in the guard layout, so they stay null unless guard mode is on.
        // setGuardCallingView and updateTags check the same condition before using them.
        if (isGuard && needShowGuard) {
            rlCallIntimacy = rlBeforeContentView.findViewById(R.id.rl_intimacy);
            tvCallIntimacy = rlBeforeContentView.findViewById(R.id.tv_intimacy);
            flagLayout = rlBeforeContentView.findViewById(R.id.flag_layout);
            llLevel = rlBeforeContentView.findViewById(R.id.ll_level);
            ivLevel = rlBeforeContentView.findViewById(R.id.iv_level);
        }

        userInfoLayout = root.findViewById(R.id.userInfoLayout);
        tv_nickname = userInfoLayout.findViewById(R.id.tv_nickname);
        ivGuard = userInfoLayout.findViewById(R.id.iv_guard);
        tvGuardDesc = userInfoLayout.findViewById(R.id.tv_desc);
        tvIntimacy = userInfoLayout.findViewById(R.id.tv_intimacy_desc);
        charmLayout = userInfoLayout.findViewById(R.id.charmLayout);
        tv_charm = userInfoLayout.findViewById(R.id.tv_charm);
        tv_jifen = userInfoLayout.findViewById(R.id.tv_jifen);

        // The flag is set before the gift scene is entered, so later video states neither bind the
        // views again nor resend ENTER_SCENE.
        init = true;

        //初始化礼物Anim;
        initGiftAnim();

    }

    /**
     * Opens the gift dialog for a tapped gift in the top strip. The balance is first checked
     * against the cached exchange rule, and the dialog's dismiss callback registers this class
     * with the shared countdown again.
     */
    private void wishgiftclick(WishGiftAdapter wishGiftAdapter) {
        wishGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The gift is read from the adapter's data at the tapped position.
                Gift gift = (Gift) adapter.getData().get(position);
                //判断金额
                ExchangeRuleRealm exchangeRuleRealm = BalanceManager.getExchangeRule();
                if (notEnoughCoin(exchangeRuleRealm, gift.price)) {
                    return;
                }
                // mOtherUserInfo is filled by the async profile request in loadRabbitUserInfo; the
                // dialog gets whatever it holds at the moment of the tap.
                MsgUserInfo sendTo = MsgUserInfo.fromUserInfo(mOtherUserInfo);
                SendGiftDialog sendGiftDialog = new SendGiftDialog()
                        .setNumDialog(false)
                        .setScene("call")
                        .setGift(gift)
                        .setChoseUser(sendTo)
                        .setLastComboGift(null)
                        .setCombo(0)
                        .setGiftShopListener(new GiftShopListener() {
                            @Override
                            public void onGiftDismiss(GiftChatMsg lastComboGift) {
                                CountDownHelper.getInstance().addListener(AVChatVideo.this);
                            }
                            @Override
                            public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
                                if (giftChatMsg == null) {
                                    return;
                                }
                                showGiftMsg(giftChatMsg);
                            }

                            @Override
                            public int getSpend() {
                                // Reports zero spend to the dialog opened from the gift strip.
                                // giftShopListener, by contrast, reports the running call spend.
                                return 0;
                            }
                        });
                // The context is cast to FragmentActivity, so the screen must be hosted by one for
                // the dialog to show.
                sendGiftDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);

            }
        });
    }

    /**
     * Returns true and shows a toast when the cached gold is below the price, for example gold 50
     * against price 80. A missing exchange rule counts as enough, so the caller goes ahead without
     * a check.
     */
    private boolean notEnoughCoin(ExchangeRuleRealm exchangeRuleRealm, int price) {
        if (exchangeRuleRealm == null) {
            return false;
        }
        if (exchangeRuleRealm.gold < price) {
            ToastHelper.show(context, context.getString(R.string.gold_not_enough));
            return true;
        }
        return false;
    }

    /**
     * Removes any combo gift saved from an earlier session and announces entry into the video
     * scene; clearGiftAnim sends the matching QUIT_SCENE.
     */
    private void initGiftAnim() {
        //移除本地缓存的lastComboGift
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        SceneMsg sceneMsg = new SceneMsg();
        sceneMsg.scene = SceneEnum.VIDEO.getValue();
        sceneMsg.cmd = "ENTER_SCENE";
        NimCustomMsgManager.sendSceneMessage(sceneMsg);
    }

    /**
     * Stops the shared countdown, destroys the animation view if it was bound, and leaves the
     * video scene that initGiftAnim entered.
     */
    public void clearGiftAnim() {
        CountDownHelper.getInstance().cancel();
        if (svgaGiftAnimView != null)
            svgaGiftAnimView.destroy();
        SceneMsg sceneMsg = new SceneMsg();
        sceneMsg.scene = SceneEnum.VIDEO.getValue();
        sceneMsg.cmd = "QUIT_SCENE";
        NimCustomMsgManager.sendSceneMessage(sceneMsg);
    }

    /**
     * Resends the last gift as the next step of a combo. It checks the cached balance, deducts the
     * price locally and saves it, raises combo into multi_amount, sends the gift and restarts the
     * countdown. For example, with combo at 3 this tap sends multi_amount 4. Without a previous
     * gift nothing happens.
     */
    private void sendGift() {
        if (lastComboGift != null) {
            //判断个人账户余额
            ExchangeRuleRealm exchangeRuleRealm = BalanceManager.getExchangeRule();
            if (notEnoughCoin(exchangeRuleRealm, lastComboGift.info.gift.price)) {
                return;
            }
            int totalNeedPricp = lastComboGift.info.gift.price;
            if (exchangeRuleRealm != null) {
                // The balance is reduced locally at once, so the next combo tap's check already
                // sees the lower gold.
                exchangeRuleRealm.gold -= totalNeedPricp;
                BalanceManager.saveExchangeRule(exchangeRuleRealm);
            }
            lastComboGift.multi_amount = ++combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
            // Restarting the countdown keeps the combo window open; when it runs out,
            // onCountDownFinish hides the button and ends the combo.
            CountDownHelper.getInstance().start();
            showGiftMsg(lastComboGift);
        }
    }

    /**
     * Entry point for call state changes. It refreshes the join info and guard data from the
     * manager, binds the views on the first video-mode state, shows the regions for this state,
     * and finally shows or hides the whole root according to whether the state is a video mode.
     */
    public void onCallStateChange(CallStateEnum state) {
        if (manager != null) {
            joinInfo = manager.getJoinInfo();
            if (joinInfo != null) {
                guardian = joinInfo.guardian;
            }

            if (guardian != null) {
                // isGuard and freeCall are updated only when the join info carries a guardian;
                // otherwise the values from an earlier state remain.
                isGuard = guardian.isAngel == 1 ? true : false;
                freeCall = guardian.freeCall;
            }
        }

        // findViews must run before the switch, because every case touches view fields that are
        // null until it has run.
        if (CallStateEnum.isVideoMode(state)) {
            findViews();
        }

        switch (state) {
            // The call is connected: the timer, top bar and in-call bar show, the pre-answer
            // preview or wave is released, and the toggles are enabled once.
            case VIDEO:
                isInSwitch = false;
                setIsShowEvaluate(true);
                // 接听后启动计时器
                enableToggle();
                setTime(true);
                setTopRoot(true);
                setMiddleRoot(false);
                cancelNotifyLoopShow();
                clearBeforeView();
                setBottomRoot();
                setFaceUnityRoot(true);

                setGuardLabelVisible(isGuard);

                // 隐藏背景图片
                hideBlurBg();

                // 是否有摄像头权限
                showNoneCameraPermissionView(false);
                break;
            case OUTGOING_VIDEO_CALLING:
                // 设置呼叫中信息
                showProfile();
                // Builds the five animation steps ".", "..", "...", "....", ".....": index 0 is
                // set first and the loop fills indexes 1 to 4. showNotify then cycles through them
                // every 500 ms.
                String[] strArray = new String[5];
                strArray[0] = ".";
                int position = 1;
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        strArray[position++] = "..";
                    } else if (i == 1) {
                        strArray[position++] = "...";
                    } else if (i == 2) {
                        strArray[position++] = "....";
                    } else {
                        strArray[position++] = ".....";
                    }
                }

                showNotify(strArray);

                // Set before enableCameraToggle so the camera switch can be enabled now. It stays
                // set so that enableToggle still enables recording when the call connects.
                shouldEnableToggle = true;
                enableCameraToggle();

                setTopRoot(false);
                setMiddleRoot(true);
                // The caller has nothing to answer, so the receive button and its area are hidden.
                receiveTV.setVisibility(View.GONE);
                if (rlReceive != null) {
                    rlReceive.setVisibility(View.GONE);
                }
                setFaceUnityRoot(true);

                setGuardCallingView(false);
                // isIncoming drives later behavior: refuse hangs up on outgoing calls, spend is
                // counted only for outgoing calls, and the info bar shows either my own profile or
                // the callee's.
                isIncoming = false;

                break;
            case INCOMING_VIDEO_CALLING:
                showProfile();
                hideNotify();
                // Guard calls use a different label on the answer button.
                receiveTV.setText(isGuard ? R.string.avchat_pickup : R.string.avchat_receive);
                receiveTV.setVisibility(View.VISIBLE);
                if (rlReceive != null) {
                    rlReceive.setVisibility(View.VISIBLE);
                }

                setTopRoot(false);
                setMiddleRoot(true);
                setFaceUnityRoot(false);
                setGuardCallingView(true);

                notify.setText("邀请您进行视频对话");
                strArray = new String[5];
                strArray[0] = ".";
                position = 1;
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        strArray[position++] = "..";
                    } else if (i == 1) {
                        strArray[position++] = "...";
                    } else if (i == 2) {
                        strArray[position++] = "....";
                    } else {
                        strArray[position++] = ".....";
                    }
                }

                showNotify(strArray);
                isIncoming = true;
                break;

            // The bottom text is hidden, and the dot animation is replaced by a single connecting
            // message, which showNotify re-posts every 500 ms.
            case VIDEO_CONNECTING:
                notify.setVisibility(View.GONE);
                showNotify(context.getString(R.string.avchat_connecting));
                shouldEnableToggle = true;
                break;
            // Upgrade from audio during the call: the timer starts from the manager's time base,
            // and isInSwitch blocks switching back to audio until VIDEO arrives.
            case OUTGOING_AUDIO_TO_VIDEO:
                isInSwitch = true;
                setTime(true);
                setTopRoot(true);
                setMiddleRoot(false);
                cancelNotifyLoopShow();
                setFaceUnityRoot(true);

                break;

            default:
                break;
        }
        // Runs for every state, so any state that is not a video mode hides the whole video root.
        setRoot(CallStateEnum.isVideoMode(state));
    }

    /**
     * Acts only in guard mode, the one case in which findViews binds rlCallIntimacy and
     * tvCallIntimacy. It reads guardian.guardScore, so guardian must be set. The parameter picks
     * the incoming or the outgoing background.
     */
    private void setGuardCallingView(boolean isIncoming) {
        if (isGuard && needShowGuard) {
            rlCallIntimacy.setBackgroundResource(isIncoming ? R.drawable.bg_incoming_intimacy : R.drawable.bg_out_intimacy);
            tvCallIntimacy.setText(String.valueOf(guardian.guardScore));
        }
    }

    /**
     * Shows the guard icon state, the remaining free call time formatted from freeCall seconds
     * after a cast to int, and the current guard score. onChronometerTick calls it on every tick.
     */
    private void refreshGuardView() {
        ivGuard.setImageResource(isGuard ? R.drawable.avchat_guard : R.drawable.avchat_guard_n);
        tvGuardDesc.setVisibility(isGuard ? View.VISIBLE : View.GONE);
        tvGuardDesc.setText(String.valueOf(TimeUtil.secToTime((int) freeCall)));
        if (guardian != null) {
            tvIntimacy.setText(String.valueOf(guardian.guardScore));
        }
    }

    private UserInfo mOtherUserInfo;
    private UserInfo mMyUserInfo;

    /**
     * My own profile is read synchronously from the local repository. The other user's profile
     * arrives asynchronously and then fills in the avatar, name, signature, review tags, gift
     * strip and level. The views it touches must already have been bound by findViews.
     */
    private void loadRabbitUserInfo(String uid) {
        mMyUserInfo = UserRepository.getUserInfo();

        UserRepository.requestUserInfo(uid).subscribe(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                // Stored before the null check, so a null result also clears any earlier profile.
                mOtherUserInfo = userInfo;
                if (userInfo == null) {
                    return;
                }
                ImageLoader2.loadImage(userInfo.avatar, headImg);
                nickNameTV.setText(userInfo.nickname);

                if (TextUtils.isEmpty(userInfo.signText)) {
                    tvsignature.setVisibility(View.GONE);
                } else {
                    tvsignature.setText(userInfo.signText);
                }
                review_layout.removeAllViews();
                if (joinInfo != null) {
                    wishGiftAdapter.setNewData(joinInfo.topGifts);
                    // Each review tag becomes a rounded chip, colored according to the user's
                    // gender value, with a 10 dp gap after it. The corner radius and padding are
                    // raw pixels.
                    if (joinInfo.reviewTags.size() > 0) {
                        review_layout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < joinInfo.reviewTags.size(); i++) {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                            gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);
                            gradientDrawable.setCornerRadius(15);
                            if (userInfo.gender == 2) {
                                gradientDrawable.setColor(Color.parseColor("#ffff7393"));
                            } else {
                                gradientDrawable.setColor(Color.parseColor("#ff73a1ff"));
                            }
                            DisplayMetrics dm = context.getResources().getDisplayMetrics();
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params3.rightMargin = (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 10, dm);
                            TextView textView = new TextView(context);
                            textView.setBackground(gradientDrawable);
                            textView.setPadding(10, 6, 10, 6);
                            textView.setTextColor(context.getResources().getColor(R.color.white_ffffff));
                            textView.setText(joinInfo.reviewTags.get(i));
                            if (review_layout != null) {
                                review_layout.addView(textView, params3);
                            }
                        }
                    } else {
                        review_layout.setVisibility(View.GONE);
                    }

                } else {
                    review_layout.setVisibility(View.GONE);
                }

                // Without guard mode the level text is shown. In guard mode with the guard layout,
                // the level icon, the level number and the tag images are shown instead.
                if (userInfo.tuhao != null) {
                    if (!isGuard) {
                        tvTuhao.setText(AppContext.getInstance().getString(R.string.format_level, userInfo.tuhao.level));
                    }
                    if (isGuard && needShowGuard) {
                        updateTags(mOtherUserInfo.tags);
                        if (!TextUtils.isEmpty(userInfo.tuhao.icon)) {
                            ImageLoader2.loadImage(userInfo.tuhao.icon, ivLevel);
                            tvTuhao.setText(String.valueOf(userInfo.tuhao.level));

                            llLevel.setVisibility(View.VISIBLE);
                        }
                    }
                }
                ImageLoader2.loadImage(userInfo.avatar, headImg);
                nickNameTV.setText(userInfo.nickname);
            }

            @Override
            public void onError(String errorMsg) {
                // On failure only the level row is hidden; the other views keep their layout
                // defaults.
                if (llLevel != null) {
                    llLevel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the tag row from scratch. Each tag image is sized from its dp width and height, so
     * 20 dp at a density of 3 becomes 60 px, and a 5 dp gap follows each tag. A null or empty list
     * leaves the row empty.
     */
    private void updateTags(List<UserInfo_Tag> tags) {
        flagLayout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        for (int i = 0; i < tags.size(); i++) {
            final ImageView imageView = new ImageView(context);
            UserInfo_Tag tag = tags.get(i);

            int width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, tag.width, dm);
            int height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, tag.height, dm);
            AvatarLoader.load(tag.url, imageView, width, height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            if (flagLayout != null) {
                flagLayout.addView(imageView, params);
            }
        }

    }

    /**
     * Requests the profile of the account the manager holds for the other side of the call.
     */
    private void showProfile() {
        loadRabbitUserInfo(manager.getAccount());
    }

    /**
     * 设置提示文案
     *
     * @param text
     */
    private void showNotify(String... text) {
        // Any running loop is cancelled first. Then a new handler on the calling thread's looper
        // posts the runnable at once; each run shows one string and re-posts after 500 ms. With a
        // single string, that text is simply shown again each time.
        cancelNotifyLoopShow();
        handler = new Handler();
        notifyLoopShowRunnable = new NotifyLoopShowRunnable(this, text);
        handler.post(notifyLoopShowRunnable);
    }

    /**
     * The active loop. Nulling it in cancelNotifyLoopShow is what stops showNextNotifyDelay from
     * posting it again.
     */
    private NotifyLoopShowRunnable notifyLoopShowRunnable;

    /**
     * Holds the screen object weakly so a queued post does not keep it alive. Once it has been
     * collected, a run does nothing and the loop ends.
     */
    static class NotifyLoopShowRunnable implements Runnable {
        private final String[] strs;
        private final WeakReference<AVChatVideo> reference;

        private int pos = 0;

        public NotifyLoopShowRunnable(AVChatVideo video, String[] strs) {
            this.reference = new WeakReference<AVChatVideo>(video);
            this.strs = strs;
        }

        @Override
        public void run() {
            AVChatVideo video = reference.get();
            if (video != null) {
                video.singleShowNotify(strs[pos]);
                // pos wraps to 0 after the last string; with five strings it runs 0, 1, 2, 3, 4,
                // 0.
                if (pos + 1 >= strs.length) {
                    pos = 0;
                } else {
                    pos++;
                }
                video.showNextNotifyDelay();
            }
        }
    }

    private Handler handler;

    /**
     * Removes every pending post on the handler, not just the notify loop, and drops the runnable
     * reference.
     */
    private void cancelNotifyLoopShow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (notifyLoopShowRunnable != null) {
            notifyLoopShowRunnable = null;
        }
    }

    private void singleShowNotify(String text) {
        notifyTV.setText(text);
        notifyTV.setVisibility(View.VISIBLE);
    }

    /**
     * Waits 500 ms between steps, and does nothing once the loop has been cancelled.
     */
    private void showNextNotifyDelay() {
        if (handler != null && notifyLoopShowRunnable != null) {
            handler.postDelayed(notifyLoopShowRunnable, 500);
        }
    }

    private void hideNotify() {
        cancelNotifyLoopShow();
        notifyTV.setVisibility(View.GONE);
    }

    //********************** UI刷新函数 **********************//

    private void hideBlurBg() {
        rl_bg_blur.setVisibility(View.GONE);
    }

    /**
     * The guard label belongs to the manager's views; this method only passes the visibility on.
     */
    private void setGuardLabelVisible(boolean show) {
        manager.initGuardLabelView(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置根布局显示
     *
     * @param show
     */
    private void setRoot(boolean show) {
        root.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The bottom edge of the top bar is measured only while topRootHeight is zero. If the bar has
     * not been laid out yet, the rect is empty and the next call measures again.
     */
    private void setTopRoot(boolean show) {
        topRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        if (topRootHeight == 0) {
            Rect rect = new Rect();
            topRoot.getGlobalVisibleRect(rect);
            topRootHeight = rect.bottom;
        }
    }

    /**
     * In guard mode middleRoot was never bound, so the whole pre-answer container is shown or
     * hidden instead. When shown, the fee or income text is rendered as HTML, in legacy mode on
     * Android N and later. Otherwise the text becomes INVISIBLE and keeps its space.
     */
    private void setMiddleRoot(boolean show) {
        if (isGuard && needShowGuard) {
            rlBeforeContentView.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            receiveTV.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_av_video_receive, 0, 0);
            middleRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show && joinInfo != null && !TextUtils.isEmpty(joinInfo.feeRateText)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_income_tips.setText(Html.fromHtml(joinInfo.feeRateText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_income_tips.setText(Html.fromHtml(joinInfo.feeRateText));
            }

            tv_income_tips.setVisibility(View.VISIBLE);
        } else {
            tv_income_tips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the in-call bar and copies each pre-answer toggle's state onto its in-call
     * counterpart, so the mute, speaker and camera states carry over when the call connects.
     */
    private void setBottomRoot() {
        extraFunctionLayout.setVisibility(View.VISIBLE);
        btn_endcall.setVisibility(View.VISIBLE);
        extraSwitchCameraToggle.toggle(switchCameraToggle.getState());
        extraCloseCameraToggle.toggle(closeCameraToggle.getState());
        extraMuteToggle.toggle(muteToggle.getState());
        extraSpeakerToggle.toggle(speakerToggle.getState());
        showUserInfoView();
    }

    /**
     * On an incoming call the bar shows my own nickname and charm level; on an outgoing call it
     * shows the callee's nickname and hides charm.
     */
    private void showUserInfoView() {
        userInfoLayout.setVisibility(View.VISIBLE);
        if (isIncoming) {
            if (mMyUserInfo != null) {
                charmLayout.setVisibility(View.VISIBLE);
                tv_nickname.setText(mMyUserInfo.nickname);
                if (mMyUserInfo.charm != null) {
                    tv_charm.setText(context.getString(R.string.format_level, mMyUserInfo.charm.level));
                }
            } else {
                charmLayout.setVisibility(View.GONE);
            }
        } else {
            charmLayout.setVisibility(View.GONE);
            if (mOtherUserInfo != null) {
                tv_nickname.setText(mOtherUserInfo.nickname);
            }
        }
    }

    /**
     * Returns quietly while faceUnityRoot is unbound.
     */
    private void setFaceUnityRoot(boolean show) {
        if (faceUnityRoot == null) {
            return;
        }
        faceUnityRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The base comes from the manager's time base, which onChronometerTick also uses to derive
     * spend and points.
     */
    private void setTime(boolean start) {
        time.setVisibility(start ? View.VISIBLE : View.GONE);
        if (start) {
            time.setBase(manager.getTimeBase()); // 设置计时器基数
            time.start(); // 计时器开始跳动
        }
    }

    /**
     * Runs once per call when it connects. It enables the camera switch only when the SDK allows
     * switching and the device has more than one camera, then enables recording and clears the
     * flag.
     */
    private void enableToggle() {
        if (shouldEnableToggle) {

            // 假如SDK层支持切换摄像头时，启用切换摄像头开关
            if (manager.canSwitchCamera()) {
                if (AVChatCameraCapturer.hasMultipleCameras()) {
                    switchCameraToggle.enable();
                    extraSwitchCameraToggle.enable();
                }
            }

            recordToggle.setEnabled(true);
            shouldEnableToggle = false;
        }
    }

    /**
     * Makes the same camera check as enableToggle, but leaves recording and the flag alone so
     * enableToggle still acts when the call connects.
     */
    private void enableCameraToggle() {
        if (shouldEnableToggle) {

            // 假如SDK层支持切换摄像头时，启用切换摄像头开关
            if (manager.canSwitchCamera()) {
                if (AVChatCameraCapturer.hasMultipleCameras()) {
                    switchCameraToggle.enable();
                    extraSwitchCameraToggle.enable();
                }
            }
        }
    }


    /**
     * Hides the keyboard and the input bar, and returns quietly if those views are not bound yet.
     */
    public void setCloseInput() {
        if (context == null) {
            return;
        }
        if (et_input == null || inputBar == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(context, et_input);
        inputBar.setVisibility(View.INVISIBLE);
    }


    //********************** clientApi UI刷新 **********************//

    public void setCloseCamera() { // 强制关闭显示本地视频
        // Looks the button up again by id, marks it selected and stops it from taking taps; the
        // ToggleView states are not changed.
        if (extraFunctionLayout == null) {
            return;
        }
        ImageButton btn_close_camera = extraFunctionLayout.findViewById(R.id.btn_close_camera);
        btn_close_camera.setSelected(true);
        btn_close_camera.setClickable(false);
    }


    //********************** OnClick事件 **********************//

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The pre-answer and in-call toggle buttons map to the same
        // listener calls.
        int id = v.getId();
        if (id == R.id.avchat_video_logout) {
            listener.onHangUp();
        } else if (id == R.id.refuse) {
            // On an incoming call refuse rejects it; on an outgoing call the same button cancels
            // by hanging up.
            if (isIncoming) {
                listener.onRefuse();
            } else {
                listener.onHangUp();
            }
        } else if (id == R.id.receive) {
            listener.onReceive();
        } else if (id == R.id.avchat_video_mute) {
            listener.toggleMute();
        } else if (id == R.id.avchat_audio_speaker) {
            listener.toggleSpeaker();
        } else if (id == R.id.avchat_video_switch_audio) {
            if (isInSwitch) {
                Toast.makeText(context, R.string.avchat_in_switch, Toast.LENGTH_SHORT).show();
            } else {
                listener.videoSwitchAudio();
            }
        } else if (id == R.id.avchat_switch_camera) {
            listener.switchCamera();
        } else if (id == R.id.avchat_close_camera) {
            listener.closeCamera();
        } else if (id == R.id.avchat_video_record) {
            listener.toggleRecord();
        } else if (id == R.id.btn_switch_camera) {
            listener.switchCamera();
        } else if (id == R.id.btn_close_camera) {
            listener.closeCamera();
        } else if (id == R.id.btn_mute) {
            listener.toggleMute();
        } else if (id == R.id.btn_speaker) {
            listener.toggleSpeaker();
        } else if (id == R.id.btn_endcall) {
            listener.onHangUp();
        } else if (id == R.id.btn_gift) {
            // The gift shop needs an account and both profiles; if any of them is missing, the tap
            // is ignored.
            if (TextUtils.isEmpty(manager.getAccount())) {
                return;
            }
            if (mMyUserInfo == null || mOtherUserInfo == null) {
                return;
            }
            SessionCustomization sessionCustomization = SessionHelper.getAvChatCustomization();
            if (sessionCustomization != null && sessionCustomization.onSendGiftButtonClickListener != null) {
                // lastComboGift is handed over before setComboBtnVisibility(GONE) clears it. The
                // countdown listener is removed while the shop is open, and
                // giftShopListener.onGiftDismiss adds it back.
                sessionCustomization.onSendGiftButtonClickListener.onClick(context, v, mOtherUserInfo.userId, lastComboGift, MsgUserInfo.fromUserInfo(mOtherUserInfo), giftShopListener);
                //暂停倒计时
                CountDownHelper.getInstance().removeListener(this);
                setComboBtnVisibility(View.GONE);
            }
        } else if (id == R.id.btn_msg) {
            inputBar.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(context, et_input);
        } else if (id == R.id.btn_send) {
            //send
            String text = et_input.getText().toString();
            // Empty text is ignored. The message returned by the send call is appended to the
            // local list, and the input is cleared.
            if ("".equals(text)) {
                return;
            }
            String toAccount = manager.getAccount();
            if (TextUtils.isEmpty(toAccount)) {
                return;
            }
            if (mMyUserInfo == null) {
                return;
            }
            VideoTextMsg videoTextMsg = NimCustomMsgManager.sendVideoTextMessage(toAccount, text, mMyUserInfo);
            if (videoTextMsg != null) {
                addMsgData(videoTextMsg);
            }
            et_input.getText().clear();
        } else if (id == R.id.ll_guard) {
            // Only a viewer who is not a guard, and whose copy of the other user's profile has
            // loaded, starts the guard request.
            if (!isGuard) {
                if (mOtherUserInfo != null) {
                    GuardUtils.requestGuardCondition((Activity) context, mOtherUserInfo.userId);
                }
            }
        } else if (id == R.id.start_beauty_btn) {
            showBeautyLayout();
        }
    }

    /**
     * The beauty panel keeps two flags: Current is the pending choice, and Last is the applied one
     * that videoFrameFilter reads. Picking a mode applies it and closes the panel at once. Cancel,
     * or a tap on the blank area, closes the panel and shows the applied mode again.
     */
    private View.OnClickListener beautyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.video_beauty_natural) {
                isVideoBeautyOriginCurrent = false;
                updateBeautyLayout(isVideoBeautyOriginCurrent);
                isVideoBeautyOriginLast = isVideoBeautyOriginCurrent;
                videoBeautyLayout.setVisibility(View.GONE);
            } else if (id == R.id.video_beauty_origin) {
                isVideoBeautyOriginCurrent = true;
                updateBeautyLayout(isVideoBeautyOriginCurrent);
                isVideoBeautyOriginLast = isVideoBeautyOriginCurrent;
                videoBeautyLayout.setVisibility(View.GONE);
            } else if (id == R.id.video_beauty_button_cancel) {
                videoBeautyLayout.setVisibility(View.GONE);
                updateBeautyLayout(isVideoBeautyOriginLast);
            } else if (id == R.id.video_beauty_button_confirm) {
                isVideoBeautyOriginLast = isVideoBeautyOriginCurrent;
                videoBeautyLayout.setVisibility(View.GONE);
            } else if (id == R.id.video_beauty_blank_view) {
                videoBeautyLayout.setVisibility(View.GONE);
                updateBeautyLayout(isVideoBeautyOriginLast);
            }
        }
    };

    private void showBeautyLayout() {
        videoBeautyLayout.setVisibility(View.VISIBLE);
        updateBeautyLayout(isVideoBeautyOriginLast);
    }

    /**
     * The origin mode hides the strength sliders; the natural mode shows them.
     */
    private void updateBeautyLayout(boolean isOrigin) {
        videoBeautyOriginIv.setSelected(isOrigin);
        videoBeautyNaturalIv.setSelected(!isOrigin);
        videoBeautyStrength.setVisibility(isOrigin ? View.GONE : View.VISIBLE);
    }

    /**
     * Listener for the shop opened from the gift button. On dismiss it registers the countdown
     * again and shows the combo button. Each gift sent becomes the new combo gift and is
     * displayed, and spend reports the running call spend.
     */
    private GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onGiftDismiss(GiftChatMsg lastComboGift) {
            CountDownHelper.getInstance().addListener(AVChatVideo.this);
            setComboBtnVisibility(View.VISIBLE);
        }

        @Override
        public int getSpend() {
            Log.e("GiftShopListener spend", spend + "");
            return spend;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
            if (giftChatMsg == null) {
                return;
            }
            lastComboGift = giftChatMsg;
            showGiftMsg(giftChatMsg);
        }
    };

    /**
     * With no combo gift the button is just hidden. Showing it syncs combo with the gift's
     * multi_amount and loads the gift image. Hiding it sends a combo-end message, resets combo to
     * 1 and forgets the gift, so showing it again needs a new gift.
     */
    private void setComboBtnVisibility(int visibility) {
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            btn_combo.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                combo = lastComboGift.multi_amount;
                ImageLoader2.loadImage(lastComboGift.info.gift.src, giftIv);
            } else {
                NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                combo = 1;
                lastComboGift = null;
            }

        }
    }

    /**
     * When start is true the record bar and tip show, and the warning shows only when needClose is
     * set. When stopping, the bar and tip become INVISIBLE and keep their space.
     */
    public void showRecordView(boolean start, boolean needClose) {
        if (start) {
            recordToggle.setEnabled(true);
            recordToggle.setSelected(true);
            recordView.setVisibility(View.VISIBLE);
            recordTip.setVisibility(View.VISIBLE);
            if (needClose) {
                recordWarning.setVisibility(View.VISIBLE);
            } else {
                recordWarning.setVisibility(View.GONE);
            }
        } else {
            recordToggle.setSelected(false);
            recordView.setVisibility(View.INVISIBLE);
            recordTip.setVisibility(View.INVISIBLE);
            recordWarning.setVisibility(View.GONE);
        }
    }

    public void showNoneCameraPermissionView(boolean show) {
        permissionRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * After an audio call turns into video, the mute toggles follow peerVideoOn and the camera
     * toggles are set off. The camera switch is turned off when the SDK allows switching, and the
     * record state is restored.
     */
    public void onAudioToVideo(boolean peerVideoOn, boolean isRecording, boolean needShowWarning) {
        muteToggle.toggle(peerVideoOn ? ToggleState.ON : ToggleState.OFF);
        extraMuteToggle.toggle(peerVideoOn ? ToggleState.ON : ToggleState.OFF);
        closeCameraToggle.toggle(ToggleState.OFF);
        extraCloseCameraToggle.toggle(ToggleState.OFF);

        // 假如SDK层支持切换摄像头时，启用切换摄像头开关
        if (manager.canSwitchCamera()) {
            switchCameraToggle.off(false);
            extraSwitchCameraToggle.off(false);
        }
        recordToggle.setEnabled(true);
        recordToggle.setSelected(isRecording);
        showRecordView(isRecording, needShowWarning);
    }

    /**
     * ToggleView taps arrive here and reuse the id dispatch in onClick.
     */
    @Override
    public void toggleOn(View v) {
        onClick(v);
    }

    @Override
    public void toggleOff(View v) {
        onClick(v);
    }

    @Override
    public void toggleDisable(View v) {

    }

    /**
     * Tears the screen down at call end. It releases the preview and wave, stops the timer and
     * disables both toggle sets and recording. It also makes the answer, refuse and hang-up
     * buttons unclickable and stops the notify loop.
     */
    public void closeSession(int exitCode) {
        if (!init) {
            return;
        }
        clearBeforeView();
        time.stop();
        switchCameraToggle.disable(false);
        muteToggle.disable(false);
        speakerToggle.disable(false);
        recordToggle.setEnabled(false);
        closeCameraToggle.disable(false);

        extraSwitchCameraToggle.disable(false);
        extraMuteToggle.disable(false);
        extraSpeakerToggle.disable(false);
        extraCloseCameraToggle.disable(false);

        // 不可点击
        receiveTV.setClickable(false);
        refuseTV.setClickable(false);
        hangUpImg.setClickable(false);
        btn_endcall.setClickable(false);

        cancelNotifyLoopShow();
    }

    /**
     * The player is released and nulled, so a repeated call skips it. The wave helper is cancelled
     * but kept.
     */
    private void clearBeforeView() {
        if (ksyTextureView != null) {
            ksyTextureView.release();
            ksyTextureView = null;
        }

        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

    public void showLiveNoticeMsg(LiveNoticeMsg nSend) {
        if (nSend == null) {
            return;
        }
        addMsgData(nSend);
    }

    public void showVideoTextMsg(VideoTextMsg textMsg) {
        if (textMsg == null) {
            return;
        }
        addMsgData(textMsg);
    }

    /**
     * The message is added to the list first. The animation is skipped while the navigator reports
     * a gift panel showing. If the other profile has not arrived yet, a minimal one is built from
     * the account and the name the UI kit provides.
     */
    public void showGiftMsg(GiftChatMsg giftMsg) {
        addMsgData(giftMsg);

        ChatNavigator chatNavigator = ErrorDialogManager.getNavigator();
        if (chatNavigator != null && chatNavigator.isGiftShowing()) {
            return;
        }

        // The fallback profile is built only when the manager holds a non-empty account; otherwise
        // the method returns at the next check.
        if (mOtherUserInfo == null) {
            if (manager != null && !TextUtils.isEmpty(manager.getAccount())) {
                mOtherUserInfo = new UserInfo();
                mOtherUserInfo.userId = manager.getAccount();
                if (NimUIKitImpl.getUserInfoProvider().getUserInfo(manager.getAccount()) != null) {
                    mOtherUserInfo.nickname = NimUIKitImpl.getUserInfoProvider().getUserInfo(manager.getAccount()).getName();
                }
            }
        }
        if (giftMsg == null || mOtherUserInfo == null || mMyUserInfo == null) {
            return;
        }
        boolean isSendByMe = mMyUserInfo.userId.equals(giftMsg.info.from);
        if (giftMsg.info.fromUserInfo == null) {
            return;
        }

        String nickname = isSendByMe ? mOtherUserInfo.nickname : mMyUserInfo.nickname;
        if (!TextUtils.isEmpty(giftMsg.info.gift.specialZip) && giftMsg.info.toUserInfo == null) {
            MsgUserInfo sendTo = new MsgUserInfo();
            sendTo.nickname = nickname;
            giftMsg.info.toUserInfo = sendTo;
        }
        svgaGiftAnimView.showGiftAnim(giftMsg);
    }

    private AvChatMsgAdapter chatMsgAdapter;

    /**
     * Appends the message and, once the list holds more than four, scrolls to the newest entry;
     * for example, the fifth message scrolls to index 4.
     */
    private void addMsgData(BaseCustomMsg baseCustomMsg) {
        if (chatMsgAdapter == null) {
            return;
        }
        chatMsgAdapter.addData(baseCustomMsg);
        if (chatMsgAdapter.getItemCount() > 4) {
            recyclerView.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }
    }

    public void addBarrageModel(BarrageModel barrageModel) {
        if (barrageModel != null) {
            if (svgaGiftAnimView != null) {
                svgaGiftAnimView.addBarrageAnim(barrageModel);
            }
        }

    }

    public void addGiftPrizeMsg(GiftPrizeMsg giftPrizeMsg) {
        if (svgaGiftAnimView != null) {
            svgaGiftAnimView.addGiftPrizeAnim(giftPrizeMsg);
        }
    }

    /**
     * Stores the new score on the guardian and shows it; it returns early while the guard data or
     * the view are missing.
     */
    public void updateGuardScore(int guardScore) {
        if (guardian == null || tvIntimacy == null) {
            return;
        }
        guardian.guardScore = guardScore;
        tvIntimacy.setText(String.valueOf(guardian.guardScore));
    }

    /**
     * Runs on each chronometer tick and derives its values from the milliseconds elapsed since the
     * base. Nothing is computed until my own profile has loaded.
     */
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (mMyUserInfo == null) {
            return;
        }
        // Points are counted in 6-second units: 65,000 ms gives 10 units, and with pointRate 3
        // that gives 30 / 10 = 3 points. The label is not updated while points is 0.
        long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
        // 每6秒为一个计分单位
        int units = (int) (elapsed / 6000L);
        JoinInfo joinInfo = manager.getJoinInfo();
        // Only the outgoing side accrues spend, which giftShopListener.getSpend also reports.
        // Spend is feeRate times the minutes rounded up: 125,000 ms gives 125000 / 60 = 2083 by
        // integer division, then 2.083 after dividing by 1000.0, rounded up to 3.
        if (joinInfo != null && !isIncoming) {
            // 按分钟向上取整计算消费
            spend = joinInfo.feeRate * (int) Math.ceil(Math.ceil(elapsed / 60L) / 1000.0);
        }
        int points = units * mMyUserInfo.pointRate / 10;
        if (points > 0) {
            tv_jifen.setText(context.getString(R.string.format_jifen, String.valueOf(points)));
        }
        // Both branches end in refreshGuardView, so the guard row is refreshed on every tick.
        if (guardian != null && isGuard) {
            if (guardian.freeCall > 0L) {
                setGuardIntimacyCarousel();
            } else {
                refreshGuardView();
            }
        } else {
            setGuardIntimacyCarousel();
        }
    }

    private void setGuardIntimacyCarousel() {
        refreshGuardView();
    }

    @Override
    public void onCountDownTicks(long ticks) {
        // Shows the remaining countdown ticks next to the combo gift.
        timeTv.setText(String.valueOf(ticks));
    }

    @Override
    public void onCountDownFinish() {
        // When the combo window runs out, the button is hidden and the combo ends.
        setComboBtnVisibility(View.GONE);
    }

    /**
     * Taken from the join info on every state change; the guard views and score read it.
     */
    private Guardian guardian;

    private boolean isIncoming;

    private boolean isGuard = false;

    // 是否需要显示守护相关界面
    private boolean needShowGuard = false;

    /**
     * Running call spend computed in onChronometerTick; it stays zero for incoming calls.
     */
    private int spend = 0;

    /**
     * Free call time from the guardian, in seconds, which refreshGuardView formats.
     */
    private long freeCall = 0;

    private ImageView ivGuard;
    private TextView tvGuardDesc;
    private TextView tvIntimacy;

    private WishGiftAdapter wishGiftAdapter;

    private RelativeLayout rl_gift_parent;
    private GlobalAnimView svgaGiftAnimView;

    private View btn_combo;
    private ImageView giftIv;

    private RecyclerView gift_recyclerView;
    private RecyclerView recyclerView;
    private TextView tv_chat;

    private TextView timeTv;

    private static final int GUARD = 0;
    private static final int INTIMACY = 1;

    private TextView tv_jifen;
    private TextView tv_nickname;
    private TextView tv_charm;
    private View btn_endcall;
    private View inputBar;

    private EditText et_input;

    private View extraFunctionLayout;

    private ToggleView extraSwitchCameraToggle;
    private ToggleView extraCloseCameraToggle;
    private ToggleView extraMuteToggle;
    private ToggleView extraSpeakerToggle;

    private RelativeLayout rlCallIntimacy;
    private TextView tvCallIntimacy;
    private LinearLayout flagLayout;
    private LinearLayout llLevel;
    private ImageView ivLevel;

    /**
     * Current combo count. It is reset to 1 when the combo ends and synced from multi_amount when
     * the button shows.
     */
    private int combo = 1;

    /**
     * Size of the last filtered frame; a new size triggers notifyCapturerConfigChange.
     */
    private int mCurWidth;
    private int mCurHeight;

    /**
     * Frames still to drop after a size change: set to 2 and decremented on each frame.
     */
    private int mDropFramesWhenConfigChanged = 0;

    private JoinInfo joinInfo = null;

    private ImageView ivBlurHead;
    private RelativeLayout rl_bg_blur;

    private WaveLineHelper mWaveHelper;

    // 美颜
    private LinearLayout videoBeautyLayout; // 美颜布局
    private LinearLayout videoBeautyStrength; //强度布局
    private ImageView videoBeautyOriginIv; // 原生美颜
    private ImageView videoBeautyNaturalIv; //自然美颜
    /**
     * False selects the natural beauty filter. Both flags start false, so frames get the natural
     * filter until the user picks the origin mode.
     */
    private boolean isVideoBeautyOriginCurrent = false;
    private boolean isVideoBeautyOriginLast = false;

    /**
     * Set once the filter type has been applied to the effect; releaseRtc clears it.
     */
    private boolean mHasSetFilterType = false;
    private VideoEffect mVideoEffect;
    private Handler mVideoEffectHandler;

    /**
     * Once true, videoFrameFilter no longer creates the effect, so after releaseRtc frames pass
     * through unfiltered.
     */
    private boolean isUninitVideoEffect = false;

    private View userInfoLayout;
    private View charmLayout;
    private RelativeLayout rlReceive; // 接受拒绝区域
    private TextView tv_income_tips; // 同屏费用、收益显示区域
    private RelativeLayout rlBeforeContentView;

    private View faceUnityRoot;

    /**
     * Gives each item a fixed left offset in pixels.
     */
    class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ChatDetailItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
        }
    }


    /**
     * Processes one captured frame; returning false drops it. Null frames and systems at API 18 or
     * below pass through unchanged. The effect is created on the first frame with the stored
     * beauty and filter levels, and its handler is bound to the current thread's looper. Frame
     * format 1 is read as YUV420, any other as NV21.
     */
    public boolean videoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        int g_beauty_level = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, 0);
        Float g_filterLevel = PropertiesUtil.getInstance().getFloat(PropertiesUtil.SpKey.FILTER_LEVEL, 0f);

        if (frame == null || Build.VERSION.SDK_INT <= 18) {
            return true;
        }

        if (mVideoEffect == null && !isUninitVideoEffect) {
            mVideoEffectHandler = new Handler();
            mVideoEffect = VideoEffectFactory.getVCloudEffect();
            mVideoEffect.init(context, true, false);
            mVideoEffect.setBeautyLevel(g_beauty_level);
            mVideoEffect.setFilterLevel(g_filterLevel);
        }

        if (!(mCurWidth == frame.width && mCurHeight == frame.height)) {
            mCurWidth = frame.width;
            mCurHeight = frame.height;
            notifyCapturerConfigChange();
        }
        if (mVideoEffect == null) {
            return true;
        }

        VideoEffect.DataFormat format = (frame.format == 1)
                ? VideoEffect.DataFormat.YUV420 : VideoEffect.DataFormat.NV21;
        VideoEffect.YUVData[] yuvDatas;

        // In natural mode the beauty filter renders to RGBA, which is then converted back. The
        // very first such frame only sets the filter type and passes through unchanged. In origin
        // mode only the raw data is converted.
        if (!isVideoBeautyOriginLast) {
            byte[] rgba_out = mVideoEffect.filterBufferToRGBA(format, frame.data, frame.width, frame.height);
            if (!mHasSetFilterType) {
                mHasSetFilterType = true;
                mVideoEffect.setFilterType(VideoEffect.FilterType.nature);
                return true;
            }

            yuvDatas = mVideoEffect.TOYUV420(rgba_out, VideoEffect.DataFormat.RGBA, frame.width, frame.height,
                    frame.rotation, 90, frame.width, frame.height, maybeDualInput, true);
        } else {
            yuvDatas = mVideoEffect.TOYUV420(frame.data, format, frame.width, frame.height,
                    frame.rotation, 90, frame.width, frame.height, maybeDualInput, true);
        }

        // 采集配置变化后丢弃前几帧
        synchronized (this) {
            // Post-decrement: after a change sets the counter to 2, the checks see 2 and then 1,
            // so two frames are dropped. Later frames see 0 or less and pass.
            if (mDropFramesWhenConfigChanged-- > 0) {
                return false;
            }
        }
        // The converted frame is written back into the caller's buffers and marked as upright
        // YUV420; the mirror buffer is filled only for dual input.
        System.arraycopy(yuvDatas[0].data, 0, frame.data, 0, yuvDatas[0].data.length);
        frame.width = yuvDatas[0].width;
        frame.height = yuvDatas[0].height;
        frame.dataLen = yuvDatas[0].data.length;
        frame.rotation = 0;
        if (maybeDualInput) {
            System.arraycopy(yuvDatas[1].data, 0, frame.dataMirror, 0, yuvDatas[1].data.length);
        }
        frame.dualInput = maybeDualInput;
        frame.format = 1;

        return true;
    }

    /**
     * Synchronized on the same object as the drop check in videoFrameFilter, so the reset and the
     * countdown do not interleave.
     */
    protected synchronized void notifyCapturerConfigChange() {
        mDropFramesWhenConfigChanged = 2;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Marks the effect as released so no new one is created, then uninitializes and nulls it on
     * the handler's thread, the thread that created it.
     */
    public void releaseRtc() {
        if (mVideoEffect != null) {
            isUninitVideoEffect = true;
            mHasSetFilterType = false;
            mVideoEffectHandler.post(new Runnable() {
                @Override
                public void run() {
                    mVideoEffect.unInit();
                    mVideoEffect = null;
                }
            });
        }
    }

}
