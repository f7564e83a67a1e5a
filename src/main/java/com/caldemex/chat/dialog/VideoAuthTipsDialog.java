/*
 * Tip dialog that offers to start video authentication. The auth button opens the video-auth
 * screen through AppRouter when the dialog still has an activity, and a click on either button
 * then dismisses it.
 */
package com.caldemex.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;

public class VideoAuthTipsDialog extends BaseDialog implements View.OnClickListener{

    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_newvideo_auth_tips;
    }

    @Override
    protected int getDialogWidth() {
        // Width is the screen width minus 100dp of margin.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(100.0F);
    }

    @Override
    protected void init() {
        tvAuth.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @OnClick(R.id.tv_auth)
    @Override
    public void onClick(View view) {
        // Both buttons come here. Only the auth id opens the screen, and the activity check skips
        // that step once the fragment has no activity.
        if(view.getId()==R.id.tv_auth&&getActivity()!=null){
            AppRouter.startVideoAuth((Context) getActivity());
        }
        dismiss();
    }
}
