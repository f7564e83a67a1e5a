/*
 * Runs a team chat room screen inside a fragment. On activity creation it reads its arguments,
 * builds the container and input panel, shows a loading dialog and asks the presenter for room
 * info. The presenter answers through the TeamMsgMvpView callbacks, and only a successful join
 * builds the message list, sets up @-mentions and registers the NIM observers. Outgoing messages
 * first go to the presenter together with the radio-selected message type, and are sent through
 * NIM and shown only when the presenter reports success. Combo gift state is shared between the
 * gift dialog listener, the combo button and the global CountDownHelper countdown.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvitor.common.ToastHelper;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.calvitor.common.widget.HintDialog;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.GuessAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.helper.TopMsgTimerHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.TeamMessageListPanelEx;
import com.netease.nim.uikit.business.session.view.TeamTopMsgView;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.mochat.mvpview.TeamMsgMvpView;
import com.netease.nim.uikit.mochat.presenter.TeamMsgPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.MessageTexts;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.msg.MsgInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.util.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each implemented interface feeds it callbacks: the pinned-message timer's finish, ModuleProxy
 * calls from the panels inside the Container, TeamMsgMvpView results from the presenter, and ticks
 * and finish from the shared combo countdown.
 */
public class NewTeamMessageFragment extends TFragment implements TopMsgTimerHelper.FinishListener, ModuleProxy, TeamMsgMvpView, CountDownHelper.CountDownListener {

    protected static final String TAG = "MessageActivity";

    // message list view
    protected TeamMessageListPanelEx messageListPanel;

    // input panel
    protected InputPanel inputPanel;

    /**
     * Taken from the "account" argument and used as the room id everywhere: for presenter
     * requests, the NIM chatting account, red packet and tip messages, and for matching msgroomid
     * in rejoin and kick-out notices.
     */
    protected String sessionId;

    protected SessionTypeEnum sessionType;

    private Container container;

    /**
     * Optional message from the "anchor" argument, handed to the list panel when it is created or
     * reloaded.
     */
    private IMMessage anchor;

    private SessionCustomization customization;

    public void kickOut() {

    }

    @BindView(R.id.rn_msg_type)
    RadioGroup msgTypeGroup;
    @BindView(R.id.global_anim_view)
    GlobalAnimView globalAnimView;

    /**
     * Holds 0, 1 or 2 as chosen in the radio group and persisted under TEAM_MSG_TYPE; it is passed
     * as the type of every text send request and selects which hint the input shows. The dice
     * button sends type 3 directly and never stores it here.
     */
    private int currentMsgType;

    protected AitManager aitManager;

    private TeamMsgPresenter presenter;
    /**
     * Starts as the "chat_request" argument and is replaced by requestRoomInfoSuccess; it supplies
     * input hints, the tip message and the red packet placeholders, and every use tolerates it
     * being null.
     */
    private ChatRequest mChatRequest;

    @BindView(R.id.btn_combo)
    View btn_combo;
    @BindView(R.id.btn_send_gift)
    View btnSendGift;
    @BindView(R.id.give_gift_iv)
    ImageView giftIv;
    @BindView(R.id.hint_tv)
    TextView timeTv;

    /**
     * Starts at 1, is set from lastComboGift.multi_amount when the combo button appears, grows by
     * one per combo click and goes back to 1 when the combo ends.
     */
    private int combo = 1;  // 连送数
    /**
     * Set when the gift dialog is dismissed and cleared when the combo ends; the combo button is
     * only made visible while this is non-null.
     */
    private GiftChatMsg lastComboGift;
    private LoadingDialog loadingDialog;
    @BindView(R.id.team_notify_bar_panel)
    FrameLayout team_notify_bar_panel;

    @BindView(R.id.iv_dice)
    ImageView iv_dice;

    /**
     * Stays false until initViewData runs after a successful join; until then isAllowSendMessage
     * rejects every non-gift message with a toast.
     */
    private boolean inTeam = false;
    private int mMsgToFriendNumCache;

    @BindView(R.id.buttonRedPackage)
    ImageView buttonRedPackage;

    @BindView(R.id.parent)
    RelativeLayout parent;

    /**
     * The presenter must exist before initChatControl uses it, and parseIntent relies on rootView
     * and the bound views that onCreateView has already set up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TeamMsgPresenter(this);
        parseIntent();
        initChatControl();
    }

    /**
     * Null models are dropped, and so is every call made while the animation view is not bound.
     */
    public void addBarrageModel(BarrageModel m) {
        if (m != null && globalAnimView != null)
            globalAnimView.addBarrageAnim(m);
    }

    public void addGiftPrizeMsg(GiftPrizeMsg m) {
        if (globalAnimView != null)
            globalAnimView.addGiftPrizeAnim(m);
    }

    public void joinRoom(TeamJoinMsg msg) {
        if (globalAnimView != null)
            globalAnimView.joinRoomAnim(msg);
    }

    /**
     * The dialog opened here stays up until joinImRoomSuccess, joinImRoomTimeOut or one of the
     * onTipMsg callbacks dismisses it.
     */
    private void initChatControl() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        presenter.requestRoomInfo(sessionId, true);
    }

    /**
     * 从数据源中加载消息
     */
    private void initViewData() {
        // Runs on each successful join, so the list panel is built once and reloaded on later
        // joins; setting inTeam first is what lets text messages through.
        inTeam = true;
        if (messageListPanel == null) {
            messageListPanel = new TeamMessageListPanelEx(container, rootView, anchor, false, true);
        } else {
            messageListPanel.reload(container, anchor);
        }

        initAitManager();
        // Robot mode is switched on only when the robot provider knows an account equal to
        // sessionId.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

        // Without a chat request there is neither a placeholder nor a tip to show, so the setup
        // stops here.
        if (mChatRequest == null) {
            return;
        }
        if (!TextUtils.isEmpty(mChatRequest.chatPlaceholder)) {
            if (inputPanel != null) {
                inputPanel.setEDHint(mChatRequest.chatPlaceholder);
            }
        }
        // The tip is built as an incoming, already successful custom message from sessionId with
        // the unread count disabled, and it is only handed to the list panel's onMsgSend; nothing
        // here calls sendMsgByNim for it.
        if (!TextUtils.isEmpty(mChatRequest.chatTips)) {
            TipsTextMsg tipsTextMsg = new TipsTextMsg();
            tipsTextMsg.msg = mChatRequest.chatTips;
            IMMessage msg = MessageBuilder.createCustomMessage(NimUIKit.getAccount(), SessionTypeEnum.P2P, tipsTextMsg);
            msg.setDirect(MsgDirectionEnum.In);
            msg.setFromAccount(sessionId);
            msg.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            msg.setConfig(config);
            messageListPanel.onMsgSend(msg);
        }
    }

    /**
     * The retry button shows the loader again and repeats presenter.joinRoom with the same
     * needJoinResult flag; the cancel button closes the hosting activity.
     */
    public void joinErrorHintDialog(String message, boolean needJoinResult) {
        HintDialog hintDialog = new HintDialog(getActivity());
        hintDialog.setContent(message)
                .setOption(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDialog.show();
                        presenter.joinRoom(sessionId, needJoinResult);
                        hintDialog.dismiss();
                    }
                }, "重新加入")
                .setDismiss(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
                        getActivity().finish();
                    }
                }, "取消")
                .show();
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind the annotated views right after inflation, because msgTypeGroup is
        // used on the next lines and parseIntent later reads btnSendGift.
        rootView = inflater.inflate(R.layout.nim_team_message_fragment, container, false);
        ButterKnife.bind(this, rootView);
        PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        // Maps the checked radio to a type: rn_placement gives 2, rn_barrage gives 1 and any other
        // id gives 0. The choice is saved so requestRoomInfoSuccess can restore it, and the hint
        // is refreshed to match.
        msgTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int msgType = 0;
                if (checkedId == R.id.rn_placement) {
                    msgType = 2;
                } else if (checkedId == R.id.rn_barrage) {
                    msgType = 1;
                }
                currentMsgType = msgType;
                PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, currentMsgType);
                updateEditHint();
            }
        });
        return rootView;
    }

    @OnClick({R.id.btn_send_gift, R.id.buttonRedPackage, R.id.btn_combo, R.id.iv_dice})
    public void onClick(View view) {
        // Four bound buttons share this handler: the gift dialog, the red packet dialog, the combo
        // resend and the dice.
        if (view.getId() == R.id.btn_send_gift) {
            showGiftDialog(null, view, lastComboGift);
        } else if (view.getId() == R.id.buttonRedPackage) {
            // With no chat request the red packet dialog gets a null bundle, so it receives
            // neither the room id nor the placeholder texts.
            Bundle bundle = null;
            if(mChatRequest != null) {
                bundle = new Bundle();
                bundle.putString("roomId", sessionId);
                bundle.putString("coin_tip", mChatRequest.redpackGoldnumPlaceholder);
                bundle.putString("num_tip", mChatRequest.redpackNumPlaceholder);
                bundle.putString("content_tip", mChatRequest.redpackRemarkPlaceholder);
            }
            SendRedPacketDialog.start(getActivity(), bundle, new BaseDialog.DialogResultListener() {
                @Override
                public void onDialogResult(int resultCode, Intent data) {
                    // Only a result carrying a serializable "data" extra produces the local red
                    // packet message; it is cast to RedPacketInfo without a type check.
                    if (data != null && data.getSerializableExtra("data") != null) {
                        addLocalMsg((RedPacketInfo) data.getSerializableExtra("data"));
                    }
                }
            });
        } else if (view.getId() == R.id.btn_combo) {
            sendGift();
        } else if (view.getId() == R.id.iv_dice) {
            // The dice stays unclickable at half opacity until sendDiceMsgFail restores it, or
            // until three seconds after sendDiceMsgSuccess.
            iv_dice.setClickable(false);
            iv_dice.setAlpha(0.5f);
            presenter.sendMsgRequest(sessionId, 3, null, null, null);
        }
    }

    // 发送连送消息
    private void sendGift() {
        // Checks and deducts the balance locally before sending. Example: gold 100 and price 30
        // leaves 70, combo goes from 1 to 2 and the gift is resent with multi_amount 2. With gold
        // 20 the send is refused with a toast and nothing changes.
        if (lastComboGift != null) {
            ExchangeRuleRealm balance = BalanceManager.getBalance();
            if (balance.gold < lastComboGift.info.gift.price) {
                ToastHelper.show(getActivity(), getActivity().getString(R.string.gold_not_enough));
                return;
            }
            balance.gold = balance.gold - lastComboGift.info.gift.price;
            BalanceManager.updateBalance(balance);  // 更新余额
            combo++;
            lastComboGift.multi_amount = combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "room", SessionTypeEnum.Team);
            // Restarting the shared countdown extends the combo window; its ticks show in timeTv
            // and its finish hides the button and ends the combo.
            CountDownHelper.getInstance().start();
        }
    }

    /**
     * Handed to the customization's gift button listener. Only onGiftDismiss has an effect here:
     * it stores the last gift, subscribes this fragment to the countdown and shows the combo
     * button.
     */
    private GiftShopListener optionListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg giftMsg) {
        }

        @Override
        public void onGiftDismiss(GiftChatMsg lastComboGift) {
            NewTeamMessageFragment.this.lastComboGift = lastComboGift;
            CountDownHelper.getInstance().addListener(NewTeamMessageFragment.this);
            setComboBtnVisibility(View.VISIBLE);
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    /**
     * Does nothing without a customization. Otherwise it unsubscribes from the countdown and hides
     * the combo button, which sends the combo end message and clears the pending combo before a
     * new gift is chosen.
     */
    public void showGiftDialog(MsgUserInfo member, View view, GiftChatMsg giftChatMsg) {
        if (customization != null) {
            if (customization.onSendGiftButtonClickListener != null) {
                customization.onSendGiftButtonClickListener.onClick(getActivity(), view, sessionId, giftChatMsg,
                        member, optionListener);
            }
            CountDownHelper.getInstance().removeListener(this);
            setComboBtnVisibility(View.GONE);
        }
    }

    /**
     * With no pending gift the button is always hidden. VISIBLE syncs combo and loads the gift
     * image; any other value sends the combo end message and resets the state, so hiding twice
     * sends the end message only once.
     */
    private void setComboBtnVisibility(int visibility) {
        if (lastComboGift == null) {
            this.btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                combo = lastComboGift.multi_amount;
                ImageLoader2.loadImage(lastComboGift.info.gift.src, this.giftIv);
            } else {
                NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                lastComboGift = null;
                combo = 1;
            }
            this.btn_combo.setVisibility(visibility);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the NIM chatting account while the screen is paused; onResume sets it back to
        // this session.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);

        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        EventTracker.getInstance().logEvent("av_team", null);
        // While this screen is in front, the volume keys adjust the voice call stream.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public void onDestroy() {
        // Each panel and helper is released only if it was created. Observers are unregistered
        // even when no join ever succeeded, and the shared countdown singleton is released.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
        CountDownHelper.getInstance().release();
        if (topMsgTimerHelper != null) {
            topMsgTimerHelper.stop();
            topMsgTimerHelper = null;
        }
        if (null != globalAnimView)
            globalAnimView.destroy();

        PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed if the input panel collapses something; otherwise the list panel
        // decides, and false is returned while that panel does not exist yet.
        if (inputPanel != null && inputPanel.collapse(true)) {
            return true;
        }
        return messageListPanel != null && messageListPanel.onBackPressed();
    }

    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    /**
     * ************************ 消息收发 **********************************
     */
    protected boolean isAllowSendMessage() {
        // Refuses to send until a join has succeeded, because inTeam is set only in initViewData.
        if (!inTeam) {
            ToastUtil.showToast(R.string.team_send_message_not_allow);
            return false;
        }
        return true;
    }

    /**
     * 消息接收观察者
     */
    private void registerObservers(boolean register) {
        // The receipt observer is registered and unregistered only while shouldHandleReceipt is
        // on, so that option has to hold the same value at both calls.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    /**
     * ************************ 发送消息 **********************************
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        // Gift messages skip the joined check but still need a network. The content is read before
        // the @-mention handling and the input is cleared at once; the real NIM send waits for
        // sendMsgRequestSuccess, so true only means the request went out.
        if (!isGiftMsg(msg) && !isAllowSendMessage()) {
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return false;
        }

        String content = msg.getContent();

        String atList = null;
        if (aitManager != null) {
            atList = JsonUtil.toJson(aitManager.getAllAitUserInfo());
        }
        IMMessage teamMsg = appendTeamMemberPush(msg);
        inputPanel.restoreText(true);
        presenter.sendMsgRequest(sessionId, currentMsgType, atList, content, teamMsg);
        return true;
    }

    /**
     * True only when the attachment is a GiftChatMsg.
     */
    private boolean isGiftMsg(IMMessage msg) {
        MsgAttachment attachment = msg.getAttachment();
        return attachment != null && attachment instanceof GiftChatMsg;
    }

    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Messages are sorted one by one. Room rejoin and kick-out notices for this room
            // trigger actions and are never listed. Other messages are listed only when
            // isMyMessage accepts them, and gifts also start an animation.
            if (messages == null || messages.isEmpty() || messageListPanel == null) {
                return;
            }
            List<IMMessage> loadMsgs = new ArrayList<>();
            boolean needScrollBottom = false;
            MsgAttachment msgAttachment;
            TeamReJoinMsg teamReJoinMsg;
            TeamKickOutMsg teamKickOutMsg;
            for (IMMessage message : messages) {
                if (message == null || (msgAttachment = message.getAttachment()) == null) {
                    if (messageListPanel.isMyMessage(message)) {
                        loadMsgs.add(message);
                        needScrollBottom = true;
                    }
                    continue;
                } else if (msgAttachment instanceof TeamReJoinMsg) {
                    teamReJoinMsg = (TeamReJoinMsg) msgAttachment;
                    // A rejoin notice for this room reloads the room info with false as the second
                    // argument, unless the fragment is already destroyed.
                    if (sessionId.equals(teamReJoinMsg.msgroomid)) {
                        if (!isDestroyed()) {
                            presenter.requestRoomInfo(sessionId, false);
                        }
                    }
                    continue;
                } else if (msgAttachment instanceof TeamKickOutMsg) {
                    teamKickOutMsg = (TeamKickOutMsg) msgAttachment;
                    // A kick-out notice for this room shows its text and closes the hosting
                    // activity.
                    if (sessionId.equals(teamKickOutMsg.msgroomid)) {
                        if (!isDestroyed()) {
                            ToastUtil.showToast(teamKickOutMsg.msg);
                            getActivity().finish();
                        }
                    }
                    continue;
                }

                if (messageListPanel.isMyMessage(message)) {
                    if (msgAttachment instanceof GiftChatMsg) {
                        GiftChatMsg m = (GiftChatMsg) msgAttachment;
                        onGiftMsg(m);
                    } else if(msgAttachment instanceof CommonTextMsg && "LIVE_DICE".equals(((CommonTextMsg) msgAttachment).text_ext)){
                        Map<String, Object> map = message.getLocalExtension();
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        map.put("tag_dice", "tag_dice");
                        message.setLocalExtension(map);
                    }
                    loadMsgs.add(message);
                    needScrollBottom = true;
                }
            }
            // The batch is handed over even when nothing matched, and read receipts are sent after
            // every non-empty event.
            messageListPanel.onIncomingMessage(loadMsgs, needScrollBottom);
            sendMsgReceipt();
        }
    };

    /**
     * Only team sessions with an @-mention manager pass through dealAitMsgClick; every other
     * message is returned unchanged.
     */
    private IMMessage appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return message;
        }

        if (sessionType == SessionTypeEnum.Team) {
            return aitManager.dealAitMsgClick(message);
        }

        return message;
    }

    @Override
    public void onInputPanelExpand() {
        if (messageListPanel == null) {
            return;
        }
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return inputPanel != null && !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Acts only in session mode with an @-mention manager. The attachment is cast to
        // RobotAttachment, so this expects robot messages, and the robot's account and name are
        // inserted as a mention at the cursor.
        if (aitManager == null || messageListPanel == null || !messageListPanel.isSessionMode()) {
            return;
        }

        RobotAttachment robotAttachment = (RobotAttachment) message.getAttachment();
        NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(robotAttachment.getFromRobotAccount());

        aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The @-mention manager gets every result first; the input and list panels get them only
        // when both exist.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        if (inputPanel != null && messageListPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * ****************************** 监听 ***************************************
     */

    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // The receipt list itself is ignored; any receipt event just refreshes the read labels
            // through receiveReceipt.
            if (messageListPanel == null) {
                return;
            }
            receiveReceipt();
        }
    };


    /**
     * Copies the red packet fields into a team custom message from sessionId, marks it successful
     * with the unread count disabled, and stores it locally without sending it.
     */
    private void addLocalMsg(RedPacketInfo info) {
        CustomMessageConfig config = new CustomMessageConfig();
        RedPacketMsg attachment = new RedPacketMsg();
        attachment.redpacketId = info.redPacket.redpacketId;
        attachment.description = info.redPacket.description;
        attachment.avatar = info.redPacket.avatar;
        attachment.money = info.redPacket.money;
        attachment.nickname = info.redPacket.nickname;
        config.enableUnreadCount = false;
        IMMessage smallMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team,
                null, attachment, config);
        smallMessage.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(smallMessage, true);
    }

    /**
     * The image, video and guess actions always come first, followed by any actions from the
     * customization; the list is read only when the input panel is first created.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();

        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new GuessAction());
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        return actions;
    }

    private void sendMsgReceipt() {
        if (messageListPanel != null) {
            messageListPanel.sendReceipt();
        }
    }

    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        // Built only when @-mentions are enabled. Team members can be mentioned only when
        // aitTeamMember is set and the session is a team; the manager and input panel are then
        // wired to each other both ways.
        if (options.aitEnable) {
            String teamId = null;
            if (options.aitTeamMember && sessionType == SessionTypeEnum.Team) {
                teamId = sessionId;
            }
            aitManager = new AitManager(getContext(), teamId, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    // 在消息展示式更新已读回执的标签
    public void receiveReceipt() {
        if (messageListPanel != null) {
            messageListPanel.receiveReceipt();
        }
    }

    private void parseIntent() {
        // Needs non-null arguments. The input panel is created once with the action list and
        // reloaded on later calls, and the gift button's tag carries the container.
        Bundle arg = getArguments();
        sessionId = arg.getString("account");
        mChatRequest = (ChatRequest) arg.getSerializable("chat_request");
        sessionType = (SessionTypeEnum) arg.getSerializable("type");
        anchor = (IMMessage) arg.getSerializable("anchor");
        customization = (SessionCustomization) arg.getSerializable("customization");

        container = new Container(getActivity(), sessionId, sessionType, this);

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList(), null);
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        btnSendGift.setTag(container);
    }

    /**
     * The gift animation plays only when gift, sender and receiver are all present.
     */
    public void onGiftMsg(GiftChatMsg m) {
        if (m == null || m.info == null || m.info.gift == null)
            return;
        MsgUserInfo userInfo = m.info.fromUserInfo;
        MsgUserInfo receiverInfo = m.info.toUserInfo;
        if (receiverInfo == null || userInfo == null)
            return;
        globalAnimView.showGiftAnim(m);
    }

    @Override
    public void onCountDownTicks(long ticks) {
        // Each tick's value is shown as plain text in the combo hint view.
        timeTv.setText(String.valueOf(ticks));
    }

    @Override
    public void onCountDownFinish() {
        // When the countdown ends the combo button is hidden, which also sends the combo end
        // message.
        setComboBtnVisibility(View.GONE);
    }

    @Override
    public void joinImRoomSuccess() { // JOIN IM房间成功
        // The list setup is posted 50 ms later on the main looper, after the loading dialog is
        // dismissed; getActivity must still be attached when this runs.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        Handler handler = new Handler(getActivity().getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initViewData();
            }
        }, 50);
    }

    @Override
    public void joinImRoomTimeOut(boolean needJoinResult) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // Lets the user retry the join with the same needJoinResult flag, or leave the screen.
        joinErrorHintDialog("进入大厅超时,", needJoinResult);
    }

    @Override
    public void sendMsgRequestFail() {
        // Resets the input after the presenter rejects a send request.
        inputPanel.restoreText(true);
    }

    @Override
    public void sendDiceMsgFail() {
        iv_dice.setClickable(true);
        iv_dice.setAlpha(1.0f);
    }

    @Override
    public void sendMsgRequestSuccess(IMMessage message) {
        // Only after the presenter approves is the message sent through NIM and appended to the
        // list; the @-mention manager is then reset so the next message starts with no mentions.
        presenter.sendMsgByNim(message);
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void showChatHintDialog(SendMsgInfo data) {
        ErrorDialogInfo info = new ErrorDialogInfo();
        info.content = data.content;
        // A non-empty button list wins; a lone button is wrapped in a one-item list; with neither,
        // the dialog info has no buttons. Nothing is shown when no navigator is registered.
        if(data.buttons != null && !data.buttons.isEmpty()) {
            info.button = data.buttons;
        } else if (data.button != null) {
            List<ButtonInfo> buttons = new ArrayList<>();
            buttons.add(data.button);
            info.button = buttons;
        }
        ChatNavigator chatNavigator = ErrorDialogManager.getNavigator();
        if (chatNavigator != null) {
            chatNavigator.showErrorDialog(getActivity(), info);
        }
    }

    @Override
    public void requestRoomInfoSuccess(ChatRequest data) {
        this.mChatRequest = data;
        // Restores the saved message type. Checking a radio fires the radio listener, which saves
        // the type again and updates the hint; type 0 leaves the radio group untouched.
        currentMsgType = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, 0);
        int type = 0;
        if (currentMsgType == 2) {
            type = R.id.rn_placement;
        } else if (currentMsgType == 1) {
            type = R.id.rn_barrage;
        }
        if (type != 0)
            msgTypeGroup.check(type);
        if (mChatRequest.body != null && mChatRequest.body.info != null && getActivity() != null) {
            MsgInfo msgInfo = mChatRequest.body.info;
            // A pinned message is shown only with more than one unit of residueTime left, and its
            // timer starts from that remainder.
            if (msgInfo != null && msgInfo.residueTime > 1) {
                setTopMsg(msgInfo, false);
            }
        }
    }

    public void setTopMsg(MsgInfo msgInfo, boolean isNew) {
        // Stops any running timer first, so only one timer runs and only one banner view is ever
        // in the panel. A new message uses the default timer and an existing one resumes from
        // residueTime.
        if (topMsgTimerHelper != null) {
            topMsgTimerHelper.stop();
            topMsgTimerHelper = null;
        }
        if (isNew) {
            topMsgTimerHelper = new TopMsgTimerHelper();
        } else {
            topMsgTimerHelper = new TopMsgTimerHelper(msgInfo.residueTime);
        }
        topMsgTimerHelper.start(this);
        team_notify_bar_panel.removeAllViews();
        TeamTopMsgView view = new TeamTopMsgView(getActivity());
        view.setData(msgInfo);
        team_notify_bar_panel.addView(view);
    }

    @Override
    public void showAsLocalMsg(IMMessage message) {
        // Behaves like a successful send except that nothing goes through NIM: the input is
        // cleared and the message is only shown in the list.
        inputPanel.restoreText(true);
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void sendMsgHint(MessageTexts data) {
        // Replaces the barrage and pinned hint texts and refreshes the hint; this is skipped when
        // there is no data or no chat request.
        if (data != null && mChatRequest != null) {
            mChatRequest.chatScreen = data.chatScreen;
            mChatRequest.chatTop = data.chatTop;
            updateEditHint();
        }
    }

    @Override
    public void sendDiceMsgSuccess() {
        // The dice stays disabled for a 3000 ms cooldown after a successful roll.
        iv_dice.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_dice.setClickable(true);
                iv_dice.setAlpha(1.0f);
            }
        }, 3000); //三秒间隔
    }

    private void updateEditHint() {
        // Example: type 1 shows chatScreen, type 2 shows chatTop and type 0 keeps chatPlaceholder.
        if (mChatRequest != null && inputPanel != null) {
            String hint = mChatRequest.chatPlaceholder;
            if (currentMsgType == 2) {
                hint = mChatRequest.chatTop;
            } else if (currentMsgType == 1) {
                hint = mChatRequest.chatScreen;
            }
            inputPanel.setEDHint(hint);
        }
    }

    @Override
    public void sendFailWithBlackList(int code, IMMessage message) {
        if(messageListPanel == null) {
            return;
        }
        // Acts only on code 7101; any other code is ignored. The message is marked successful and
        // refreshed in the list, and a local tip with the unread count disabled is stored after
        // it.
        if (code == 7101) {
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        // Shows the text and dismisses the loader, so a failed room request no longer blocks the
        // screen.
        ToastUtil.showToast(msg);
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onTipMsg(int id) {
        // Does the same as the text overload, with a string resource id.
        ToastUtil.showToast(id);
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Null while no pinned message timer is running; setTopMsg replaces it and onDestroy stops it.
     */
    private TopMsgTimerHelper topMsgTimerHelper;

    @Override
    public void onTopTimerFinish() {
        // Only the banner is removed when the timer ends; the helper stays in the field until the
        // next setTopMsg or onDestroy.
        if (team_notify_bar_panel != null) {
            team_notify_bar_panel.removeAllViews();
        }
    }
}
