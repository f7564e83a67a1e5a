/*
 * Shows a dialog filled from an ErrorDialogBenned payload, with one of two layouts chosen by the
 * current user's gender. getLayoutID reads the user info and keeps it in a field that init reads
 * again, so init relies on getLayoutID having run first. setErrorInfo must be called before init
 * runs, or init returns before binding anything. The cancel button only dismisses; the relation
 * button opens a peer-to-peer chat with the fixed account "80000" and then dismisses.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ErrorDialogBenned;
import com.dalretec.modellib.data.model.UserInfo;

public class BennedDialog extends BaseDialog {
    private ErrorDialogBenned errorDialogBenned;
    private UserInfo userInfo;


    @Override
    protected int getLayoutID() {
        // Stored because init checks the gender again for the remind view; gender 2 selects
        // benned_dialog, and any other value selects benned_man_dialog.
        userInfo = UserRepository.getUserInfo();
        if (userInfo.gender == 2){
            return R.layout.benned_dialog;
        }else {
            return R.layout.benned_man_dialog;
        }

    }

    @Override
    protected int getDialogWidth() {
        // Width is the full screen width minus 50dp converted to pixels.
        return ScreenUtil.screenWidth - ScreenUtil.dipToPx(50.0F);
    }

    @Override
    protected void init() {
        View inflate = getView();

        if (inflate == null) {
            return;
        }
        // Without a prior setErrorInfo call no text is set and no click listeners are attached, so
        // neither button reacts.
        if (errorDialogBenned == null){
            return;
        }


        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvRelation = inflate.findViewById(R.id.tv_relation);
        TextView ivRemind = inflate.findViewById(R.id.iv_remind);
        TextView tvWarning = inflate.findViewById(R.id.tv_warning);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        // The warning row is hidden when tishi is null or empty and shown otherwise.
        if (TextUtils.isEmpty(errorDialogBenned.tishi)){
            ll.setVisibility(View.GONE);
        }else {
            ll.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(errorDialogBenned.content);
        tvWarning.setText(errorDialogBenned.tishi);

        // Only gender 1 hides the remind view; its text is still set below in every case.
        if (userInfo.gender == 1){
            ivRemind.setVisibility(View.GONE);
        }
        ivRemind.setText(errorDialogBenned.wenChat);
        String str = "您因“频繁发送相同的内容的文字”，被\n系统范定违规，已被禁言处理！";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpanA = new ForegroundColorSpan(Color.parseColor("#333333"));
        ForegroundColorSpan foregroundColorSpanB = new ForegroundColorSpan(Color.parseColor("#EF2827"));
        stringBuilder.setSpan(foregroundColorSpanA,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(foregroundColorSpanB,2,16,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(foregroundColorSpanA,16,29,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(errorDialogBenned.text);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chat before dismissing, using the dialog's activity as the context.
                NimUIKit.startP2PSession(getActivity(),"80000");
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Returns this so the call can be chained after construction, as in new
     * BennedDialog().setErrorInfo(info).
     */
    public BennedDialog setErrorInfo(ErrorDialogBenned errorInfo){
        errorDialogBenned = errorInfo;
        return this;
    }
}
