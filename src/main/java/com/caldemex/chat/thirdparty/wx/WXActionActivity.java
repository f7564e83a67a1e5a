package com.caldemex.chat.thirdparty.wx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.dxckj.welsatec.R;

import com.calvitor.chat.BuildConfig;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxTokenResponse;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SysApi;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat sign-in (action 1, the default) or share (action 2 with a ShareInfo) through the WeChat
 * SDK. WeChat answers through the app's wxapi.WXEntryActivity, an alias of this screen: to this
 * waiting screen (onNewIntent), or to a new one, which handles it the same way. A sign-in code is
 * turned into the user's WeChat profile (SysApi), the result for the login screen; a refusal, a
 * cancel or a failure ends with the app's toast and no result, as does a request WeChat cannot take.
 */
public class WXActionActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_SHARE_INFO = "shareInfo";
    public static final String EXTRA_APP_ID = "appId";

    private IWXAPI api;
    private String appId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int action = getIntent().getIntExtra(EXTRA_ACTION, 1);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(EXTRA_SHARE_INFO);
        appId = getIntent().getStringExtra(EXTRA_APP_ID);
        if (TextUtils.isEmpty(appId)) {
            appId = BuildConfig.wechatAppId;
        }
        api = WXAPIFactory.createWXAPI(this, appId, true);
        if (api.handleIntent(getIntent(), this)) {
            return;
        }
        BaseReq request = action == 1 ? authRequest() : shareRequest(shareInfo);
        if (request == null || !api.isWXAppInstalled() || !api.registerApp(appId) || !api.sendReq(request)) {
            ToastUtil.showToast(action == 1 ? R.string.auth_failed : R.string.share_failed);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        boolean signIn = baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH;
        if (signIn && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            fetchUserInfo(((SendAuth.Resp) baseResp).code);
            return;
        }
        if (signIn) {
            ToastUtil.showToast(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.auth_cancel : R.string.auth_failed);
        } else {
            ToastUtil.showToast(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? R.string.share_success
                    : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.cancel_share : R.string.share_failed);
        }
        finish();
    }

    /** The code's access token, then the user's profile, which goes back as the result. */
    private void fetchUserInfo(String code) {
        final SysApi sysApi = ApiClient.createService(SysApi.class);
        sysApi.getWxAccessToken(appId, BuildConfig.wechatAppSecret, code, "authorization_code")
                .flatMap(new Function<WxTokenResponse, SingleSource<WXUserInfo>>() {
                    @Override
                    public SingleSource<WXUserInfo> apply(WxTokenResponse token) {
                        if (token.errCode != 0 || TextUtils.isEmpty(token.accessToken)) {
                            return Single.error(new IllegalStateException(token.errMsg));
                        }
                        return sysApi.getWxUserInfo(token.accessToken, token.openId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WXUserInfo>() {
                    @Override
                    public void accept(WXUserInfo userInfo) {
                        if (userInfo.errCode == 0 && !TextUtils.isEmpty(userInfo.openId)) {
                            setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        } else {
                            ToastUtil.showToast(R.string.auth_failed);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showToast(R.string.auth_failed);
                        finish();
                    }
                });
    }

    private static BaseReq authRequest() {
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = String.valueOf(System.currentTimeMillis());
        return request;
    }

    private static BaseReq shareRequest(ShareInfo shareInfo) {
        if (shareInfo == null) {
            return null;
        }
        WXMediaMessage message;
        if (shareInfo.type == 2) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = shareInfo.targetUrl;
            message = new WXMediaMessage(page);
            message.title = shareInfo.title;
            message.description = shareInfo.content;
        } else {
            WXImageObject image = new WXImageObject();
            image.imagePath = shareInfo.image;
            message = new WXMediaMessage(image);
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        request.scene = shareInfo.platform == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return request;
    }
}
