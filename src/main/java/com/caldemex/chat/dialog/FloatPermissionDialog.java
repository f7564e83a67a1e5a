/*
 * Prompt whose single button requests the floating-window permission through FloatWindowUtil and
 * then closes itself. Tapping outside does not close it.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.view.View;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.FloatWindowUtil;
import com.pingan.baselibs.utils.ScreenUtil;

public class FloatPermissionDialog extends BaseDialog {

    private View openFloatView;

    @Override
    protected int getLayoutID() {
        return R.layout.float_dialog;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50);
    }

    @Override
    protected void init() {
        View view = getView();
        assert view != null;
        openFloatView = view.findViewById(R.id.openfloat);
        // Outside taps are disabled, so the open button is the way the user leaves this dialog.
        getDialog().setCanceledOnTouchOutside(false);
        openFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request is made before dismiss(), while getActivity() still
                // returns the host.
                FloatWindowUtil.requestFloatPermission(getActivity());
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
