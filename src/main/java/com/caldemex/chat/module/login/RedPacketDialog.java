/*
 * Shows a red packet in a dialog and lets the user open it, close it, or follow its button link.
 * The packet and an opened flag come either from the chained setters or, in parseBundle, from a
 * Bundle under PACKET_KEY and OPENED_KEY. init then picks one of three states: an error text when
 * the packet has no money, the amount when it is already opened, or the default state with the
 * open button. Tapping open asks the server through UserRepository.openRedPacket and switches to
 * the opened state with the amount returned.
 */
package com.caldemex.chat.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.chat.tag.LinkRouter;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.PopupInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;

public class RedPacketDialog extends BaseDialog {
    public final static String ERROR_KEY = "red_error";
    public final static String PACKET_KEY = "red_packet";
    public final static String OPENED_KEY = "red_opened";
    @BindView(cn.dxckj.welsatec.R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(cn.dxckj.welsatec.R.id.tv_remark)
    TextView tv_remark;
    @BindView(cn.dxckj.welsatec.R.id.tv_error)
    TextView tvError;
    @BindView(cn.dxckj.welsatec.R.id.btn_open)
    Button btnOpen;
    @BindView(cn.dxckj.welsatec.R.id.tv_opened)
    TextView tvOpened;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(cn.dxckj.welsatec.R.id.layout_opened)
    View layoutOpened;
    @BindView(cn.dxckj.welsatec.R.id.tv_detail_tips)
    TextView tv_detail_tips;

    /**
     * If this is null, init leaves the layout untouched and a tap on the open button does nothing.
     */
    private UserUpdateResp.Redpacket redPacket;
    /**
     * When true and the packet has money, init shows the amount straight away instead of the open
     * button.
     */
    private boolean opened = false;

    public RedPacketDialog setRedPacket(UserUpdateResp.Redpacket packet) {
        redPacket = packet;
        return this;
    }

    public RedPacketDialog setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }

    @Override protected int getLayoutID() {
        return cn.dxckj.welsatec.R.layout.activity_red_packet;
    }

    /**
     * The screen width less the pixel size of 150dp. For example, on a 1080px-wide screen where
     * 150dp is 450px, the dialog is 630px wide.
     */
    @Override protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(150.0F);
    }

    @Override
    protected int getDiaLogHeight() {
        return ScreenUtil.dp2px(350.0F);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // A null bundle keeps whatever the setters stored, so either route can supply the packet.
        if (bundle != null) {
            redPacket = (UserUpdateResp.Redpacket) bundle.getSerializable(PACKET_KEY);
            // A missing flag reads as false, which means not yet opened.
            opened = bundle.getBoolean(OPENED_KEY, false);
        }
    }

    @Override
    public void init() {
        if (redPacket == null) {
            return;
        }
        // An empty or null money means the packet cannot be claimed, so the packet's content is
        // shown as the error. This check runs before the opened flag, so an opened packet without
        // money still shows the error rather than an amount.
        if (TextUtils.isEmpty(redPacket.money)) {
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(redPacket.content);
        } else if (opened) {
            showOpenedState(redPacket.money);
        }
        // The link text is set only when a button exists; the tips click handler checks the same
        // condition before routing.
        if (redPacket.button != null) tv_detail_tips.setText(redPacket.button.getName());
        ImageLoader2.loadImage(redPacket.avatar, ivHeader);
        tvName.setText(getString(cn.dxckj.welsatec.R.string.format_red_packet_name, redPacket.nickname));
        tv_remark.setText(redPacket.description);
    }

    /**
     * One handler serves all three clickable views and dispatches on the view id.
     */
    @OnClick({R.id.btn_close, cn.dxckj.welsatec.R.id.btn_open , cn.dxckj.welsatec.R.id.tv_detail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case cn.dxckj.welsatec.R.id.btn_open:
                if (redPacket == null) {
                    return;
                }
                // Sends the packet id to the server. On success it shows the amount returned by
                // the server, not the local packet's money. On failure it shows the server message
                // as a toast and leaves the layout as it was.
                UserRepository.openRedPacket(redPacket.redpacketId).subscribe(new ApiCallback<PopupInfo2>() {
                    @Override
                    public void onSuccess(PopupInfo2 popupInfo) {
                        showOpenedState(popupInfo.money);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
                break;
            case cn.dxckj.welsatec.R.id.tv_detail_tips:
                if(redPacket != null && redPacket.button !=null) {
                    // Routes to the button's summary through LinkRouter and then closes the
                    // dialog; without a button the tap is ignored.
                    LinkRouter.open(getActivity(), redPacket.button.getSummary());
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used by both init and the open-success callback: it hides the open button and the error text
     * and shows the amount layout with the given text.
     */
    private void showOpenedState(String money) {
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        tvOpened.setText(money);
    }
}
