/*
 * Confirmation dialog that starts a video call to one user id passed through the fragment
 * arguments. showCallTypeDialog packs the id into a Bundle, parseBundle reads it back and closes
 * the dialog when it is missing, and init wires the checkbox and the two buttons. The checkbox
 * toggles a persisted "CALLVIDEO" flag. The yes button calls CallHelper with AVChatType.VIDEO and
 * dismisses, and the no button only dismisses.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.session.CallHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;

public class CallTypeDialog extends BaseDialog {
    private CheckBox remindCheckBox;
    private TextView noView, yesView;
    private String userId;
    /**
     * Flipped on each click instead of being read from the checkbox, so it relies on starting
     * equal to the checked state set in init.
     */
    private boolean videoCallEnabled;

    @Override
    protected int getLayoutID() {
        return R.layout.womancallman_dialog;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (null != bundle) {
            userId = bundle.getString("userid");
            // A missing id closes the dialog only while its activity is alive. With a null bundle,
            // nothing is checked.
            if (userId == null && getActivity() != null && !getActivity().isFinishing()) {
                dismiss();
            }
        }
    }

    @Override
    protected void init() {
        View view = getView();
        if (view != null) {
            remindCheckBox = view.findViewById(R.id.checkbox_remind);
            noView = view.findViewById(R.id.tv_no);
            yesView = view.findViewById(R.id.tv_yes);
        }

        // Defaults to false when the key was never stored.
        videoCallEnabled = PropertiesUtil.getInstance().getBoolean("CALLVIDEO", false);
        remindCheckBox.setChecked(videoCallEnabled);
        remindCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoCallEnabled = !videoCallEnabled;
                PropertiesUtil.getInstance().setBoolean("CALLVIDEO", videoCallEnabled);
            }
        });

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId comes from the "userid" argument, and the call type is always video
                // whatever the checkbox state.
                CallHelper.startCall(getActivity(), userId, AVChatType.VIDEO);
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The id travels in the arguments Bundle, which the fragment keeps across recreation, and
     * parseBundle reads it back under the same "userid" key.
     */
    public static void showCallTypeDialog(FragmentActivity activity, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        CallTypeDialog dialog = new CallTypeDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
