/*
 * Registers a new account with a phone number, SMS code and password, or signs in through WeChat
 * or QQ, and then sends the user on to home or a follow-up screen. Both flows chain an RxJava call
 * that yields a UserAccount and branch on its status: either they fetch the UserInfo and branch
 * again, or they hand off to loginWithToken or the third-party account screen. The loading dialog,
 * the code countdown and the push registration id are shared by every path. loadingDialog and
 * registerId are set in initView and are used without a null check when a button is pressed.
 */
package com.caldemex.chat.module.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.example.umengpush.PushAliasHelper;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.session.LoginHelper;
import com.caldemex.chat.thirdparty.qq.QQActionActivity;
import com.caldemex.chat.thirdparty.wx.WXActionActivity;
import com.caldemex.chat.utils.SendCodeTimer;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;
import com.dalretec.modellib.util.TextUtil;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class RegisterActivity extends BaseActivity {

	@BindView(R.id.et_phone) EditText etPhone;
	@BindView(R.id.et_vert_code) EditText etVertCode;
	@BindView(R.id.tv_send_code) TextView tvSendCode;
	@BindView(R.id.et_password) EditText etPassword;
	/**
	 * Built with 60000 ms in total and 1000 ms ticks on tvSendCode; it is started only after a
	 * code is sent successfully.
	 */
	private SendCodeTimer countDownTimer;
	/**
	 * The push registration id read from properties, or an empty string if none is stored. It is
	 * passed to the register, login and update calls.
	 */
	private String registerId;
	private LoadingDialog loadingDialog;


	@Override
	public int getContentViewId() {
		isStatusBarTextBlack = false;
		StatusBarUtil.setStatusBar(this);
		StatusBarUtil.setStatusBarMode(true,this);
		return R.layout.activity_register;
	}

	@Override
	public void initView() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		loadingDialog = new LoadingDialog(this,R.string.str_request_ing);
		registerId = PropertiesUtil.getInstance().getString("registerId","");

	}

	@Override
	public void init() {
		countDownTimer = new SendCodeTimer(this,60000L,1000L,tvSendCode);
	}

	@Override
	public void onBackPressed() {
		// Lets AppRouter act on the back press before the default handling closes the activity.
		AppRouter.handleBack(this);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// In initView only the back icon is registered with this listener, so any click that
		// arrives here is treated as back.
		onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The countdown is stopped first. The dialog is then dismissed and nulled, so network
		// callbacks that finish later, which check for null, skip it.
		countDownTimer.onFinish();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		super.onDestroy();
	}

	@OnClick(R.id.tv_send_code)
	public void onViewClicked() {
		String phone = etPhone.getText().toString().trim();
		// Only the length is checked: any trimmed entry of 11 or more characters passes, and a
		// 10-character entry is rejected.
		if (phone.length() < 11) {
			ToastUtil.showToast(R.string.input_correct_phone_please);
			return;
		}
		//如果activity不是处于finishing状态,才show Dialog
		if (!this.isFinishing()) {
			loadingDialog.show();
		}
		// The countdown starts only on success, so after a failed send no countdown runs and the
		// user can try again. Both outcomes hide the loading dialog.
		UserRepository.sendVerifyCode(1, phone).subscribe(new ApiCallback<UploadResult>() {
			@Override public void onSuccess(UploadResult uploadResult) {
				countDownTimer.start();
				ToastUtil.showToast(R.string.send_success);
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
			}

			@Override public void onError(String e) {
				ToastUtil.showToast(e);
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Checks, in this order, a phone of 11 or more characters, a non-empty code, and a password of
	 * 6 or more characters (not trimmed). It stops at the first failure with a toast.
	 */
	public void onRegisterClicked(View view) {
		String phone = etPhone.getText().toString().trim();
		if (phone.length() < 11) {
			ToastUtil.showToast(R.string.input_correct_phone_please);
			return;
		}

		String vertCode = etVertCode.getText().toString().trim();
		if (vertCode.length() < 1) {
			ToastUtil.showToast(R.string.input_correct_verifycode_please);
			return;
		}

		String password = etPassword.getText().toString();
		if (password.length() < 6) {
			ToastUtil.showToast(R.string.input_correct_password_please);
			return;
		}
		loadingDialog.show();
		// Status 1 on the new account goes to loginWithToken with the user id and completes empty,
		// so the subscriber below never sees it. Any other status fetches the user info, which is
		// checked again.
		LoginHelper.registerUser(phone, vertCode, password, registerId)
				.flatMapMaybe(new Function<UserAccount, MaybeSource<UserInfo>>() {
					@Override public MaybeSource<UserInfo> apply(UserAccount account) throws Exception {
						if (account.getStatus() == 1) {
							loginWithToken(account.getUserId());
							return Maybe.empty();
						}
						return UserRepository.fetchUserInfo(account.getUserId()).toMaybe();
					}
				}).subscribe(new Consumer<UserInfo>() {
			@Override public void accept(UserInfo userInfo) throws Exception {
				// A fetched status of 1 also goes through loginWithToken, and anything else opens
				// home directly. finish is called here in both cases.
				if (userInfo.getStatus() == 1) {
					loginWithToken(userInfo.getUserId());
				} else {
					AppRouter.openHome(RegisterActivity.this);
				}
				finish();
			}
		}, new Consumer<Throwable>() {
			// Only this error path dismisses the loading dialog, and only while the activity is
			// still running.
			@Override public void accept(Throwable throwable) throws Exception {
				ToastUtil.showToast(throwable.getMessage());
				if (loadingDialog != null && !RegisterActivity.this.isFinishing()) {
					loadingDialog.dismiss();
				}
			}
		});
	}

	public void onWXLoginClicked(View view) {
		// Both third-party screens use request code 10. onActivityResult does not look at the code
		// and acts only on returned data.
		startActivityForResult(new Intent(this, WXActionActivity.class), 10);
	}

	public void onQQLoginClicked(View view) {
		startActivityForResult(new Intent(this, QQActionActivity.class), 10);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a non-null Intent starts sign-in; requestCode and resultCode are not checked.
		if (data != null) {
			//如果activity不是处于finishing状态,才show Dialog
			if (loadingDialog != null && !RegisterActivity.this.isFinishing()) {
				loadingDialog.show();
			}
			handleThirdPartyResult(data);
		}
	}

	private void handleThirdPartyResult(Intent data) {
		// If the userInfo extra is absent, the dialog is hidden and nothing more happens.
		TPUserInfo userInfo = (TPUserInfo) data.getSerializableExtra("userInfo");
		if (userInfo == null) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			return;
		}
		// Every string starts out empty. phone and gender are never filled on this path, so they
		// are sent as an empty string and 0.
		String openid, unionid, nickname, avatar, phone;
		openid = unionid = nickname = avatar = phone = "";
		int gender = 0;
		if (userInfo instanceof WXUserInfo) {
			WXUserInfo info = (WXUserInfo) userInfo;
			openid = TextUtil.safeString(info.openId);
			unionid = TextUtil.safeString(info.unionId);
			nickname = TextUtil.safeString(info.nickname);
			avatar = TextUtil.safeString(info.headImgUrl);
		} else {
			// Any TPUserInfo that is not a WXUserInfo is handled as a QQUserInfo.
			QQUserInfo info = (QQUserInfo) userInfo;
			openid = TextUtil.safeString(info.openid);
			unionid = TextUtil.safeString(info.unionid);
			nickname = TextUtil.safeString(info.nickname);
			// QQ supplies the avatar from figureUrlQq2, while WeChat uses headImgUrl.
			avatar = TextUtil.safeString(info.figureUrlQq2);
		}
		loginThirdParty(userInfo, phone, openid, unionid, nickname, gender, avatar);
	}

	private void loginThirdParty(final TPUserInfo thirdPartyInfo, String phone, String openid, String unionid, String nickname, int gender,
								 String avatar) {
		// Status 1 from login opens the third-party account screen with the original provider
		// info, finishes, and returns an empty Maybe so the subscriber is skipped. Any other
		// status fetches the user info.
		LoginHelper.login(registerId, phone, openid, unionid, nickname, gender, avatar).flatMapMaybe(new Function<UserAccount, MaybeSource<UserInfo>>() {
			@Override public MaybeSource<UserInfo> apply(UserAccount account) throws Exception {
				if (account.getStatus() == 1) {
					AppRouter.openThirdPartyAccount(RegisterActivity.this, thirdPartyInfo);
					finish();
					return Maybe.empty();
				}

				return UserRepository.fetchUserInfo(account.getUserId()).toMaybe();
			}
		}).subscribe(new Consumer<UserInfo>() {
			@Override public void accept(UserInfo userInfo) throws Exception {
				// The fetched user's status gets the same check: 1 goes to the third-party account
				// screen, anything else goes home.
				if (userInfo.getStatus()==1) {
					AppRouter.openThirdPartyAccount(RegisterActivity.this, thirdPartyInfo);
				} else {
					AppRouter.openHome(RegisterActivity.this);
				}
				finish();
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				// The dialog is dismissed only while the activity is still running, and then the
				// error text is shown.
				if (!RegisterActivity.this.isFinishing() && loadingDialog != null) {
					loadingDialog.dismiss();
				}
				ToastUtil.showToast(throwable.getMessage());
			}
		});
	}

	@Override
	protected boolean showTitleBar() {
		return false;
	}

	public void onLoginClicked(View view) {
		// Opens the login screen with 500 and closes this one.
		AppRouter.openLogin(this,500);
		finish();
	}

	/**
	 * Sends an update that carries only registerId, with the other fields empty or 0, and then
	 * fetches the info for the user id passed in as token. On success that user id is set as the
	 * push alias. Either outcome opens home and finishes, so a failed update or fetch still lets
	 * the user in.
	 */
	private void loginWithToken(final String token) {
		UserRepository.updateUserInfo("", "", 0, "", registerId ,"").flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
			@Override public SingleSource<UserInfo> apply(UserUpdateResp userUpdateResp) throws Exception {
				return UserRepository.fetchUserInfo(token);
			}


		}).subscribe(new ApiCallback<UserInfo>() {
				@Override
				public void onSuccess(UserInfo userInfo) {
					PushAliasHelper.setAlias(RegisterActivity.this , userInfo.getUserId());
					AppRouter.openHome(RegisterActivity.this);
					finish();
				}

				@Override
				public void onError(String msg) {
					AppRouter.openHome(RegisterActivity.this);
					finish();
				}
			});
	}
}
