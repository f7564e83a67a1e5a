/*
 * Shows a sign-in reward result. The static show method stores a Serializable SignSuccess in the
 * arguments, parseBundle reads it back, and init writes its two explanation texts into the layout.
 * The close icon dismisses the dialog, outside taps cancel it, and onPause dismisses it so it does
 * not outlive the host leaving the foreground.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.SignSuccess;

/**
 * 签到成功弹框
 */
public class SignSuccessDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Looked up with an id from the com.jpushlib R class, while the other views use
     * cn.dxckj.welsatec ids.
     */
    private TextView numberView;
    private TextView tipView;
    private SignSuccess signSuccess;

    @Override
    protected int getLayoutID() {
        return cn.dxckj.welsatec.R.layout.pop_sign_success;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50);
    }

    @Override
    protected void init() {
        numberView = getView().findViewById(R.id.tv_num);
        tipView = getView().findViewById(cn.dxckj.welsatec.R.id.success_tip);
        getView().findViewById(cn.dxckj.welsatec.R.id.iv_close).setOnClickListener(this);
        // goldExplain fills the number text and continuousExplain fills the tip text. signSuccess
        // must have been set by parseBundle before init runs.
        numberView.setText(signSuccess.goldExplain);
        tipView.setText(signSuccess.continuousExplain);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment is detached are ignored.
        if (getActivity() == null) {
            return;
        }
        int id = v.getId();
        if (id == cn.dxckj.welsatec.R.id.iv_close) {
            this.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public static void showSignSuccess(FragmentActivity activity, SignSuccess signSuccess) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("signSuccess", signSuccess);
        SignSuccessDialog dialog = new SignSuccessDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (null != bundle) {
            signSuccess = (SignSuccess) bundle.getSerializable("signSuccess");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause means the dialog is gone when the user comes back to the screen.
        this.dismiss();
    }

    @Override
    protected boolean cancelOutside() {
        // Lets a tap outside the dialog close it.
        return true;
    }
}
