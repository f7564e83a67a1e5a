/*
 * Runs the login screen, which offers account login by phone and password, third-party login
 * through result activities for "wx" and "qq", a JVerify token path through FastLoginPresenter,
 * and two clickable web-page links. initView creates the presenter and the loading dialog and
 * reads the device token. init then asks ProfileRepository for config that can hide third-party
 * options and builds the link text. The login paths share loadingDialog, which is shown before
 * network work and dismissed when a result arrives. When a login succeeds the screen opens the
 * main page with AppRouter.openMain and finishes. fetchUserInfo is the shared step for accounts
 * with status 1 and for onCodeError.
 */
package com.caldemex.chat.module.login;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.ErrorView;
import com.caldemex.chat.presenter.FastLoginPresenter;
import com.caldemex.chat.session.LoginHelper;
import com.caldemex.chat.thirdparty.qq.QQActionActivity;
import com.caldemex.chat.thirdparty.wx.WXActionActivity;
import com.jverifylib.JVerifyUtil;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.example.umengpush.PushAliasHelper;
import com.example.umengpush.PushHelper;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.util.TextUtil;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.realm.RealmList;

import java.net.URLEncoder;

public class LoginPhoneActivity extends BaseActivity implements ErrorView, JVerifyUtil.JVerifyCallBack {
    /**
     * deviceToken is read in initView with "" as the default and is passed to every login call and
     * to updateUserInfo, so those calls depend on initView having run.
     */
    String deviceToken;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.fr_qq)
    ImageView fr_qq;
    @BindView(R.id.fr_wenxin)
    ImageView fr_wenxin;
    private FastLoginPresenter presenter;
    private boolean pendingFlag;
    @BindView(R.id.tv_third)
    TextView tv_third;
    private String unusedText;
    /**
     * loadingDialog is shared by all login paths. It is checked for null before each use because
     * onDestroy can set it to null.
     */
    private LoadingDialog loadingDialog = null;
    private int logoutType = 0;

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        this.presenter = new FastLoginPresenter(this);
        this.loadingDialog = new LoadingDialog(this, R.string.str_login_ing);
        // Only iv_back is given this activity as its listener, so onClick below handles just that
        // view.
        this.deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setTextBlack(true, this);
        return R.layout.activity_login_phone;
    }

    @Override
    public void init() {
        this.logoutType = getIntent().getIntExtra("logout", 0);
        // The config request is asynchronous, so both third-party icons stay in their layout state
        // until the response arrives.
        hideUnsupportedThirdParty();
        TextView textView = findViewById(R.id.tv_agreement);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The two labels become separate spans joined by "及". Each span covers its whole label,
        // from 0 to length(), so a tap anywhere on a label triggers its span.
        SpannableString spannableString = new SpannableString("用户协议");
        SpannableString spannableString2 = new SpannableString("隐私条款");
        spannableString.setSpan(agreementSpan(), 0, spannableString.length(), 33);
        spannableString2.setSpan(privacySpan(), 0, spannableString2.length(), 33);
        spannableStringBuilder.append(spannableString).append("及").append(spannableString2);
        textView.setText(spannableStringBuilder);
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod set; without
        // it the labels would be drawn but would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * AppRouter.exitApp runs before the default back handling, so pressing back on this screen, or
     * tapping iv_back, goes through the app's exit route.
     */
    @Override
    public void onBackPressed() {
        AppRouter.exitApp(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    /**
     * Fetches SysInitInfo and reads config.getHiddenLogins(), a list of platform names. Each "wx"
     * entry sets the visibility of tv_third and fr_wenxin to 8, and each "qq" entry does the same
     * for tv_third and fr_qq. Other names are ignored. A null response, null config or empty list
     * leaves every view untouched. For example, the list ["qq"] changes tv_third and fr_qq and
     * leaves fr_wenxin as it was.
     */
    private void hideUnsupportedThirdParty() {
        ProfileRepository.loadProfile().subscribe(new ApiCallback<SysInitInfo>() {
            public void handleSysInit(SysInitInfo sysInitInfo) {
                super.onSuccess(sysInitInfo);
                if (sysInitInfo == null || sysInitInfo.config == null || sysInitInfo.config.getHiddenLogins() == null || sysInitInfo.config.getHiddenLogins().isEmpty()) {
                    return;
                }
                RealmList<String> platforms = sysInitInfo.config.getHiddenLogins();
                for (int i = 0; i < platforms.size(); i++) {
                    if ("wx".equals(platforms.get(i))) {
                        LoginPhoneActivity.this.tv_third.setVisibility(8);
                        LoginPhoneActivity.this.fr_wenxin.setVisibility(8);
                    } else if ("qq".equals(platforms.get(i))) {
                        LoginPhoneActivity.this.tv_third.setVisibility(8);
                        LoginPhoneActivity.this.fr_qq.setVisibility(8);
                    }
                }
            }

            @Override
            public void onError(String str) {
                // A failed config request only shows its message, so both third-party options stay
                // in their layout state.
                ToastUtil.show(str);
            }

            @Override
            public void onSuccess(final SysInitInfo sysInitInfo) {
                handleSysInit(sysInitInfo);
            }
        });
    }

    private ClickableSpan agreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppRouter.openWebPage(LoginPhoneActivity.this, "https://chatapp.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // super.updateDrawState applies the default link styling, and the color set next
                // replaces only the text color with pink from the com.jpushlib resources.
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(LoginPhoneActivity.this, com.jpushlib.R.color.pink));
            }
        };
    }

    private ClickableSpan privacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds the query from the package name and the push channel. Each is
                    // Base64-encoded with NO_WRAP so the output has no line breaks, then
                    // URL-encoded because Base64 output can contain +, / and =. Any exception is
                    // logged and no page is opened.
                    AppRouter.openWebPage(LoginPhoneActivity.this, String.format("%s?_t=%s&channel=%s", "https://chatapp.example/help/privacy.php", URLEncoder.encode(Base64.encodeToString(LoginPhoneActivity.this.getPackageName().getBytes(), Base64.NO_WRAP), "UTF-8"), URLEncoder.encode(Base64.encodeToString(PushHelper.getChannel().getBytes(), Base64.NO_WRAP), "UTF-8")), null, true);
                } catch (Exception e) {
                    Log.e(LoginPhoneActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(LoginPhoneActivity.this, com.jpushlib.R.color.pink));
            }
        };
    }

    /**
     * Checks only length. The trimmed phone number must have at least 11 characters and the
     * untrimmed password at least 6, so "abc12" is rejected and six spaces pass. Only after both
     * checks pass is the dialog shown and the request started.
     */
    public void onLoginClicked(View view) {
        String phone = this.mEtPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtil.show(R.string.input_correct_phone_please);
            return;
        }
        String password = this.mEtPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.show(R.string.input_correct_password_please);
        } else {
            this.loadingDialog.show();
            // loginByAccount yields a UserAccount, and flatMapMaybe turns it into either a fetched
            // UserInfo or an empty result. Only a fetched UserInfo reaches the success consumer.
            LoginHelper.loginByAccount(phone, password, this.deviceToken).flatMapMaybe(new Function<UserAccount, MaybeSource<UserInfo>>() {
                public MaybeSource<UserInfo> handleAccount(UserAccount userAccount) throws Exception {
                    // The dialog is dismissed as soon as the account arrives, before the second
                    // user-info request runs.
                    if (LoginPhoneActivity.this.loadingDialog != null && !LoginPhoneActivity.this.isFinishing()) {
                        LoginPhoneActivity.this.loadingDialog.dismiss();
                    }
                    // For status 1, fetchUserInfo opens the main screen itself and this activity
                    // finishes at once. The chain then ends with Maybe.empty() instead of a user.
                    if (userAccount.getStatus() == 1) {
                        LoginPhoneActivity.this.fetchUserInfo(userAccount.getUserId());
                        LoginPhoneActivity.this.finish();
                        return Maybe.empty();
                    }
                    // The Single is converted with toMaybe so that both branches return the same
                    // MaybeSource type.
                    return UserRepository.fetchUserInfo(userAccount.getUserId()).toMaybe();
                }

                @Override
                public MaybeSource<UserInfo> apply(final UserAccount userAccount) throws Exception {
                    return handleAccount(userAccount);
                }
            }).subscribe(new Consumer<UserInfo>() {
                public void onLoginSuccess(final UserInfo userInfo) throws Exception {
                    // The push alias is set to the user's id before the main page opens.
                    PushAliasHelper.setAlias(LoginPhoneActivity.this.getBaseContext(), userInfo.getUserId());
                    AppRouter.openMain(LoginPhoneActivity.this);
                    LoginPhoneActivity.this.finish();
                    if (LoginPhoneActivity.this.isFinishing() || LoginPhoneActivity.this.loadingDialog == null) {
                        return;
                    }
                    LoginPhoneActivity.this.loadingDialog.dismiss();
                }

                @Override
                public void accept(final UserInfo userInfo) throws Exception {
                    onLoginSuccess(userInfo);
                }
            }, new Consumer<Throwable>() {
                public void onLoginError(Throwable th) throws Exception {
                    if (!LoginPhoneActivity.this.isFinishing() && LoginPhoneActivity.this.loadingDialog != null) {
                        LoginPhoneActivity.this.loadingDialog.dismiss();
                    }
                    // The error is shown through ErrorHandler.getErrorMessage, while the
                    // third-party path shows th.getMessage() directly.
                    ToastUtil.show(ErrorHandler.getErrorMessage(th));
                }

                @Override
                public void accept(final Throwable th) throws Exception {
                    onLoginError(th);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleThirdPartyResult(data);
        }
    }

    /**
     * Reads the serializable "userInfo" extra. A missing extra only dismisses the dialog. A
     * WXUserInfo supplies the "wx" fields, and any other TPUserInfo is cast to QQUserInfo, which
     * throws ClassCastException for a different subtype. Each null field becomes "" through
     * nullToEmpty, and gender is always sent as 0.
     */
    private void handleThirdPartyResult(Intent intent) {
        String openId;
        String unionId;
        String nickname;
        String avatar;
        String platform;
        TPUserInfo tpUserInfo = (TPUserInfo) intent.getSerializableExtra("userInfo");
        if (tpUserInfo == null) {
            if (this.loadingDialog != null && !isFinishing()) {
                this.loadingDialog.dismiss();
                return;
            }
            return;
        }
        if (tpUserInfo instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
            openId = TextUtil.nullToEmpty(wxUserInfo.openId);
            unionId = TextUtil.nullToEmpty(wxUserInfo.unionId);
            nickname = TextUtil.nullToEmpty(wxUserInfo.nickname);
            avatar = TextUtil.nullToEmpty(wxUserInfo.headImgUrl);
            platform = "wx";
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
            openId = TextUtil.nullToEmpty(qqUserInfo.openid);
            unionId = TextUtil.nullToEmpty(qqUserInfo.unionid);
            nickname = TextUtil.nullToEmpty(qqUserInfo.nickname);
            avatar = TextUtil.nullToEmpty(qqUserInfo.figureUrlQq2);
            platform = "qq";
        }
        thirdPartyLogin(tpUserInfo, platform, openId, unionId, nickname, 0, avatar);
    }

    /**
     * Follows the same flatMapMaybe shape as account login. For status 1 it does not finish the
     * activity itself; fetchUserInfo finishes it once the user info loads.
     */
    private void thirdPartyLogin(final TPUserInfo tpUserInfo, String platform, String openId, String unionId, String nickname, int gender, String avatar) {
        LoginHelper.login(this.deviceToken, platform, openId, unionId, nickname, gender, avatar).flatMapMaybe(new Function<UserAccount, MaybeSource<UserInfo>>() {
            public MaybeSource<UserInfo> handleAccount(UserAccount userAccount) throws Exception {
                if (LoginPhoneActivity.this.loadingDialog != null && !LoginPhoneActivity.this.isFinishing()) {
                    LoginPhoneActivity.this.loadingDialog.dismiss();
                }
                if (userAccount.getStatus() == 1) {
                    LoginPhoneActivity.this.fetchUserInfo(userAccount.getUserId());
                    return Maybe.empty();
                }
                return UserRepository.fetchUserInfo(userAccount.getUserId()).toMaybe();
            }

            @Override
            public MaybeSource<UserInfo> apply(final UserAccount userAccount) throws Exception {
                return handleAccount(userAccount);
            }
        }).subscribe(new Consumer<UserInfo>() {
            public void onLoginSuccess(final UserInfo userInfo) throws Exception {
                AppRouter.openMain(LoginPhoneActivity.this);
                LoginPhoneActivity.this.finish();
            }

            @Override
            public void accept(final UserInfo userInfo) throws Exception {
                onLoginSuccess(userInfo);
            }
        }, new Consumer<Throwable>() {
            public void onLoginError(Throwable th) throws Exception {
                if (!LoginPhoneActivity.this.isFinishing() && LoginPhoneActivity.this.loadingDialog != null) {
                    LoginPhoneActivity.this.loadingDialog.dismiss();
                }
                ToastUtil.show(th.getMessage());
            }

            @Override
            public void accept(final Throwable th) throws Exception {
                onLoginError(th);
            }
        });
    }

    /**
     * The result of WXActionActivity comes back through onActivityResult and then
     * handleThirdPartyResult.
     */
    public void onWXLoginClicked(View view) {
        startActivityForResult(new Intent(this, WXActionActivity.class), 10);
    }

    public void onQQLoginClicked(View view) {
        startActivityForResult(new Intent(this, QQActionActivity.class), 10);
    }

    /**
     * Registration replaces this screen, while onForgetPSClicked below keeps it, so back from the
     * reset page returns here.
     */
    public void onRegisterClicked(View view) {
        AppRouter.openPage(this, RegisterActivity.class);
        finish();
    }

    public void onForgetPSClicked(View view) {
        AppRouter.openPage(this, ResetPwdActivity.class);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() || this.loadingDialog == null) {
            return;
        }
        this.loadingDialog.dismiss();
        this.loadingDialog = null;
    }

    @Override
    public void jVerifySuccess(String str) {
        // The token from JVerify is sent together with the device token to presenter.fastLogin.
        this.presenter.fastLogin(str, this.deviceToken);
    }

    @Override
    public void jVerifyCancel() {
        // The dismissal is posted with runOnUiThread, so it runs on the main thread whichever
        // thread calls jVerifyCancel.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (LoginPhoneActivity.this.isFinishing() || LoginPhoneActivity.this.loadingDialog == null) {
                    return;
                }
                LoginPhoneActivity.this.loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void goPhoneLogin() {
    }

    @Override
    public void onFastLoginSuccess() {
        AppRouter.openMain(this);
        finish();
    }

    @Override
    public void onTipMsg(int i) {
    }

    @Override
    public void onCodeError(int i, String str) {
        fetchUserInfo(str);
    }

    @Override
    public void onTipMsg(String str) {
        LoadingDialog loadingDialog;
        if (!isFinishing() && (loadingDialog = this.loadingDialog) != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.show(str);
    }

    /**
     * First calls updateUserInfo with empty strings, 0 and the device token, and ignores the
     * response. It then fetches the UserInfo for str. On success it sets the push alias, opens the
     * main page and finishes. On error it only opens the main page and does not finish this
     * activity.
     */
    private void fetchUserInfo(String str) {
        UserRepository.updateUserInfo("", "", 0, "", this.deviceToken, "").flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
            @Override
            public SingleSource<UserInfo> apply(UserUpdateResp userUpdateResp) throws Exception {
                return UserRepository.fetchUserInfo(str);
            }
        }).subscribe(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                onUserLoaded(userInfo);
            }

            public void onUserLoaded(final UserInfo userInfo) {
                PushAliasHelper.setAlias(LoginPhoneActivity.this, userInfo.getUserId());
                AppRouter.openMain(LoginPhoneActivity.this);
                LoginPhoneActivity.this.finish();
            }

            @Override
            public void onError(String str2) {
                AppRouter.openMain(LoginPhoneActivity.this);
            }
        });
    }
}
