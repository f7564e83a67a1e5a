package cn.dxckj.welsatec.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.robolectric.Robolectric;

import server.WeChatEndpoints;

/**
 * Stand-in for the WeChat app on the device (package com.tencent.mm, a sign-in service; the app
 * reaches it only through the served WeChat SDK, whose checks stay): installed with the signature the
 * SDK checks for and the pay screen its metadata names, with the provider that hands the SDK a token
 * for each request. A request the SDK starts (MMessageActV2, to WeChat's entry or pay screen, with
 * such a token) is answered through the SDK's own channel, to the app's wxapi.WXEntryActivity or
 * WXPayEntryActivity, bringing back the app's screen that waits for it (CLEAR_TOP, SINGLE_TOP): a
 * sign-in with a code from WeChat's sign-in server (the backend stand-in, WeChatEndpoints) for this
 * phone's WeChat user, the same one each time; a share with success; a payment with cancel (nothing
 * is ever paid here).
 */
public class WeChat {
    static final String PACKAGE = "com.tencent.mm";
    /** The tokens the provider handed out, each good for one request. */
    private static final Set<String> tokens = new HashSet<>();
    /** The WeChat user signed in on this phone. */
    private final String user = "wxid_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
    private Context context;

    /** Installs WeChat on the phone. */
    void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PACKAGE + ".pay.PayEntry");
        try {
            // WeChat's certificate, as the SDK knows it
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            info.signatures = new Signature[] {new Signature((String) signature.get(null))};
            shadowOf(app.getPackageManager()).installPackage(info);
            context = app.createPackageContext(PACKAGE, 0);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Provider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** Answers a request the app's WeChat SDK started; false for an intent to another app. */
    boolean answers(Intent intent) {
        if (intent.getComponent() == null || !PACKAGE.equals(intent.getComponent().getPackageName())) {
            return false;
        }
        Bundle request = intent.getExtras();
        if (request == null || !tokens.remove(intent.getStringExtra("_message_token"))) {
            System.out.println("(WeChat app: " + intent + ")");
            return true;
        }
        String caller = intent.getStringExtra("_mmessage_appPackage");
        BaseResp resp;
        String screen = MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        switch (request.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp signIn = new SendAuth.Resp();
                String appId = Uri.parse(intent.getStringExtra("_mmessage_content")).getQueryParameter("appid");
                signIn.code = WeChatEndpoints.authorize(appId, user);
                signIn.state = new SendAuth.Req(request).state;
                resp = signIn;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayReq order = new PayReq();
                order.fromBundle(request);
                PayResp pay = new PayResp();
                pay.prepayId = order.prepayId;
                pay.extData = order.extData;
                pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                resp = pay;
                screen = ".wxapi.WXPayEntryActivity";
                break;
            default:
                System.out.println("(WeChat app: no answer to " + intent + ")");
                return true;
        }
        resp.transaction = request.getString("_wxapi_basereq_transaction");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = caller;
        args.targetClassName = caller + screen;
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        MMessageActV2.send(context, args);
        return true;
    }

    /** WeChat's provider for the SDK: a token for the next request. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"token"});
            if (uri.getPath().equals("/genTokenForOpenSdk")) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                cursor.addRow(new Object[] {token});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
