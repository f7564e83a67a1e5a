/*
 * Dialog with two buttons. The perfect button opens the profile editor through AppRouter and then
 * dismisses; cancel only dismisses. init does no setup.
 */
package com.caldemex.chat.dialog;

import android.view.View;

import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;

public class BlogPerfectDialog extends BaseDialog {

    public BlogPerfectDialog() {
    }

    @Override
    protected int getDialogWidth() {
        // Screen width less 50dp, using ScreenUtil's dp2px overload that takes no context.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50.0F);
    }
    @Override
    protected void init() {

    }

    @OnClick({ R.id.tv_perfect, R.id.tv_cancel })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_perfect:
                AppRouter.openProfileEditor(getActivity());
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_blog_perfect;
    }
}
