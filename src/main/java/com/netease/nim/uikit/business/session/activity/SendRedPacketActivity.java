/*
 * Runs a red-packet sending form for a team chat. start packs the room id and three hint texts
 * into an Intent, and init reads them back, applies the non-empty hints and wires up the send
 * button. A click reads the amount, count and remark, disables the button and calls
 * UserRepository.sendRedPacket. On success the returned packet is saved as a local custom team
 * message and the activity finishes. On any error the button is enabled again and a toast is
 * shown.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.calvitor.common.ToastHelper;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ObserverCallback;

public class SendRedPacketActivity extends BaseActivity {

    /**
     * These Intent extra keys are shared by start and init; SendRedPacketDialog uses the same
     * strings as Bundle keys.
     */
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_COIN_TIPS = "coin_tip";
    public static final String KEY_NUM_TIPS = "num_tip";
    public static final String KEY_REMARK_TIPS = "content_tip";

    @BindView(R.id.et_gold)
    EditText et_gold;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_send)
    Button btn_send;

    /**
     * The room id is the target of the send request and also the team session id of the local
     * message; when it is null or empty, init stops before wiring the button.
     */
    private String roomId;
    /**
     * Holds the raw field text read at click time; it is passed on as strings and not parsed or
     * checked here.
     */
    private String gold;
    private String num;
    private String remark;


    public static void start(Context context, String roomId, String coinTip, String numTip, String contentTip) {
        Intent intent = new Intent();
        // NEW_TASK lets callers start this activity from a non-Activity context, and SINGLE_TOP
        // reuses an instance already on top of the stack instead of pushing a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, SendRedPacketActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_COIN_TIPS, coinTip);
        intent.putExtra(KEY_NUM_TIPS, numTip);
        intent.putExtra(KEY_REMARK_TIPS, contentTip);
        context.startActivity(intent);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_send_red_packet;
    }


    @Override
    public void initView() {
        findViewById(R.id.title).setVisibility(View.GONE);
        // Clears the window background so that only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
    }


    @Override
    public void init() {
        // Any of these extras may be absent; each hint is applied only when it is non-empty,
        // otherwise the layout's default hint stays.
        roomId = getIntent().getStringExtra(KEY_ROOM_ID);
        String coin_tip = getIntent().getStringExtra(KEY_COIN_TIPS);
        String num_tip = getIntent().getStringExtra(KEY_NUM_TIPS);
        // Declared final so the click listener can capture it as the fallback remark.
        final String remark_tip = getIntent().getStringExtra(KEY_REMARK_TIPS);
        if (!TextUtils.isEmpty(coin_tip)) et_gold.setHint(coin_tip);
        if (!TextUtils.isEmpty(num_tip)) et_num.setHint(num_tip);
        if (!TextUtils.isEmpty(remark_tip)) et_remark.setHint(remark_tip);

        // With an empty room id, only the toast is shown and the button never gets a listener, so
        // tapping it does nothing.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.show("信息异常，请返回重试~");
            return;
        }
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that comes too soon after the previous one, as timed by
                // DoubleUtils.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                gold = et_gold.getText().toString();
                num = et_num.getText().toString();
                remark = et_remark.getText().toString();
                // If the remark field is left empty, the remark hint from the Intent is sent
                // instead; if that hint was also missing, remark becomes null.
                if (TextUtils.isEmpty(remark)) remark = remark_tip;
                // Disabled before the request so a second send cannot start while one is pending;
                // both error callbacks enable it again, and success finishes the activity instead.
                btn_send.setEnabled(false);
                UserRepository.sendRedPacket(roomId, gold, num, remark)
                        .toFlowable().subscribe(new ObserverCallback<RedPacketInfo>() {
                    @Override
                    public void onError(String msg) {
                        btn_send.setEnabled(true);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        btn_send.setEnabled(true);
                        if (e instanceof ApiError) {
                            ApiError error = ((ApiError) e);
                            // An ApiError with code 501 goes to ToastHelper with this activity and
                            // a null message instead of showing the server text; other codes show
                            // the server message, and other throwables are turned into text by
                            // ErrorHandler.
                            if (error.getCode() == 501) {
                                ToastHelper.show(SendRedPacketActivity.this, null);
                            } else {
                                ToastUtil.show(error.getMsg());
                            }
                        } else ToastUtil.show(ErrorHandler.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(RedPacketInfo data) {
                        // The local message is saved before finish so the chat shows the packet as
                        // soon as this screen closes.
                        addLocalMsg(data);
                        finish();
                    }
                });
            }
        });
    }


    /**
     * 发送成功添加本地消息
     */
    private void addLocalMsg(RedPacketInfo msgBean) {
        // Copies five fields of the response's redPacket into a RedPacketMsg attachment;
        // msgBean.redPacket must be non-null or the first field read throws.
        final CustomMessageConfig config = new CustomMessageConfig();
        RedPacketMsg redPacketMsg = new RedPacketMsg();
        UserUpdateResp.Redpacket payload = msgBean.redPacket;
        redPacketMsg.redpacketId = payload.redpacketId;
        redPacketMsg.description = payload.description;
        redPacketMsg.avatar = payload.avatar;
        redPacketMsg.money = payload.money;
        redPacketMsg.nickname = payload.nickname;
        // Turning off the unread count keeps the sender's own packet from raising an unread badge.
        config.enableUnreadCount = false;
        // Builds a team-session custom message addressed to roomId, with null text content and the
        // attachment as payload.
        IMMessage attachment = MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.Team, null, redPacketMsg, config);
        attachment.setEnv("com_caldemex_calvitor");
        // Marked success because the server has already accepted the packet, so the message is
        // never sent from here; the true flag asks the SDK to notify its message observers.
        attachment.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(attachment, true);
    }
}
