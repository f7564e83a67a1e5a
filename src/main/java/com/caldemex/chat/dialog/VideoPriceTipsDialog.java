/*
 * Tip dialog about video pricing. Its auth button opens the video-auth screen through AppRouter,
 * and a click on either button then dismisses the dialog.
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

public class VideoPriceTipsDialog extends BaseDialog implements View.OnClickListener{

    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_video_price_tips;
    }

    @Override
    protected int getDialogWidth() {
        // Width is the screen width minus 50dp.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50.0F);
    }

    @Override
    protected void init() {
        // Both buttons use this dialog as their listener, so onClick tells them apart by id.
        tvAuth.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @OnClick(R.id.tv_auth)
    @Override
    public void onClick(View view) {
        // Cancel shares this handler and only dismisses.
        if(view.getId()==R.id.tv_auth){
            AppRouter.startVideoAuth((Context) getActivity());
        }
        dismiss();
    }
}
