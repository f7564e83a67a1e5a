/*
 * Runs either QQ login or QQ/Qzone sharing through the Tencent SDK, chosen by the action extra,
 * and finishes itself when the flow ends. Login chains three callbacks. TokenCallback stores the
 * open id and token and asks for the profile. AuthCallback parses the profile into the static
 * userInfo and asks for the union id. UnionIdCallback adds openid and unionid and returns the
 * object with RESULT_OK. Sharing builds a Bundle from the ShareInfo extra and reports the outcome
 * through ShareCallback. onActivityResult forwards SDK results to the listener for the current
 * mode.
 */
package com.caldemex.chat.thirdparty.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.caldemex.chat.thirdparty.wx.ShareInfo;
import com.jpushlib.R;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.QqLoginResponse;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

public class QQActionActivity extends BaseActivity {

    /**
     * Values compared with ShareInfo.type. Only IMAGE_TYPE is referenced below, and the link-style
     * share tests the value 2 directly.
     */
    public interface ShareType {

        int IMAGE_TYPE = 0;
        int WEB_TYPE = 1;
    }

    /**
     * Int extra that selects the mode. A value of 1, which is also the default when the extra is
     * absent, runs login; any other value runs sharing.
     */
    public static final String EXTRA_ACTION = "action";
    /**
     * Serializable ShareInfo that share mode requires. Without it the activity toasts a parameter
     * error and finishes before any SDK call.
     */
    public static final String EXTRA_SHARE_INFO = "shareInfo";
    public static final String EXTRA_APP_ID = "appId";

    /**
     * Scope string passed to the SDK login call.
     */
    private static final String SCOPE_ALL = "all";

    /**
     * Created in onCreate and set to null in onDestroy. The callbacks reach it through their weak
     * reference to this activity.
     */
    private Tencent tencentApi;
    /**
     * 1 means login and anything else means sharing. It also decides which listener
     * onActivityResult forwards to.
     */
    private int action = 1;
    private String appId = "YOUR_QQ_APP_ID";
    private ShareInfo shareInfo;
    /**
     * Copied from shareInfo.image, and read only by the single-target QQ share.
     */
    private String imagePath;
    /**
     * Each listener is built once in onCreate with a weak reference to this activity. Login passes
     * from loginListener to userInfoListener to unionIdListener; shareListener serves every share
     * path.
     */
    private IUiListener shareListener;
    private IUiListener loginListener;
    private IUiListener userInfoListener;
    private UnionIdCallback unionIdListener;

    /**
     * Static, so it is shared by all instances and outlives any one activity. AuthCallback
     * replaces it with the parsed profile, and UnionIdCallback then fills in openid and unionid
     * before returning it.
     */
    private static QQUserInfo userInfo = new QQUserInfo();
    /**
     * Parses SDK response text into QqLoginResponse and QQUserInfo.
     */
    private Gson gson = new Gson();

    @Override
    public void init() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra keeps the default 1, so an intent without extras starts login.
            action = intent.getIntExtra(EXTRA_ACTION, 1);
            shareInfo = (ShareInfo) intent.getSerializableExtra(EXTRA_SHARE_INFO);
        }
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_QQ_APP_ID";
        }
        // The SDK instance and the listeners must exist before login or dispatchShare runs,
        // because both pass them to the SDK.
        tencentApi = Tencent.createInstance(appId, this);
        shareListener = new ShareCallback(this);
        loginListener = new TokenCallback(this);
        userInfoListener = new AuthCallback(this);
        unionIdListener = new UnionIdCallback(this);

        if (action == 1) {
            setTitle(R.string.login_qq);
            login();
        } else {
            setTitle(cn.dxckj.welsatec.R.string.share_qq);
            if (null == shareInfo) {
                ToastUtil.showToast(R.string.param_error);
                finish();
                return;
            }
            // From here on shareInfo is known to be non-null, which the share methods rely on.
            imagePath = shareInfo.image;
            dispatchShare();
        }
    }

    /**
     * A platform value of 3 goes to the Qzone calls in shareImages; every other platform value
     * goes to the QQ share in shareSingle.
     */
    private void dispatchShare() {
        if (shareInfo.platform == 3) {
            shareImages();
        } else {
            shareSingle();
        }
    }

    /**
     * Builds the QQ share Bundle from shareInfo.type. Type 0 sends req_type 5 with a local image
     * path. Type 2 sends req_type 1 with an image URL, target URL, title and summary. Any other
     * type logs, toasts a failure and finishes without calling the SDK.
     */
    private void shareSingle() {
        Bundle shareParams = new Bundle();
        if (shareInfo.type == ShareType.IMAGE_TYPE) {
            shareParams.putInt("req_type", 5);
            shareParams.putString("imageLocalUrl", imagePath);
        } else if (shareInfo.type == 2) {
            shareParams.putInt("req_type", 1);
            shareParams.putString("imageUrl", imagePath);
            shareParams.putString("targetUrl", shareInfo.targetUrl);
            shareParams.putString("title", shareInfo.title);
            shareParams.putString("summary", shareInfo.content);
        } else {
            XLog.e("Unsupported content, finish.");
            ToastUtil.showToast(cn.dxckj.welsatec.R.string.share_failed);
            finish();
            return;
        }
        // The outcome reaches ShareCallback, which toasts and finishes the activity.
        tencentApi.shareToQQ(QQActionActivity.this, shareParams, shareListener);
    }

    /**
     * Wraps the single image in a one-element list for the imageUrl key. Type 0 publishes with
     * req_type 3, and type 2 shares a link with title, summary and target URL. Any other type
     * makes no SDK call.
     */
    private void shareImages() {
        Bundle shareParams = new Bundle();

        ArrayList<String> list = new ArrayList<>();
        list.add(shareInfo.image);

        if (shareInfo.type == ShareType.IMAGE_TYPE) {
            shareParams.putInt("req_type", 3);
            shareParams.putStringArrayList("imageUrl", list);
            tencentApi.publishToQzone(this, shareParams, shareListener);
        } else if (shareInfo.type == 2) {
            shareParams.putInt("req_type", 1);
            shareParams.putString("title", shareInfo.title);
            shareParams.putString("summary", shareInfo.content);
            shareParams.putString("targetUrl", shareInfo.targetUrl);
            shareParams.putStringArrayList("imageUrl", list);
            tencentApi.shareToQzone(this, shareParams, shareListener);
        }
    }

    /**
     * Starts SDK login with the all scope, and returns without doing anything if tencentApi is
     * null. The login response goes to TokenCallback.
     */
    private void login() {
        Tencent api = this.tencentApi;
        if (api == null) {
            return;
        }
        api.login(QQActionActivity.this, SCOPE_ALL, loginListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener handed over here is the same one used to start the request: loginListener
        // in login mode, shareListener otherwise.
        Tencent.onActivityResultData(requestCode, resultCode, data, action == 1 ? loginListener : shareListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tencentApi != null) {
            // After this, AuthCallback finds tencentApi null and does nothing; the other callbacks
            // check only that the activity is still reachable.
            tencentApi = null;
        }
    }

    /**
     * Holds the activity weakly, so a pending SDK callback does not keep it reachable. Complete,
     * error and cancel each toast their own message and finish the activity, and each does nothing
     * if the activity has already been collected.
     */
    static class ShareCallback implements IUiListener {

        private final WeakReference<QQActionActivity> activityRef;

        public ShareCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToast(cn.dxckj.welsatec.R.string.share_success);
            activityRef.get().finish();
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToast(cn.dxckj.welsatec.R.string.share_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToast(cn.dxckj.welsatec.R.string.cancel_share);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {
            // Only warning code -19 produces a toast. It does not finish the activity, and all
            // other codes are ignored.
            if (i == -19) {
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    }

    /**
     * Second login step: receives the profile response that TokenCallback requested and moves on
     * to the union id request.
     */
    static class AuthCallback implements IUiListener {

        private final WeakReference<QQActionActivity> activityRef;

        public AuthCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            // Skips silently if the activity has been collected or if onDestroy has already
            // cleared tencentApi.
            if (activityRef.get() != null && activityRef.get().tencentApi != null) {
                // Replaces the static userInfo, including its ret and msg, which UnionIdCallback
                // checks later.
                userInfo = activityRef.get().gson.fromJson(response.toString(), QQUserInfo.class);

                QQToken qqToken = activityRef.get().tencentApi.getQQToken();
                UnionInfo unionInfo = new UnionInfo(AppContext.getContext(), qqToken);
                // Requests the union id with the same token, and the chain continues in
                // UnionIdCallback.
                unionInfo.getUnionId(activityRef.get().unionIdListener);
            }
        }

        @Override
        public void onError(UiError e) {
            if (activityRef.get() == null) {
                return;
            }
            XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s", e.errorCode, e.errorMessage, e.errorDetail);
            ToastUtil.showToast(R.string.auth_failed);
            // Called before finishing on this failure path. None of the cancel handlers call it.
            Tencent.setIsPermissionGranted(true);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToast(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Last login step: merges the union id into the static userInfo and decides whether a result
     * is returned. A null response or a collected activity returns early without finishing.
     */
    static class UnionIdCallback implements IUiListener {

        private final WeakReference<QQActionActivity> activityRef;

        public UnionIdCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            if (activityRef.get() == null) {
                return;
            }
            if (null == response) {
                return;
            }
            JSONObject json = (JSONObject) response;
            try {
                // A response without unionid makes getString throw, which lands in the catch
                // branch with an auth-failed toast and finish.
                String unionID = json.getString("unionid");
                // Only a profile whose ret is 0 is returned. openid comes from the SDK and unionid
                // from this response, and the whole object becomes the userInfo extra with
                // RESULT_OK. Otherwise no result is set.
                if (userInfo.ret == 0) {
                    userInfo.openid = activityRef.get().tencentApi.getOpenId();
                    userInfo.unionid = unionID;
                    activityRef.get().setResult(
                            Activity.RESULT_OK,
                            new Intent().putExtra("userInfo", userInfo)
                    );
                } else {
                    XLog.e("qq auth error, errorCode: %s, msg: %s", userInfo.ret, userInfo.msg);
                    ToastUtil.showToast(R.string.auth_failed);
                    Tencent.setIsPermissionGranted(true);
                }
                // Finishes in both branches, so the caller gets RESULT_OK only when ret was 0, and
                // the activity's default canceled result otherwise.
                activityRef.get().finish();
            } catch (Exception e) {
                XLog.e("qq union id error: %s", e.getMessage());
                ToastUtil.showToast(R.string.auth_failed);
                activityRef.get().finish();
            }
        }

        @Override
        public void onError(UiError e) {
            if (activityRef.get() == null) {
                return;
            }
            XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s", e.errorCode, e.errorMessage, e.errorDetail);
            ToastUtil.showToast(R.string.auth_failed);
            Tencent.setIsPermissionGranted(true);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil.showToast(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * First login step: parses the login response and stores the open id and access token on the
     * SDK instance. It then asks for the user profile, which goes to AuthCallback.
     */
    static class TokenCallback implements IUiListener {

        private final WeakReference<QQActionActivity> activityRef;

        public TokenCallback(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object response) {
            if (null == activityRef || activityRef.get() == null) {
                return;
            }
            // The response's text form is parsed with Gson into ret, msg, openId, accessToken and
            // expiresIn.
            QqLoginResponse loginResp = activityRef.get().gson.fromJson(response.toString(), QqLoginResponse.class);

            // Only a ret of 0 continues the chain. Any other value is logged with its msg, toasted
            // as an auth failure, and ends the activity.
            if (loginResp.ret == 0) {
                activityRef.get().tencentApi.setOpenId(loginResp.openId);
                // expiresIn is passed as its decimal string, so 3600 becomes "3600".
                activityRef.get().tencentApi.setAccessToken(loginResp.accessToken, String.valueOf(loginResp.expiresIn));

                // The token just stored is read back to build the profile request, so the open id
                // and access token must be set first.
                QQToken qqToken = activityRef.get().tencentApi.getQQToken();
                UserInfo qqUserInfo = new UserInfo(AppContext.getContext(), qqToken);
                qqUserInfo.getUserInfo(activityRef.get().userInfoListener);
            } else {
                XLog.e("qq auth error, errorCode: %s, msg: %s", loginResp.ret, loginResp.msg);
                ToastUtil.showToast(R.string.auth_failed);
                Tencent.setIsPermissionGranted(true);
                activityRef.get().finish();
            }
        }

        @Override
        public void onError(UiError e) {
            if (null == activityRef || activityRef.get() == null) {
                return;
            }
            XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s", e.errorCode, e.errorMessage, e.errorDetail);
            ToastUtil.showToast(R.string.auth_failed);
            Tencent.setIsPermissionGranted(true);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (null == activityRef || activityRef.get() == null) {
                return;
            }
            ToastUtil.showToast(R.string.auth_cancel);
            activityRef.get().finish();
        }

        @Override
        public void onWarning(int i) {

        }
    }
}
