/*
 * Shows the same red-packet form as a dialog fragment. start builds or takes a Bundle and attaches
 * a result listener, parseBundle copies the room id and hints into fields, and init applies the
 * hints and wires the send button. The send path matches the activity's, with two differences:
 * there is no double-click check, and success writes no local message. Instead, success hands the
 * RedPacketInfo to the listener as the Intent extra "data" with SEND_RESULT_CODE. The size is
 * fixed at 254 by 344 dp.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.calvitor.common.ToastHelper;
import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ObserverCallback;

public class SendRedPacketDialog extends BaseDialog {


    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_COIN_TIPS = "coin_tip";
    public static final String KEY_NUM_TIPS = "num_tip";
    public static final String KEY_REMARK_TIPS = "content_tip";

    /**
     * Request code passed to the result listener on a successful send.
     */
    public static final int SEND_RESULT_CODE = 102;
    @BindView(R.id.et_gold)
    EditText et_gold;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_send)
    Button btn_send;

    private String roomId;
    private String gold;
    private String num;
    private String remark;
    /**
     * The hint strings are stored by parseBundle and read later by init.
     */
    private String coin_tip;
    private String num_tip;
    private String remark_tip;


    /**
     * Arguments and listener are set before show, so the bundle is in place when the dialog reads
     * it; the fragment is shown with a null tag.
     */
    public static void start(FragmentActivity activity, String roomId, String coinTip, String numTip, String contentTip, DialogResultListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOM_ID, roomId);
        bundle.putString(KEY_COIN_TIPS, coinTip);
        bundle.putString(KEY_NUM_TIPS, numTip);
        bundle.putString(KEY_REMARK_TIPS, contentTip);

        SendRedPacketDialog dialog = new SendRedPacketDialog();
        dialog.setArguments(bundle);
        dialog.setResultListener(listener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    public static void start(FragmentActivity activity, Bundle bundle, DialogResultListener
            listener) {
        // A null bundle gives only a toast and no dialog; a non-null bundle is used as is, so it
        // must carry the KEY_ constants, and any missing key leaves its field null.
        if (bundle == null) {
            ToastUtil.show("获取红包信息失败，请返回重试");
            return;
        }
        SendRedPacketDialog dialog = new SendRedPacketDialog();
        dialog.setArguments(bundle);
        dialog.setResultListener(listener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        roomId = bundle.getString(KEY_ROOM_ID);
        coin_tip = bundle.getString(KEY_COIN_TIPS);
        num_tip = bundle.getString(KEY_NUM_TIPS);
        remark_tip = bundle.getString(KEY_REMARK_TIPS);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Calls showKeyboard(false) once the dialog is dismissed, after the base class handles the
        // dismissal.
        showKeyboard(false);
    }

    @Override
    protected int getDialogStyle() {
        //dialog的style设置
        return R.style.easy_dialog_style;
    }

    @Override
    protected int getDiaLogHeight() {
        // Converting dp to pixels keeps the dialog the same physical size across screen densities.
        return ScreenUtil.dp2px(344.0F);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp2px(254.0F);
    }


    @Override
    public void init() {
        if (!TextUtils.isEmpty(coin_tip)) et_gold.setHint(coin_tip);
        if (!TextUtils.isEmpty(num_tip)) et_num.setHint(num_tip);
        if (!TextUtils.isEmpty(remark_tip)) et_remark.setHint(remark_tip);

        // With an empty room id, only the toast is shown and the send button gets no listener.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.show("信息异常，请返回重试~");
            return;
        }
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the activity, there is no fast-double-click check here; disabling the
                // button is the only guard against repeat sends.
                gold = et_gold.getText().toString();
                num = et_num.getText().toString();
                remark = et_remark.getText().toString();
                if (TextUtils.isEmpty(remark)) remark = remark_tip;
                btn_send.setEnabled(false);
                UserRepository.sendRedPacket(roomId, gold, num, remark)
                        .toFlowable().subscribe(new ObserverCallback<RedPacketInfo>() {
                    @Override
                    public void onError(String msg) {
                        btn_send.setEnabled(true);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        btn_send.setEnabled(true);
                        if (e instanceof ApiError) {
                            ApiError error = ((ApiError) e);
                            // Code 501 is handled the same way as in the activity: it goes to
                            // ToastHelper with a null message.
                            if (error.getCode() == 501) {
                                ToastHelper.show(getActivity(), null);
                            } else {
                                ToastUtil.show(error.getMsg());
                            }
                        } else ToastUtil.show(ErrorHandler.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(RedPacketInfo data) {
                        Intent intent = new Intent();
                        // The compiler requires RedPacketInfo to be Parcelable or Serializable so
                        // it can be put as an extra.
                        intent.putExtra("data", data);
                        // The dialog is dismissed only when a listener is set; without one it
                        // stays open with the send button disabled.
                        if (resultListener != null) {
                            resultListener.onDialogResult(SEND_RESULT_CODE, intent);
                            dismiss();
                        }
                    }
                });
            }
        });
    }
}
