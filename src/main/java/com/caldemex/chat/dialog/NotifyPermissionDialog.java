/*
 * Asks the user to turn on notifications. init changes the titles for one gender value and picks a
 * brand-specific guide image. The open button hands off to FloatWindowUtil. The resultCode field
 * carries the outcome from onClick to onDismiss, where it reaches the listener.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.DeviceUtil;
import com.pingan.baselibs.utils.FloatWindowUtil;
import com.dalretec.modellib.api.UserRepository;

/**
 * Prompts the user to enable notifications. The result is 103 when closed without opening
 * settings, otherwise whatever FloatWindowUtil.openNotificationSettings returned.
 */
public class NotifyPermissionDialog extends BaseDialog implements View.OnClickListener {
    private int resultCode = 103;

    @BindView(R.id.btn_open)
    Button btn_open;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.tv_title_top)
    TextView tv_title_top;
    @BindView(R.id.tv_title_bottom)
    TextView tv_title_bottom;

    /**
     * Brand names are compared with DeviceUtil.getBrand() by exact, case-sensitive match.
     */
    public String brandXiaomi = "xiaomi";
    public String brandHuawei = "Huawei";
    public String brandHuaweiUpper = "HUAWEI";
    public String brandHonor = "HONOR";
    public String brandOppo = "OPPO";
    public String brandVivo = "VIVO";

    public NotifyPermissionDialog() {
    }

    @Override
    protected boolean cancelOutside() {
        // False opts this dialog out of closing on taps outside it.
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_notify_permission;
    }

    @Override
    protected void init() {
        // For gender 2, both titles get alternate text; other values keep the layout's text.
        if (UserRepository.getUserInfo().getGender() == 2) {
            tv_title_bottom.setText("打开横幅通知，秒接收来电及信息");
            tv_title_top.setText("开启横幅通知");
        }
        btn_open.setOnClickListener(this);
        close.setOnClickListener(this);

        //设备的设置
        String brand = DeviceUtil.getBrand();
        // Three brand strings share one image. A brand that matches none of the fields keeps the
        // layout's image.
        if (TextUtils.equals(brand, brandHuawei) || TextUtils.equals(brand, brandHuaweiUpper) || TextUtils.equals(brand, brandHonor)) {
            //华为通知权限
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_huawei);
        } else if (TextUtils.equals(brand, brandOppo)) {
            //oppo通知权限
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_oppo);
        } else if (TextUtils.equals(brand, brandVivo)) {
            //vivo通知权限
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_vivo);
        } else if (TextUtils.equals(brand, brandXiaomi)) {
            //小米通知权限
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_xiaomi);
        }
    }

    @Override
    public void onClick(View v) {
        // Without an attached activity, taps are ignored and the dialog stays open.
        if (getActivity() == null) {
            return;
        }
        if (v.getId() == R.id.btn_open) {
            // The returned value becomes the result code reported in onDismiss.
            resultCode = FloatWindowUtil.openNotificationSettings(getActivity());
            dismiss();
        } else if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, null);
        }
        super.onDismiss(dialog);
    }
}
