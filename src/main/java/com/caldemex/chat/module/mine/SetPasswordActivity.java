/*
 * Lets the logged-in user set a login password. init masks the stored mobile number for display,
 * and the confirm button validates both entries before BindPresenter sends the request with a
 * loading dialog shown. The presenter reports back through CompleteView: onTipMsg(String) hides
 * the dialog and shows the message, and onComplete hides it and logs the user out. onDestroy
 * detaches the presenter before the base class teardown.
 */
package com.caldemex.chat.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.contract.CompleteView;
import com.caldemex.chat.presenter.BindPresenter;
import com.caldemex.chat.session.LoginHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserAccount;

public class SetPasswordActivity extends BaseActivity implements CompleteView{
    @BindView(R.id.set_password)
    EditText set_password;
    @BindView(R.id.set_qr_password)
    EditText set_qr_password;
    @BindView(R.id.set_phone)
    TextView set_phone;
    private LoadingDialog2 loadingDialog;
    private BindPresenter presenter;
    @Override
    public int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this, R.string.str_request_ing);
        presenter = new BindPresenter(this);
        UserAccount user = UserRepository.getLoginInfo();
        if(user != null && !TextUtils.isEmpty(user.getMobile())){
            // Keeps the first three characters and everything from index 7 on, so 12345678901 is
            // shown as 123****8901.
            set_phone.setText(String.format("%s****%s", user.getMobile().substring(0, 3), user.getMobile().substring(7, user.getMobile().length())));
        }
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.set_password);
    }


    @OnClick(R.id.set_btn_qr)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.set_btn_qr:
                // Both entries are trimmed, so leading or trailing spaces never count as part of
                // the password.
                String pw = set_password.getText().toString().trim();
                String qr_pw = set_qr_password.getText().toString().trim();
                // The checks run in this order and stop at the first failure: first field empty,
                // second field empty, either one shorter than six characters, then a mismatch.
                if(TextUtils.isEmpty(pw)){
                    ToastUtil.showToast("请设置登录密码");
                    return;
                }
                if(TextUtils.isEmpty(qr_pw)){
                    ToastUtil.showToast("请再次输入登录密码");
                    return;
                }
                if(pw.length() < 6 || qr_pw.length() < 6){
                    ToastUtil.showToast(R.string.input_correct_password_please);
                    return;
                }
                if(!pw.equals(qr_pw)){
                    ToastUtil.showToast("两次密码输入不一致");
                    return;
                }
                // The dialog is only shown on an activity that is not finishing, but the request
                // below is sent either way.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
                presenter.bindAccount(pw,qr_pw);
                break;
        }
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    @Override
    public void onTipMsg(String msg) {
        loadingDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onComplete() {
        loadingDialog.dismiss();
        // After a successful bind the session ends, and the user signs in again with the new
        // password.
        LoginHelper.logout(0, this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
