/*
 * Runs the login screen, which blocks WeChat login, QQ login and registration until the user ticks
 * a terms row. The ticked state is stored, and once it is set the device token is resolved and an
 * automatic login is tried. Third-party login runs in a helper activity started for a result. The
 * intent that comes back carries a TPUserInfo, which handleLoginIntent maps to a type, ids,
 * nickname and avatar. loginWithThirdParty sends these to the server and opens the main screen
 * either directly or through completeLogin. openId, nickname, avatar and deviceToken are fields
 * written before the login and read later by completeLogin. One-click verification results arrive
 * through the JVerifyUtil and ErrorView callbacks near the end.
 */
package com.caldemex.chat.module.login;

import android.app.Application;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.example.umengpush.PushAliasHelper;
import com.example.umengpush.PushHelper;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.MoChatApplication;
import com.caldemex.chat.contract.ErrorView;
import com.caldemex.chat.dialog.AgreementTipsDialog;
import com.caldemex.chat.presenter.FastLoginPresenter;
import com.caldemex.chat.session.LoginHelper;
import com.caldemex.chat.thirdparty.qq.QQActionActivity;
import com.caldemex.chat.thirdparty.wx.WXActionActivity;
import com.jverifylib.JVerifyUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.DeviceUtil;
import com.pingan.baselibs.utils.ProcessUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.util.TextUtil;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.net.URLEncoder;

/**
 * ThirdPartyLogin
 */
public class TPLoginActivity extends BaseActivity implements ErrorView, JVerifyUtil.JVerifyCallBack, BaseDialog.DialogResultListener {

    /**
     * The row that toggles consent; it shakes when another action is tried while it is unticked.
     */
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.tv_agreement_check)
    TextView tvAgreementCheck;

    private LoadingDialog loadingDialog;

    /**
     * States that onResume compares for the pending-login bookkeeping.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_DONE = 2;

    private int loginState;
    private int tokenState;
    private int previousState;
    private boolean shouldReset;

    public static final String EXTRA_LOGOUT = "logout";
    public static final String EXTRA_USER_INFO = "userInfo";

    /**
     * True only on the first run that reaches initView, because the stored flag is set to false
     * right after it is read.
     */
    private boolean firstInLogin;
    /**
     * Taken from EXTRA_LOGOUT of each intent that is handled. Zero means the screen was not opened
     * by a logout.
     */
    private int logoutCode = 0;
    private boolean agreementChecked;
    /**
     * Filled in by handleLoginIntent and by the consent paths. deviceToken stays null until
     * consent is known.
     */
    private String openId, nickname, avatar, deviceToken;

    private Animation shakeAnimation;

    private FastLoginPresenter jVerifyPresenter;

    @Override
    public int getContentViewId() {
        // Status bar styling is done here, where the base class asks for the layout id.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setLightMode(true, this);
        return R.layout.activity_tplogin_layout;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendAgreementLinks(ssb, -1);
        // A span applies to its whole bracketed title, so each tap on a title opens its page.
        tvAgreement.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not react to taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        shakeAnimation = AnimationUtils.loadAnimation(this, com.jpushlib.R.anim.translate_checkbox_shake);
        loadingDialog = new LoadingDialog(this, R.string.str_login_ing);
        jVerifyPresenter = new FastLoginPresenter(this);
        // Read first and cleared afterwards, so later runs see false.
        firstInLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        if (firstInLogin) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }

        // Consent is stored under FIRST_START; click writes the same key whenever the row is
        // toggled.
        agreementChecked = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false);
        updateAgreementCheck();
        if(agreementChecked){
            // Prefers the stored push token and falls back to the device id when none is stored.
            deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
            if (TextUtils.isEmpty(deviceToken)) {
                deviceToken = DeviceUtil.getDeviceId(AppContext.getContext());
            }
            // Automatic login is tried only once consent was already given on an earlier run.
            autoLoginIfPossible();
        }else{
            // Without consent a terms dialog is shown; onDialogResult does nothing with its
            // result.
            new AgreementTipsDialog().setResultListener(this).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
    }

    /**
     * Call after every change to agreementChecked so the ticked or unticked icon matches the flag.
     */
    private void updateAgreementCheck() {
        tvAgreementCheck.setText("已阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreementChecked
            ? R.drawable.ic_black_agreement_p : R.drawable.ic_black_agreement_n, 0, 0, 0);
    }

    /**
     * Appends the two linked titles joined by a connector. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * appended next to a title out of its span.
     */
    public void appendAgreementLinks(SpannableStringBuilder ssb, int color) {
        SpannableString ssUserAgreement = new SpannableString("《用户协议》");
        SpannableString ssPrivacyPolicy = new SpannableString("《隐私权政策》");
        ssUserAgreement.setSpan(userAgreementSpan(), 0, ssUserAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssPrivacyPolicy.setSpan(privacyPolicySpan(), 0, ssPrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssUserAgreement).append("与").append(ssPrivacyPolicy);
    }

    /**
     * Runs when the agreement row is toggled to ticked.
     */
    private void initSdks() {
        // Called only after consent is ticked. It registers the device identifier helper, then
        // refreshes the profile with errors ignored, then starts push, one-click verification,
        // crash reporting and the Tencent permission flag, and finally starts the app-wide SDKs.
        com.github.gzuliyujiang.oaid.DeviceIdentifier.register(MoChatApplication.getInstance());
        ProfileRepository.refreshProfile().subscribe(new ApiCallback<SysInitInfo>() {
            @Override
            public void onError(String errorMsg) {

            }
        });
        PushHelper.init(this);
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);
        initCrashReport(AppContext.getApplication());
        com.tencent.tauth.Tencent.setIsPermissionGranted(true);
        MoChatApplication.getInstance().initSdk();
    }

    /**
     * Crash reports are uploaded only from the main process, or when the process name cannot be
     * found.
     */
    private static void initCrashReport(Application mApplication) {
        String packageName = mApplication.getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mApplication);
        // For example, a process named after the package gives true, while a process whose name
        // differs from the package name gives false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(mApplication, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private ClickableSpan userAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String urlUserAgreement = "https://app-docs.example/help/policy.html";
                AppRouter.openWebView(TPLoginActivity.this, urlUserAgreement, null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(com.jpushlib.R.color.pink));
            }
        };
    }

    private ClickableSpan privacyPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // Each query value is the package name or channel encoded as Base64 without
                    // line breaks, then URL-encoded because Base64 can contain '+', '/' and '='.
                    // For example, '=' padding is sent as %3D.
                    String urlPrivacyPolicy = String.format("%s?_t=%s&channel=%s",
                            "https://app-docs.example/help/privacy.php",
                            URLEncoder.encode(Base64.encodeToString(getPackageName().getBytes(), Base64.NO_WRAP), "UTF-8"),
                            URLEncoder.encode(Base64.encodeToString(TextUtil.getChannel().getBytes(), Base64.NO_WRAP), "UTF-8"));
                    AppRouter.openWebView(TPLoginActivity.this, urlPrivacyPolicy, null, true);
                } catch (Exception e) {
                    // Any failure while building the URL is only logged, and no page opens.
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(com.jpushlib.R.color.pink));
            }
        };
    }

    @OnClick({R.id.fr_qq, R.id.fr_wenxin, R.id.tv_login_or_regist, R.id.ll_agreement})
    public void click(View view) {
        // Rejects rapid repeat taps in addition to the debouncing in the view binding.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // The consent row is handled before the consent check, so it can still be toggled while
        // unticked.
        if (view.getId() == R.id.ll_agreement) {
            agreementChecked = !agreementChecked;

            // The device token is resolved again on every toggle, so a token stored since the
            // screen opened is picked up.
            deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
            if (TextUtils.isEmpty(deviceToken)) {
                deviceToken = DeviceUtil.getDeviceId(AppContext.getContext());
            }
            updateAgreementCheck();
            if (agreementChecked) {
                initSdks();
            }
            // Stored after the SDKs start, so the next launch reads the new state in initView.
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, agreementChecked);
            return;
        }

        // Every action other than the consent row stops here while consent is unticked.
        if (!agreementChecked) {
            ll_agreement.startAnimation(shakeAnimation);
            Toast.makeText(this, "请认真阅读条款并勾选同意", Toast.LENGTH_LONG).show();
            return;
        }

        switch (view.getId()) {
            case R.id.tv_login_or_regist:
                onRegisterClicked(view);
                break;
            case R.id.fr_wenxin:
                // WeChat and QQ share request code 10. onActivityResult does not check the code
                // and handles any result that carries data.
                startActivityForResult(new Intent(TPLoginActivity.this, WXActionActivity.class), 10);
                break;
            case R.id.fr_qq:
                startActivityForResult(new Intent(TPLoginActivity.this, QQActionActivity.class), 10);
                break;
        }
    }

    /**
     * Runs only when the launch intent did not start a login. A logout code stops any automatic
     * login and shows a notice only for a kick-out. Otherwise a cached user goes straight to the
     * main screen, and failing that a saved account does so only when its gender is 1.
     */
    private void autoLoginIfPossible() {
        if (!handleLoginIntent(getIntent())) {
            UserInfo userInfo = UserRepository.getUserInfo();
            if (logoutCode != 0) {
                if (logoutCode == StatusCode.KICKOUT.getValue()) {
                    EasyAlertDialogHelper.showOneButtonDiolag(TPLoginActivity.this,
                            getString(R.string.kickout_notify),
                            String.format(getString(R.string.kickout_content), ""),
                            getString(com.jpushlib.R.string.ok), true, null);
                }
            } else if (userInfo != null) {
                AppRouter.startMain(this, openId);
                finish();
            } else {
                UserAccount account = UserRepository.getLoginInfo();
                if (account != null) {
                    if (account.gender == 1) {
                        AppRouter.startMain(this, openId);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent can start a login or carry a logout, but no loading dialog is
        // shown for it.
        handleLoginIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data is skipped, so the loading dialog is not shown.
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleLoginIntent(data);
        }
    }
    /**
     * Returns false, and leaves only this screen on the activity stack, when the intent carries a
     * logout code or no user info. Otherwise it starts the server login and returns true.
     */
    private boolean handleLoginIntent(Intent intent) {
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra(EXTRA_USER_INFO);
        logoutCode = intent.getIntExtra(EXTRA_LOGOUT, 0);


        if ((logoutCode != 0 || userInfo == null)) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
            ActivityStack.getInstance().finishAllExcept(TPLoginActivity.class);
            return false;
        }

        if (logoutCode != 0) {
            if (logoutCode == StatusCode.KICKOUT.getValue()) {
                EasyAlertDialogHelper.showOneButtonDiolag(TPLoginActivity.this,
                        getString(R.string.kickout_notify),
                        String.format(getString(R.string.kickout_content), ""),
                        getString(com.jpushlib.R.string.ok), true, null);
            }
        }

        String type, uid, unionid, avatar, nickname;
        // Anything that is not WXUserInfo is cast to QQUserInfo, so the extra must be one of these
        // two types.
        if (userInfo instanceof WXUserInfo) {
            type = "wx";
            WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
            // emptyIfNull turns missing fields into empty strings before they are sent.
            uid = TextUtil.emptyIfNull(wxUserInfo.openId);
            unionid = TextUtil.emptyIfNull(wxUserInfo.unionId);
            avatar = TextUtil.emptyIfNull(wxUserInfo.headImgUrl);
            nickname = TextUtil.emptyIfNull(wxUserInfo.nickname);
        } else {
            type = "qq";
            QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
            uid = TextUtil.emptyIfNull(qqUserInfo.openid);
            unionid = TextUtil.emptyIfNull(qqUserInfo.unionid);
            avatar = TextUtil.emptyIfNull(qqUserInfo.figureUrlQq2);
            nickname = TextUtil.emptyIfNull(qqUserInfo.nickname);
        }

        // The nickname and avatar are kept for completeLogin, which sends them to updateUserInfo.
        openId = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        loginWithThirdParty(userInfo, type, uid, unionid, nickname, 0, avatar);
        return true;
    }

    public void onRegisterClicked(View v) {

        // The stored "UMinit" value chooses the register screen; when it is missing it defaults to
        // "new", which opens RegisterActivity. This screen finishes in both cases.
        String channel = PropertiesUtil.getInstance().getString("UMinit", "new");
        if (channel.equals("new")) {
            Intent intent = new Intent(getBaseContext(), RegisterActivity.class);
            startActivity(intent);
        } else {
            AppRouter.startRegister(this);
        }
        finish();
    }

    /**
     * Logs in with the device token and third-party ids and receives an account. An account with
     * gender 1 goes to completeLogin, and the chain ends empty so the success consumer never runs.
     * Any other account is followed by a fetch of its user info, and that user reaches the success
     * consumer.
     */
    private void loginWithThirdParty(TPUserInfo thirdPartyUserInfo, String type, String uid, String unionId, String nickname, int userType, String avatar) {
        LoginHelper.login(deviceToken, type, uid, unionId, nickname, userType, avatar)
            .flatMapMaybe(new Function<UserAccount, MaybeSource<UserInfo>>() {
                @Override
                public MaybeSource<UserInfo> apply(UserAccount account) throws Exception {
                    // Dismissed as soon as the server answers, before either branch runs.
                    if (loadingDialog != null && !isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (account.gender == 1) {
                        completeLogin(account.getUserId());
                        // The subscriber ignores an empty completion, so completeLogin alone
                        // decides where to navigate.
                        return Maybe.empty();
                    }

                    return UserRepository.fetchUserInfo(account.getUserId()).toMaybe();
                }
            })
            .subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    if (loadingDialog != null && !isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    // Both branches open main with the openid. Only users whose gender is not 1 get
                    // a push alias set.
                    if (userInfo.getGender() == 1) {
                        // uid is the third-party openid captured from the arguments, not the
                        // server user id.
                        AppRouter.startMain(TPLoginActivity.this, uid);
                    } else {
                        PushAliasHelper.setAlias(getBaseContext(), userInfo.getUserId());
                        AppRouter.startMain(TPLoginActivity.this, uid);
                    }
                    finish();
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failure in either the login step or the info fetch lands here and is shown
                    // as a toast.
                    if (!isFinishing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.show(throwable.getMessage());
                }

            });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // While a login is pending, tokenState is PENDING if a device id exists and DONE if not.
        // loginState goes back to IDLE when a reset was requested, or when the previous state was
        // DONE and the token is now PENDING.
        if (loginState == STATE_PENDING) {
            if (!TextUtils.isEmpty(DeviceUtil.getDeviceId(AppContext.getContext()))) {
                tokenState = STATE_PENDING;
            } else {
                tokenState = STATE_DONE;
            }
            if (shouldReset || previousState == STATE_DONE && tokenState == STATE_PENDING) {
                shouldReset = false;
                loginState = STATE_IDLE;
            }
        }
    }

    @Override
    public void jVerifySuccess(String token) {
        // Exchanges the one-click token for a login through the presenter, which was given this
        // activity as its view.
        jVerifyPresenter.fastLogin(token, deviceToken);
    }

    @Override
    public void jVerifyCancel() {
        // The cancel may arrive off the main thread, so the dismiss is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void goPhoneLogin() {

    }

    @Override
    public void onError3() {
        // Falls back to phone login and closes this screen.
        AppRouter.startPhoneLogin(this);
        finish();
    }

    @Override
    public void onFastLoginSuccess() {
        AppRouter.openMain(this);
        finish();
    }

    @Override
    public void onCodeError(int code, String msg) {
        completeLogin(msg);
    }

    @Override
    public void onTipMsg(int msg) {

    }

    @Override
    public void onTipMsg(String msg) {
        // Dismissed first, so the toast is not hidden behind the loading dialog.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
        ToastUtil.show(msg);
    }

    /**
     * First updates the profile with the nickname, avatar and deviceToken, then fetches the user by
     * uid. Success sets the push alias, opens main and finishes. Error opens main but leaves this
     * activity open.
     */
    private void completeLogin(String uid) {
        // Sends the kept nickname, avatar and deviceToken, with empty strings and 0 for the other
        // profile fields.
        UserRepository.updateUserInfo(nickname, "", 0, avatar, deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserUpdateResp resp) throws Exception {
                        // The fetch runs only if the update succeeds. A failure in either step
                        // reaches onError.
                        return UserRepository.fetchUserInfo(uid);
                    }
                })
                .subscribe(new ApiCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo resp) {
                        PushAliasHelper.setAlias(TPLoginActivity.this, resp.getUserId());
                        AppRouter.startMain(TPLoginActivity.this, openId);
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        AppRouter.startMain(TPLoginActivity.this, openId);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing a dialog that is still showing on destroy avoids leaking its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
