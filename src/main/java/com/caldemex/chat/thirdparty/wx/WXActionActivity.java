package com.caldemex.chat.thirdparty.wx;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in (action 1, the default) or share (action 2 with a ShareInfo) through the WeChat
 * SDK. WeChat answers in the WeChat app and its entry activity, neither of which exists on this
 * machine: the screen closes at once with no result, which the login screens take as no login,
 * after a failure toast when WeChat is not installed.
 */
public class WXActionActivity extends AppCompatActivity {

    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_SHARE_INFO = "shareInfo";
    public static final String EXTRA_APP_ID = "appId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int action = getIntent().getIntExtra(EXTRA_ACTION, 1);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(EXTRA_SHARE_INFO);
        String appId = getIntent().getStringExtra(EXTRA_APP_ID);
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_WECHAT_APP_ID";
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        BaseReq request = action == 1 ? authRequest() : shareRequest(shareInfo);
        if (request == null || !api.isWXAppInstalled() || !api.registerApp(appId) || !api.sendReq(request)) {
            ToastUtil.showToast(action == 1 ? R.string.auth_failed : R.string.share_failed);
        }
        finish();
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
