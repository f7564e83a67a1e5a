/*
 * Confirmation popup for sending one gift to one chosen user, with a quantity picker and
 * repeat-send (combo) handling. Callers configure it through the chained setters before showing
 * it. init reads gift as it builds the views, so setGift must come first. Picking a quantity opens
 * GiftShop_NumDialog, whose results come back through onDialogResult and update num and the button
 * label. The send button either resends the remembered combo message with a raised combo count or
 * builds a new GiftChatMsg. sendAfter then decides whether to remember the message for combos,
 * notifies the GiftShopListener and closes the dialog.
 */
package com.netease.nim.uikit.business.wishgift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvitor.common.ToastHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.Collections;

public class SendGiftDialog extends BaseDialog implements BaseDialog.DialogResultListener {

    private GiftShopListener giftShopListener;
    private TextView btn_send_gift;
    private TextView gift_name;
    private ImageView iv_gift;
    private TextView tv_price;
    /**
     * Quantity per send. It starts at 1, is replaced by picker results, and may hold -1 after the
     * open-ended choice.
     */
    private int num = 1;
    private TextView btn_send;
    private LinearLayout ll_send_num;
    /**
     * HTML fragments for the quantity label; only second changes, and it is rebuilt from num.
     */
    private String first;
    private String second;
    private String third;
    private MsgUserInfo choseUser;
    private Gift gift;
    /**
     * When non-null, the send button repeats this message instead of building a new one.
     */
    private GiftChatMsg lastComboGift;
    /**
     * Count of sends in the current combo, written into multi_amount.
     */
    private int combo = 1;
    /**
     * Passed through to NimCustomMsgManager.sendGiftMsg on each send.
     */
    private String scene = "user";
    private boolean showNumDialog = true;

    @Override
    protected int getLayoutID() {
        return R.layout.send_gift_dialog;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp(50.0F);
    }

    public SendGiftDialog setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public SendGiftDialog setNumDialog(boolean showNumDialog) {
        this.showNumDialog = showNumDialog;
        return this;
    }

    public SendGiftDialog setGiftShopListener(GiftShopListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    public SendGiftDialog setChoseUser(MsgUserInfo choseUser) {
        this.choseUser = choseUser;
        return this;
    }

    public SendGiftDialog setGift(Gift gift) {
        this.gift = gift;
        return this;
    }

    public SendGiftDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public SendGiftDialog setCombo(int combo) {
        this.combo = combo;
        return this;
    }

    @Override
    protected void init() {
        View view = getView();
        gift_name = view.findViewById(R.id.gift_name);
        iv_gift = view.findViewById(R.id.iv_gift);
        ll_send_num = view.findViewById(R.id.ll_send_num);
        btn_send = view.findViewById(R.id.btn_send);
        btn_send_gift = view.findViewById(R.id.btn_send_gift);
        gift_name.setText(gift.name);
        tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText(gift.price + "金币");
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_send_num.setVisibility(showNumDialog ? View.VISIBLE : View.GONE);
        ll_send_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity choice is only offered for gifts animated as "multi" and not of type
                // "4". Other gifts get a toast, and num keeps its current value.
                if ("multi".equals(gift.animType) && !"4".equals(gift.type)) {
                    new GiftShop_NumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
                } else {
                    ToastUtil.show("当前礼物暂不支持设置数量");
                }
            }
        });
        btn_send_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeRuleRealm exchangeRuleRealm = BalanceManager.getExchangeRule();
                if (lastComboGift != null) {
                    // Combo path: the cost is checked as the remembered gift's price times num.
                    // combo is raised before sending, so a combo of 1 goes out as multi_amount 2.
                    if (notEnoughCoin(exchangeRuleRealm, lastComboGift.info.gift.price)) {
                        return;
                    }
                    combo++;
                    lastComboGift.multi_amount = combo;
                    NimCustomMsgManager.sendGiftMsg(lastComboGift, scene, choseUser.userId.equals(choseUser.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
                    sendAfter(lastComboGift);
                    return;
                } else {
                    // Only gifts whose kesong is "1" can be sent. The toast shows the gift's own
                    // tips text when it has any.
                    if (!"1".equals(gift.kesong)) {
                        ToastUtil.show(TextUtils.isEmpty(gift.tips) ? "当前礼物暂不可送" : gift.tips);
                        return;
                    }
                }
                if (notEnoughCoin(exchangeRuleRealm, gift.price)) {
                    return;
                }
                // Reached with num at -1 when the open-ended choice was taken and no amount came
                // back, so the send is refused.
                if (num <= 0) {
                    ToastUtil.show("送礼失败礼物数量不能为0");
                    return;
                }
                // Sending several at once ends any combo: the remembered message is dropped and
                // the count restarts at 1 before the new message is built.
                if (num > 1) {
                    lastComboGift = null;
                    combo = 1;
                }
                createGiftChatMsg();
            }
        });
        first = "<font color='#333333'>送</font>";
        second = "<font color='#F3CC8A'>" + num + "</font>";
        third = "<font color='#333333'>个</font>";
        // The label is the three fragments joined, so num 520 shows 520 between the two grey
        // words.
        btn_send.setText(Html.fromHtml(first + second + third));
        ImageLoader2.display(gift.image, iv_gift);
    }

    private void createGiftChatMsg() {
        UserInfo userInfo = UserRepository.getUserInfo();
        // Without a logged-in user, nothing is sent and the dialog stays open.
        if (userInfo == null) {
            return;
        }
        GiftChatMsg giftChatMsg = new GiftChatMsg();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.forward = choseUser.userId;
        giftInfo.from = userInfo.userId;
        // choseUser must be set. Its id fills forward and the single-entry to list, and the whole
        // object becomes toUserInfo.
        giftInfo.number = num;
        giftInfo.gift = GiftInMsg.fromGift(gift);
        giftInfo.fromUserInfo = MsgUserInfo.fromUserInfo(userInfo);
        giftInfo.toUserInfo = choseUser;
        giftInfo.to = Collections.singletonList(choseUser.userId);
        giftChatMsg.multi_amount = combo;
        giftChatMsg.info = giftInfo;
        giftChatMsg.type = 100;
        // New gifts built here are always sent in a P2P session.
        NimCustomMsgManager.sendGiftMsg(giftChatMsg,scene, SessionTypeEnum.P2P);
        sendAfter(giftChatMsg);
    }

    private void sendAfter(GiftChatMsg msg) {
        GiftInfo giftInfo = msg.info;
        // Only multi-animated gifts sent one at a time start the countdown and become the combo
        // candidate; sending more than one at once never does.
        if ("multi".equals(giftInfo.gift.animType) && giftInfo.number == 1) {
            CountDownHelper.getInstance().start();
            lastComboGift = msg;
        }
        if (giftShopListener != null) {
            giftShopListener.onSendGiftMsg(msg);
        }
        dismiss();
    }

    /**
     * Returns true and shows a toast when gold is below price * num. For example, price 10, num 30
     * and gold 250 give 300 > 250, so the send is blocked. With no exchange rule loaded, the check
     * is skipped and sending proceeds.
     */
    private boolean notEnoughCoin(ExchangeRuleRealm exchangeRuleRealm, int price) {
        if (exchangeRuleRealm != null) {
            if (exchangeRuleRealm.gold < price * num) {
                ToastHelper.show(getActivity(), getActivity().getString(R.string.gold_not_enough));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // Code 2 carries a quantity under "data", with 1 as the default. Codes 1 and 3 only clear
        // the selected state of the quantity row.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 2:
                ll_send_num.setSelected(false);
                num = data.getIntExtra("data", 1);
                // -1 is the open-ended picker entry: the picker is shown again and the label is
                // left as it was, although num is already -1.
                if (num == -1) {
                    new GiftShop_NumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
                    return;
                }
                second = "<font color='#F3CC8A'>" + num + "</font>";
                btn_send.setText(Html.fromHtml(first + second + third));
                break;
            case 1:
            case 3:
                ll_send_num.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
