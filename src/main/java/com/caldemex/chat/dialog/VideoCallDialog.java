/*
 * Shows a prompt to start a video call with one user, displaying that user's avatar and video rate
 * text and offering call, float-window and close actions. setUserInfo must be called before the
 * dialog is shown, because init reads userInfo directly.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.contract.ResultView;
import com.caldemex.chat.session.CallHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoUserInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.FloatWindowUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.MessageList;

public class VideoCallDialog extends BaseDialog implements View.OnClickListener,ResultView {

    /**
     * Set through setUserInfo; read by init and by the call button.
     */
    private VideoUserInfo userInfo;
    private TextView closeBtn;
    private TextView callBtn;
    private TextView floatBtn;
    private TextView priceView;
    @Override
    public void showResult(MessageList messageList) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.openfloat:
                // The float-window and call actions leave the dialog open; only close dismisses
                // it.
                FloatWindowUtil.openFloatWindow(getActivity());
            break;
            case R.id.call:
                // Starts a video call with the stored user's id.
                CallHelper.startCall(getActivity(), userInfo.userid, AVChatType.VIDEO);
            break;
            case R.id.close:
                this.dismiss();
                break;
        }
    }
    /**
     * Holds the key string; fields declared in an interface are implicitly public, static and
     * final.
     */
    interface VideoCallKeys{
        String VIDEO_CALL_KEY="videocall";
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50.0f);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.video_call_dialog;
    }

    @Override
    protected void init() {
        View view = this.getView();
        assert view != null;
        closeBtn = view.findViewById(R.id.close);
        callBtn = view.findViewById(R.id.call);
        floatBtn = view.findViewById(R.id.openfloat);
        priceView = view.findViewById(R.id.video_price);

        // setFlags replaces every paint flag, so anti-aliasing is cleared here and has to be
        // turned back on in the next step.
        floatBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
        //设置抗锯齿
        floatBtn.getPaint().setAntiAlias(true);

        floatBtn.setOnClickListener(this);
        callBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        // userInfo must be non-null at this point, which is why setUserInfo has to run before the
        // dialog is shown.
        priceView.setText(userInfo.video_rate_text);
        RoundedImageView image = view.findViewById(R.id.video_rounde);
        // With no avatar URL, the image view keeps whatever the layout defines.
        if(!TextUtils.isEmpty(userInfo.avatar)){
            ImageLoader2.loadAvatar(userInfo.avatar,image);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Returns this so the call can be chained when building the dialog.
     */
    public VideoCallDialog setUserInfo(VideoUserInfo info) {
        userInfo = info;
        return this;
    }

    @Override
    public void onTipMsg(String tipMsg) {

    }

    @Override
    public void onTipMsg(int tipCode) {

    }
}
