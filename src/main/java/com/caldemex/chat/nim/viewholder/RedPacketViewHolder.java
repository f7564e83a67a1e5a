/*
 * Shows a red-packet message with the sender's nickname and lets the user grab it by tapping. A
 * tap shows a loading dialog and asks UserRepository to grab the packet by id. On success the
 * server's answer fills a RedPacketDialog. If the answer carries a money amount,
 * sendRedPacketMessage builds a thank-you text and hands it to the adapter's event listener. The
 * loading dialog is dismissed after both success and error.
 */
package com.caldemex.chat.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.module.login.RedPacketDialog;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.PopupInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;

public class RedPacketViewHolder extends MsgViewHolderBase {

    private RelativeLayout redPacketLayout;

    private TextView nickView;

    public RedPacketViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        redPacketLayout = (RelativeLayout) findViewById(R.id.rl_red_packet_up);
        nickView = (TextView) findViewById(com.jpushlib.R.id.tv_nick);
    }

    @Override
    protected void bindContentView() {
        // The attachment is cast to RedPacketMsg and its nickname read with no null check, so the
        // attachment must be present.
        final RedPacketMsg packet = (RedPacketMsg) message.getAttachment();
        nickView.setText(packet.nickname);
        // One loading dialog is made per bind. It is shown on tap and dismissed when the answer
        // or an error arrives.
        final LoadingDialog loadingDialog = new LoadingDialog(redPacketLayout.getContext(), "加载中...", false);
        redPacketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                // Every tap starts a new grab request, and the same loading dialog is shown for
                // each.
                UserRepository.grabRedPacket(packet.redpacketId).subscribe(new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The result is cast to PopupInfo2, so the grab call must deliver that
                        // type.
                        handleRedPacketInfo((PopupInfo2) data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.show(errorMsg);
                        loadingDialog.dismiss();
                    }

                    public void handleRedPacketInfo(PopupInfo2 info) {
                        if (info != null) {
                            // The thank-you message is sent only for a non-empty money value, but
                            // the opened dialog is shown whenever info is non-null.
                            if (!TextUtils.isEmpty(info.money)) {
                                sendRedPacketMessage(info);
                            }
                            // Money, content and button come from the server's answer, and the
                            // other fields come from the packet attachment.
                            UserUpdateResp.Redpacket redpacket = packet.toRedpacket();
                            redpacket.money = info.money;
                            redpacket.content = info.content;
                            redpacket.button = info.button;
                            // The holder's context must be a FragmentActivity, or this cast
                            // throws.
                            new RedPacketDialog().setOpened(true).setRedPacket(redpacket).show(((FragmentActivity) RedPacketViewHolder.this.context).getSupportFragmentManager(), null);
                        }
                        // A null answer skips the dialog but still dismisses the loading
                        // indicator.
                        loadingDialog.dismiss();
                    }
                });
            }
        });
    }

    private void sendRedPacketMessage(PopupInfo2 info) {
        CommonTextMsg msg = new CommonTextMsg();
        String nickName;
        if (!TextUtils.isEmpty(message.getFromNick())) {
            nickName = message.getFromNick();
        } else {
            nickName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), message.getFromAccount());
        }
        msg.msg = String.format("抢到了%s，谢谢老板%s", info.money, String.format("<tag url=\"mimilive://userinfo?userid=%s\">@%s</tag>", message.getFromAccount(), nickName));
        String nick = String.format("抢到了%s，谢谢老板%s", info.money, nickName);
        // The message is only built here and handed to the listener's onRedPacketClick; this class
        // does not send it.
        IMMessage msg2 = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), nick, msg, null);
        getMsgAdapter().getEventListener().onRedPacketClick(msg2);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_msg_item_red_packet;
    }
}
