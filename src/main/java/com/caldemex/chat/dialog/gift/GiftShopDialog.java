/*
 * Bottom-anchored gift picker: it fills a ViewPager with one GiftPageItemView page per gift
 * category, lets the user pick a receiver and a quantity in child dialogs, and sends the chosen
 * gift as a GiftChatMsg through NimCustomMsgManager. Balance is read from BalanceManager and
 * reduced locally by whatever the GiftShopListener reports as spent. A single-count "multi" gift
 * becomes pendingComboMsg and starts CountDownHelper, so further send clicks resend that message
 * with a raised multi_amount. The combo ends on countdown finish, gift or receiver change, a count
 * above one, or a matching played effect. While shown, NIM messages and custom notifications are
 * observed so that gift animations play in globalAnimView.
 */
package com.caldemex.chat.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvitor.common.ToastHelper;
import com.calvitor.common.gift.anim.GiftEffectManager;
import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.MessageView;
import com.caldemex.chat.presenter.MsgUserPresenter;
import com.pingan.baselibs.utils.ScreenUtil;
import com.jpushlib.R;
import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.uikit.business.wishgift.GiftShopNumDialog;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.netease.nim.uikit.mochat.custommsg.CustomMsgParser;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.base.BasePagerAdapter;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.GiftMessage2;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.CacheUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 送礼弹窗
 */
public class GiftShopDialog extends BaseDialog implements GiftEffectManager.GiftEffectListener,MessageView, GiftPageItemView.OnGiftSelectListener, BaseDialog.DialogResultListener, CountDownHelper.CountDownListener {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.btn_combo)
    View btn_combo;
    @BindView(cn.dxckj.welsatec.R.id.btn_num)
    TextView btn_num;
    @BindView(cn.dxckj.welsatec.R.id.tl_tab)
    SlidingTabLayout tl_tab;
    @BindView(cn.dxckj.welsatec.R.id.tv_balance)
    TextView tv_balance;
    @BindView(cn.dxckj.welsatec.R.id.tvbalance)
    TextView tvbalance;
    @BindView(cn.dxckj.welsatec.R.id.ll_send)
    View ll_send;
    @BindView(cn.dxckj.welsatec.R.id.tv_gift_shop)
    TextView tv_gift_shop;
    @BindView(R.id.iv_gift_select)
    ImageView iv_gift_select;
    @BindView(cn.dxckj.welsatec.R.id.v_glob_anim)
    GlobalAnimView globalAnimView;
    @BindView(cn.dxckj.welsatec.R.id.ll_sendname)
    LinearLayout ll_sendname;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.rl_wrap)
    RelativeLayout rl_wrap;
    @BindView(R.id.ll_rec_user)
    LinearLayout ll_rec_user;
    @BindView(R.id.iv_rec)
    ImageView iv_rec;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Static, so it is shared by every instance; show sets it and onDismiss clears it.
     */
    public static boolean showing;

    private BasePagerAdapter pagerAdapter;
    /**
     * Set to the first gift of the first category by showContacts, then replaced on each
     * onGiftSelected.
     */
    private Gift selectedGift;

    /**
     * With "user" the receiver row is not clickable; any other value lets the user open the
     * receiver picker.
     */
    private String targetType = "user";

    /**
     * The last sent message that further send clicks continue as a combo; null when no combo is
     * running.
     */
    private GiftChatMsg pendingComboMsg;
    /**
     * Position of the currently highlighted gift, kept so the highlight can be cleared when
     * another gift is picked; both start at 0, matching the first gift preselected by
     * showContacts.
     */
    private int pageIndex, itemIndex;
    private MsgUserInfo receiver;
    /**
     * Most-recent-first list of receivers, stored as JSON under a per-session key in club mode and
     * under one shared key otherwise.
     */
    private List<MsgUserInfo> recentUsers;
    private UserInfo currentUser;

    /**
     * comboCount is the multi_amount written into the combo message; giftCount is the quantity per
     * send chosen in the number dialog.
     */
    private int comboCount = 1, giftCount = 1;
    private MsgUserPresenter giftPresenter;
    private GiftShopListener listener;

    private String sessionId;
    /**
     * Last total spend taken from the listener, used as a baseline so only the increase is
     * deducted, e.g. baseline 100 and a reported 130 deduct 30.
     */
    private int spent;
    private String source;
    private List<String> extraUserIds;
    private boolean clubMode = false;

    @Override
    protected int getLayoutID() {
        return cn.dxckj.welsatec.R.layout.dialog_gift_shop;
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.gift_dialog_style;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;

    }

    /**
     * True only for P2P messages whose session id equals the current receiver's userId; with no
     * receiver every message is rejected.
     */
    public boolean isCurrentSession(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.P2P
                && receiver != null
                && (message.getSessionId() != null && message.getSessionId().equals(receiver.userId));
    }

    /**
     * The same flag registers or unregisters both observers; show passes true and onDestroy passes
     * false.
     */
    private void observeMessages(boolean observer) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(imMessageObserver, observer);
        service.observeCustomNotification(customNotifyObserver, observer);
    }

    Observer<CustomNotification> customNotifyObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            //点对点自定义通知
            handleCustomNotification(customNotification);
        }
    };

    /**
     * Returns true when the content parses to a prize or gift chat message, even if the animation
     * view is not bound; empty content, unparsable JSON or any other message type yield false.
     */
    private boolean handleCustomNotification(CustomNotification message) {
        String json = message.getContent();
        if (!TextUtils.isEmpty(json)) {
            BaseCustomMsg customMsg = CustomMsgParser.parseMsg(json);
            if (customMsg == null) {
                return false;
            }
            if (customMsg instanceof GiftPrizeMsg) {
                if (globalAnimView != null) {
                    globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) customMsg);
                }
                return true;
            } else if (customMsg instanceof GiftChatMsg) {
                GiftChatMsg giftChatMsg = (GiftChatMsg) customMsg;
                if (globalAnimView != null) {
                    globalAnimView.showGiftAnim(giftChatMsg);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Incoming messages from other sessions are skipped; for each kept message with a GiftChatMsg
     * attachment the gift animation is played.
     */
    Observer<List<IMMessage>> imMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages == null || imMessages.isEmpty()) {
                return;
            }
            List<IMMessage> filledMsg = new ArrayList<>(imMessages.size());
            for (IMMessage msg : imMessages) {
                if (!isCurrentSession(msg)) {
                    continue;
                }
                filledMsg.add(msg);

                if (msg.getAttachment() != null) {
                    if (msg.getAttachment() instanceof GiftChatMsg) {
                        GiftChatMsg giftChatMsg = (GiftChatMsg) msg.getAttachment();
                        if (giftChatMsg == null) {
                            return;
                        }
                        if (globalAnimView != null) {
                            globalAnimView.showGiftAnim(giftChatMsg);
                        }
                    }
                }
            }
        }
    };


    /**
     * Binds the layout, loads recent receivers, restores a pending combo if it still targets the
     * receiver, and prepares the pager; init reads targetType, sessionId, clubMode, receiver and
     * pendingComboMsg as set by the chained setters.
     */
    @Override
    protected void init() {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) globalAnimView.getLayoutParams();
        // Division runs before multiplication, so the height is truncated to a tenth first, e.g.
        // 2345 gives 234 * 9 = 2106 pixels.
        params.height = ScreenUtil.getScreenHeight(getContext()) / 10 * 9;
        globalAnimView.setLayoutParams(params);
        // Registered here and removed in onDestroy; onGiftPlayed receives played effects through
        // this listener.
        GiftEffectManager.getInstance().updateListener(this, true);
        currentUser = UserRepository.getUserInfo();

        giftPresenter = new MsgUserPresenter(this);

        //最近接收礼物的人
        recentUsers = JsonUtil.fromJsonList(clubMode
                        ? PropertiesUtil.getInstance().getString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.H, sessionId), "")
                        : PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_TEAM_USER, ""),
                MsgUserInfo.class);

        giftPresenter.loadUserAndFriends(targetType);

        // When the pending combo was addressed to the most recent receiver, that receiver is
        // preselected so the combo can continue; the hint is then replaced by showReceiver at the
        // end of init.
        if (!"user".equals(targetType)) {
            ll_rec_user.setClickable(true);
            if (pendingComboMsg != null && recentUsers != null && pendingComboMsg.info.to.equals(Collections.singletonList(recentUsers.get(0).userId))) {
                receiver = recentUsers.get(0);
            }
            showSelectReceiverHint();
        } else {
            ll_rec_user.setClickable(false);
        }
        pagerAdapter = new BasePagerAdapter();
        pager.setAdapter(pagerAdapter);

        CountDownHelper.getInstance().addListener(this);

        // A combo survives only when its single-element to list equals the receiver; comboCount
        // then resumes from its multi_amount, e.g. 5 makes the next send carry 6. Otherwise the
        // combo is dropped.
        if (receiver != null && pendingComboMsg != null && pendingComboMsg.info.to.equals(Collections.singletonList(receiver.userId))) {
            comboCount = pendingComboMsg.multi_amount;
        } else {
            pendingComboMsg = null;
        }

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        showReceiver();
    }

    /**
     * The selected tab title is drawn at 16sp and every other title at 14sp.
     */
    private void updateTabTextSize(int position) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView textView = tl_tab.getTitleView(i);
            if (position == i) {
                textView.setTextSize(16f);
            } else {
                textView.setTextSize(14f);
            }
        }
    }

    private void showSelectReceiverHint() {
        tv_nick.setText("选择送礼对象");
    }

    /**
     * Without a receiver nothing changes, so any receiver hint text stays in place.
     */
    private void showReceiver() {
        if (receiver == null) {
            return;
        }
        tv_nick.setText(this.receiver.nickname);
        ImageLoader2.display(receiver.avatar, iv_rec);
    }


    /**
     * Receiver and quantity dialogs report back through onDialogResult; balance labels open the
     * recharge screen; the empty area dismisses the dialog.
     */
    @OnClick({R.id.ll_rec_user, cn.dxckj.welsatec.R.id.tv_balance, cn.dxckj.welsatec.R.id.tvbalance, R.id.btn_send, R.id.btn_combo, cn.dxckj.welsatec.R.id.btn_num, cn.dxckj.welsatec.R.id.v_empty, cn.dxckj.welsatec.R.id.tv_gift_shop})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rec_user) {
            tv_nick.setSelected(true);
            // Marked selected while the picker is open; onDialogResult clears it for results 1 and
            // 3.
            new GiftShopUserDialog().setExcludeSelf(clubMode).setKeyword(sessionId).setSelectedUsers(recentUsers).setCurrentUser(currentUser)
                    .setResultListener(this).show(getFragmentManager(), null);

        } else if (id == cn.dxckj.welsatec.R.id.tv_balance || id == cn.dxckj.welsatec.R.id.tvbalance) {
            startActivity(new Intent(getActivity(), ChargeCoinActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(ChargeCoinActivity.FROM_GIFT_EXTRA, true));
        } else if (id == R.id.btn_send) {
            // Both the send and combo buttons pass true, so a pending combo is always continued
            // before a new gift is considered.
            sendGift(true);
        } else if (id == R.id.btn_combo) {
            sendGift(true);
        } else if (id == cn.dxckj.welsatec.R.id.btn_num) {
            if (selectedGift == null) {
                ToastUtil.show("请先选择礼物");
                return;
            }
            // Quantity can only be set for gifts with anim type "multi" whose type is not "4".
            if (!"multi".equals(selectedGift.getAnimType()) || "4".equals(selectedGift.getType())) {
                ToastUtil.show("当前礼物暂不支持设置数量");
                return;
            }
            btn_num.setSelected(true);
            new GiftShopNumDialog().setResultListener(this).show(getFragmentManager(), null);
        } else if (id == cn.dxckj.welsatec.R.id.v_empty) {
            dismiss();
        } else if (id == cn.dxckj.welsatec.R.id.tv_gift_shop) {
            AppRouter.openUserProfile(getActivity(), receiver, targetType);
        }
    }


    /**
     * Order matters: receiver check, balance sync, then the combo path, and only then the checks
     * for a new gift, so a running combo skips the send-flag and count checks.
     */
    private void sendGift(boolean fromCombo) {
        if (receiver == null) {
            ToastUtil.show("请选择收礼人~");
            return;
        }
        ExchangeRuleRealm ruleRealm = BalanceManager.getRule();
        if (listener != null) {
            int totalSpent = listener.getSpend();
            // Deducts only the spend added since the last sync and saves the new gold, e.g. gold
            // 500, spent 100, reported 130 leaves 470 and spent 130.
            if (totalSpent > spent) {
                int d = totalSpent - spent;
                ruleRealm.setGold(ruleRealm.getGold() - d);
                spent = totalSpent;
                BalanceManager.saveGold(ruleRealm.getGold());
            }
        }
        // The same message object is resent with its multi_amount raised by one; the session is
        // P2P when sessionId equals the receiver's userId, otherwise Team.
        if (fromCombo && pendingComboMsg != null) {
            if (checkBalance(ruleRealm, pendingComboMsg.info.gift.getPrice())) {
                return;
            }
            comboCount++;
            pendingComboMsg.multi_amount = comboCount;
            // send tmp combo msg
            NimCustomMsgManager.sendGiftMsg(pendingComboMsg,
                    targetType,
                    sessionId.equals(receiver.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            onGiftSent(pendingComboMsg);
            return;
        }
        if (selectedGift == null) {
            ToastUtil.show("请选择礼物~");
            return;
        }
        // Only gifts whose send flag is "1" can be sent; otherwise the gift's tip is shown, or a
        // default text when the tip is empty.
        if (!"1".equals(selectedGift.getSendFlag())) {
            ToastUtil.show(TextUtils.isEmpty(selectedGift.getTips()) ? "当前礼物暂不可送" : selectedGift.getTips());
            return;
        }
        if (checkBalance(ruleRealm, selectedGift.getPrice())) return;
        if (giftCount <= 0) {
            ToastUtil.show("送礼失败礼物数量不能为0");
            return;
        }
        sendNewGift();
    }

    /**
     * Returns true, meaning stop, when stored gold is below price times giftCount, e.g. price 20,
     * count 10, gold 150 blocks; with no stored rule the send proceeds.
     */
    private boolean checkBalance(ExchangeRuleRealm ruleRealm, int price) {
        if (ruleRealm != null && ruleRealm.getGold() < (price * giftCount)) {
            ToastHelper.show(getActivity(), getActivity().getString(R.string.gold_not_enough));
            return true;
        }
        return false;
    }


    /**
     * Moves the receiver to the front of the list; an existing entry with the same userId (the
     * last match if several) is replaced by the current receiver object, then the whole list is
     * saved.
     */
    private void saveRecentUsers() {
        if (receiver == null) {
            return;
        }
        if (recentUsers == null) {
            recentUsers = new ArrayList<>();
        }
        MsgUserInfo msgUserInfo = null;
        if (!recentUsers.isEmpty()) {
            for (int i = 0; i < recentUsers.size(); i++) {
                if (receiver.userId.equals(recentUsers.get(i).userId)) {
                    msgUserInfo = recentUsers.get(i);
                }
            }
        }
        if (msgUserInfo != null) {
            recentUsers.remove(msgUserInfo);
            recentUsers.add(0, receiver);
        } else {
            recentUsers.add(0, receiver);
        }
        if (clubMode) {
            PropertiesUtil.getInstance().putString(
                    String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.H, sessionId),
                    JsonUtil.toJson(recentUsers)
            );
        } else {
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.LAST_TEAM_USER, JsonUtil.toJson(recentUsers));
        }
    }


    /**
     * Builds a fresh message for the selected gift; nothing is sent when there is no current user.
     */
    private void sendNewGift() {
        if (currentUser == null) {
            return;
        }
        GiftChatMsg giftChatMsg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = sessionId;
        info.from = currentUser.getUserId();
        info.number = giftCount;
        info.gift = GiftInMsg.fromGift(selectedGift);
        info.fromUserInfo = MsgUserInfo.fromUserInfo(currentUser);
        // A non-empty extra id list replaces the icons copied from the current user.
        if (extraUserIds != null && !extraUserIds.isEmpty()) {
            info.fromUserInfo.icons = this.extraUserIds;
        }
        info.toUserInfo = receiver;
        info.streamsId = source;
        // to is a single-element list. init and onGiftPlayed compare against this shape.
        info.to = Collections.singletonList(receiver.userId);
        giftChatMsg.multi_amount = comboCount;
        giftChatMsg.info = info;
        giftChatMsg.type = 100;
        NimCustomMsgManager.sendGiftMsg(giftChatMsg,
                targetType,
                sessionId.equals(receiver.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
        onGiftSent(giftChatMsg);
    }

    /**
     * Runs after every send, new or combo: saves receivers, refreshes the balance label, and
     * forwards the message to the listener.
     */
    private void onGiftSent(GiftChatMsg giftChatMsg) {
        saveRecentUsers();
        GiftInfo giftInfo = giftChatMsg.info;
        refreshBalance();
        // Only a single-count "multi" gift starts a combo, so sending several at once never arms
        // the combo and countdown.
        if ("multi".equals(giftInfo.gift.getAnimType()) && giftInfo.number == 1) {
            pendingComboMsg = giftChatMsg;
            CountDownHelper.getInstance().start();
        }
        // During an audio or video call the animation is also played here, beside the observers.
        if (AVChatProfile.getInstance().isAVChatting()) {
            globalAnimView.showGiftAnim(giftChatMsg);
        }

        if (listener != null) {
            listener.onSendGiftMsg(giftChatMsg);
        }
    }

    /**
     * Hides the combo button, shows the send row and forgets the combo so the next send builds a
     * new message.
     */
    private void resetCombo() {
        btn_combo.setVisibility(View.GONE);
        ll_send.setVisibility(View.VISIBLE);
        comboCount = 1;
        pendingComboMsg = null;
    }

    /**
     * Sets the spend baseline used by sendGift and showRoom.
     */
    public GiftShopDialog setSpent(int spent) {
        this.spent = spent;
        return this;
    }

    /**
     * 设置待处理连击礼物信息
     *
     * @param pendingComboMsg 待处理连击礼物信息
     * @return 当前dialog
     */
    public GiftShopDialog setPendingComboMsg(GiftChatMsg pendingComboMsg) {
        this.pendingComboMsg = pendingComboMsg;
        return this;
    }

    /**
     * 设置发送礼物的对象类型，用户，俱乐部
     *
     * @param targetType 发送礼物的对象类型
     * @return 当前dialog
     */
    public GiftShopDialog setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    /**
     * 设置礼物界面促发事件
     *
     * @param giftShopListener 礼物界面促发事件
     * @return 当前dialog
     */
    public GiftShopDialog setListener(GiftShopListener giftShopListener) {
        this.listener = giftShopListener;
        return this;
    }

    /**
     * 设置礼物接收者
     *
     * @param receiver 礼物接收者
     * @return 当前dialog
     */
    public GiftShopDialog setReceiver(MsgUserInfo receiver) {
        this.receiver = receiver;
        return this;
    }

    /**
     * 设置礼物实际发送者
     *
     * @param source 礼物实际发送者
     * @return 当前dialog
     */
    public GiftShopDialog setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * 设置聊天间id
     *
     * @param sessionId id
     * @return 当前dialog
     */
    public GiftShopDialog setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }


    public GiftShopDialog setExtraUserIds(List<String> extraUserIds) {
        this.extraUserIds = extraUserIds;
        return this;
    }

    public GiftShopDialog setClubMode(boolean clubMode) {
        this.clubMode = clubMode;
        return this;
    }


    /**
     * The listener receives the pending combo, possibly null, before it is cleared, so the caller
     * can keep it and pass it back through setPendingComboMsg.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
        if (listener != null) {
            listener.onGiftDismiss(pendingComboMsg);
        }
        pendingComboMsg = null;
        CountDownHelper.getInstance().removeListener(this);
    }

    @Override
    public void onTipMsg(String tipStr) {
        ToastUtil.show(tipStr);
    }

    /**
     * Ignored once the hosting activity is finishing; each category becomes one page titled with
     * its name, and the action controls are made visible even when the list is empty.
     */
    @Override
    public void showContacts(List<GiftCategory> contacts) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (contacts != null && !contacts.isEmpty()) {
            List<View> views = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                GiftPageItemView giftPageItemView = new GiftPageItemView(getActivity());
                giftPageItemView.setGifts(contacts.get(i).giftList, i);
                giftPageItemView.setSelectListener(this);
                views.add(giftPageItemView);
                titles.add(contacts.get(i).categoryName);
                if (i == 0) {
                    selectedGift = contacts.get(0).giftList.get(0);
                }
            }
            pagerAdapter.setPages(views, titles);
            tl_tab.setViewPager(pager);
            // Sizes the titles for the tab currently selected once the tab layout is bound to the
            // pager.
            updateTabTextSize(tl_tab.getCurrentTab());
            tl_tab.onPageSelected(0);
        }
        ll_sendname.setVisibility(View.VISIBLE);
        tv_balance.setVisibility(View.VISIBLE);
        tvbalance.setVisibility(View.VISIBLE);
        btn_num.setVisibility(View.VISIBLE);
        btn_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTipMsg(int tipRes) {
    }

    @Override
    public void showMsgUsers(List<MsgUserInfo> msgUserInfos) {

    }

    /**
     * Picking a different gift than the pending combo ends the combo with an end message and
     * resets the quantity to 1; picking the same gift keeps it running.
     */
    @Override
    public void onGiftSelected(Gift gift, int pageIndex, int itemIndex) {
        List<View> views = pagerAdapter.getPages();

        if (pendingComboMsg != null && !gift.getGiftId().equals(pendingComboMsg.info.gift.getGiftId())) {
            // send combo gift end msg
            NimCustomMsgManager.sendComboEndMsg(pendingComboMsg);
            pendingComboMsg = null;
            resetCombo();
            giftCount = 1;
        }

        ((GiftPageItemView) views.get(this.pageIndex)).clearSelection(this.itemIndex);
        this.selectedGift = gift;
        this.pageIndex = pageIndex;
        this.itemIndex = itemIndex;
    }

    /**
     * Shows the stored gold as is; unlike showRoom and sendGift it deducts nothing.
     */
    public void refreshBalance() {
        ExchangeRuleRealm ruleRealm = BalanceManager.getRule();
        // After dismissal, or without a stored balance, the view is not touched.
        if (!dismissed && ruleRealm != null) {
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(ruleRealm.getGold())));
        }
    }

    /**
     * Resets the baseline to the listener's total and subtracts it from the given gold, clamped at
     * zero, e.g. 500 and 120 save 380, while 100 and 120 save 0.
     */
    @Override
    public void showRoom(ExchangeRuleRealm ruleRealm) {
        if (ruleRealm != null) {
            if (listener != null) {
                spent = listener.getSpend();
            }
            if (ruleRealm.getGold() >= spent) {
                ruleRealm.setGold(ruleRealm.getGold() - spent);
            } else {
                ruleRealm.setGold(0);
            }
            BalanceManager.saveGold(ruleRealm.getGold());
            if (!dismissed) {
                tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(ruleRealm.getGold())));
            }
        }
    }


    @Override
    public void showMessage(String msg) {

    }

    /**
     * Shows the remaining countdown ticks of the combo window.
     */
    @Override
    public void onCountDownTicks(long ticks) {
        tv_time.setText(String.valueOf(ticks));

    }

    /**
     * When the window runs out the combo is reset locally; no end message is sent here.
     */
    @Override
    public void onCountDownFinish() {
        resetCombo();
    }

    /**
     * Undoes the registrations made by show and init and drops the listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        observeMessages(false);
        GiftEffectManager.getInstance().updateListener(this, false);
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Result 1 carries a new receiver, 2 a gift count, and 3 closes a picker without a choice; a
     * null intent changes nothing.
     */
    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                tv_nick.setSelected(false);
                receiver = (MsgUserInfo) data.getSerializableExtra("data");
                // Compares the new receiver with the combo's recipient list. When they differ, the
                // combo is ended and reset.
                if (pendingComboMsg != null && !pendingComboMsg.info.to.equals(Collections.singletonList(receiver.userId))) {
                    // send combo gift end msg
                    NimCustomMsgManager.sendComboEndMsg(pendingComboMsg);
                    pendingComboMsg = null;
                    resetCombo();
                }
                showReceiver();
                break;
            case 2:
                btn_num.setSelected(false);
                // A missing extra falls back to 1.
                int giftCount = data.getIntExtra("data", 1);
                this.giftCount = giftCount;
                // -1 reopens the number dialog; until a new value arrives giftCount stays -1, so
                // sendGift rejects new gifts as count 0 or less.
                if (giftCount == -1) {
                    new GiftShopNumDialog().setResultListener(this).show(getFragmentManager(), null);
                    return;
                }
                // A count above one cannot combo, so any pending combo is ended with an end
                // message and reset.
                if (giftCount > 1) {
                    if (pendingComboMsg != null) {
                        // send combo gift end msg
                        NimCustomMsgManager.sendComboEndMsg(pendingComboMsg);
                    }
                    resetCombo();
                }
                btn_num.setText(String.valueOf(giftCount));
                break;
            case 3:
                tv_nick.setSelected(false);
                btn_num.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * When the played effect equals the pending combo, the combo is forgotten; comboCount is reset
     * only while the view is bound.
     */
    @Override
    public void onGiftPlayed(GiftMessage2 message) {
        if (pendingComboMsg == null) return;
        if (GiftEffectManager.isSameGiftFull(message, GiftChatMsg.toGiftModel(pendingComboMsg))) {
            if (btn_num != null) {
                comboCount = 1;
            }
            pendingComboMsg = null;
        }
    }

    /**
     * Clears the cache and registers observers on every call, before the showing check, then marks
     * the dialog as showing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        CacheUtil.clearCache();
        super.show(manager, tag);
        observeMessages(true);
        if (showing) {
            return;
        }
        showing = true;

    }
}
