/*
 * Resets a password using a phone number. A single handler validates the phone and then either
 * requests an SMS code or checks the code, the new password and its confirmation before calling
 * CodePresenter.verifyCode. Results come back through StatusView callbacks, which this activity
 * gives its own meanings: hideLoading means a code was sent and starts the countdown, showLoading
 * means the reset succeeded and closes the screen, and onTipMsg with a string reports an error.
 */
package com.caldemex.chat.module.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.contract.StatusView;
import com.caldemex.chat.presenter.CodePresenter;
import com.caldemex.chat.utils.SendCodeTimer;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;

public class ResetPwdActivity extends BaseActivity implements StatusView {
	@BindView(R.id.et_phone) EditText et_phone;
	@BindView(R.id.tv_send_code) TextView tv_send_code;
	@BindView(R.id.et_code) EditText et_code;
	@BindView(R.id.et_pwd_new) EditText et_pwd_new;
	@BindView(R.id.et_pwd_sure) EditText et_pwd_sure;

	private SendCodeTimer countDownTimer;
	private LoadingDialog2 loadingDialog;
	private CodePresenter presenter;

	@Override
	public void initView() {
		getTitleBar().setTitle("");
		setBack();
	}

	@Override
	public void init() {
		loadingDialog = new LoadingDialog2(this, R.string.str_request_ing);
		presenter = new CodePresenter(this);
		countDownTimer = new SendCodeTimer(this, 60000L, 1000L, tv_send_code);
	}

	@OnClick({R.id.tv_send_code, R.id.btn_commit})
	public void commit(View view) {
		String phone = et_phone.getText().toString().trim();
		// The phone check runs before the switch, so neither a code request nor a reset goes ahead
		// with fewer than 11 characters.
		if (phone.length() < 11) {
			ToastUtil.showToast(R.string.input_correct_phone_please);
			return;
		}
		switch (view.getId()) {
			case R.id.tv_send_code:
				if (!this.isFinishing()) {
					loadingDialog.show();
				}
				presenter.sendCode(phone);
				break;
			case R.id.btn_commit:
				// The code and passwords are not trimmed. The new password needs at least 6
				// characters and must exactly equal the confirmation; for example, "abc123"
				// against "abc124" is rejected.
				String code = et_code.getText().toString();
				if (TextUtils.isEmpty(code)) {
					ToastUtil.showToast(R.string.input_correct_verifycode_please);
					return;
				}
				String pwdNew = et_pwd_new.getText().toString();
				if (pwdNew.length() < 6) {
					ToastUtil.showToast(R.string.input_correct_password_please);
					return;
				}
				String pwdSure = et_pwd_sure.getText().toString();
				if (!pwdNew.equals(pwdSure)) {
					ToastUtil.showToast(R.string.input_password_not_same);
					return;
				}
				if (!this.isFinishing()) {
					loadingDialog.show();
				}
				presenter.verifyCode(phone, code,pwdNew);
				break;
		}
	}

	@Override
	public void onTipMsg(String msg) {
		loadingDialog.dismiss();
		ToastUtil.showToast(msg);
	}

	@Override
	public void onTipMsg(int res) {

	}

	@Override
	public void showLoading() {
		ToastUtil.showToast(R.string.str_pwd_reset_success);
		finish();
	}

	@Override
	public void hideLoading() {
		loadingDialog.dismiss();
		countDownTimer.start();
		ToastUtil.showToast(R.string.send_success);
	}

	@Override
	protected void onDestroy() {
		// After super.onDestroy, the presenter is detached, the countdown is stopped, and the
		// dialog is dismissed and released.
		super.onDestroy();
		presenter.detachView();
		countDownTimer.onFinish();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_reset_pwd;
	}
}
