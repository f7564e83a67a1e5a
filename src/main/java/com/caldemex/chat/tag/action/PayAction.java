/*
 * Starts a payment described by Uri parameters and reports the outcome to the user. create copies
 * eleven query parameters into fields, and perform() picks a route by paymode. WeChat with
 * wxpay_args JSON goes to the native WeChat flow, Alipay uses the ready signature, and every other
 * case goes through PrePayPresenter. The presenter answers through the TipView callbacks. There,
 * showTip either launches a WeChat mini program or opens the redirect URL, and falls back to a
 * dialog when no app can handle it. onResp turns a WeChat pay result code into a toast and, on
 * success, brings ChargeCoinActivity forward.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.calvitor.common.pay.AliPayHelper;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.contract.TipView;
import com.caldemex.chat.presenter.PrePayPresenter;
import com.jpushlib.R;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayAction extends BaseAction2 implements TipView, IWXAPIEventHandler {
    /**
     * These are the pre-pay inputs. url, referer, payMode, head, body and method are sent to the
     * presenter, and alipaySign is used only on the Alipay branch.
     */
    private String url;
    private String referer;
    private String payMode;
    private String alipaySign;
    private String body;
    private String method;
    private String head;

    /**
     * xcxId and xcxPath name a WeChat mini program. A non-empty xcxId makes showTip launch it in
     * place of the redirect URL.
     */
    private String xcxId;
    private String xcxPath;
    /**
     * wxpayArgs holds JSON that is parsed into WxpayArgs. recharge is not read here and is passed
     * unchanged to AppRouter.startWxPay.
     */
    private String wxpayArgs;
    private String recharge;

    /**
     * The presenter is created and attached in the constructor with this action as its view. Its
     * results come back through onTipMsg and showTip.
     */
    private PrePayPresenter payPresenter;

    private static final String WXPAY = "wxpay";
    private static final String ALIPAY = "alipay";

    public static PayAction create(Activity activity, Uri uri) {
        String url = uri.getQueryParameter("url");
        String referer = uri.getQueryParameter("referer");
        String paymode = uri.getQueryParameter("paymode");
        String alipaySign = uri.getQueryParameter("alipay_sign");
        String body = uri.getQueryParameter("body");
        String method = uri.getQueryParameter("method");
        String head = uri.getQueryParameter("head");

        String xcxId = uri.getQueryParameter("xcxid");
        String xcxPath = uri.getQueryParameter("xcxpath");
        String wxpayArgs = uri.getQueryParameter("wxpay_args");
        String recharge = uri.getQueryParameter("recharge");
        return new PayAction(activity, url, referer, paymode, alipaySign, body, method, head, xcxId, xcxPath, wxpayArgs, recharge);
    }

    public PayAction(Activity activity, String url, String referer, String paymode, String alipaySign, String body, String method, String head, String xcxId, String xcxPath, String wxpayArgs, String recharge) {
        super(activity);
        this.url = url;
        this.referer = referer;
        this.payMode = paymode;
        this.alipaySign = alipaySign;
        this.body = body;
        this.method = method;
        this.head = head;
        this.xcxId = xcxId;
        this.xcxPath = xcxPath;
        this.wxpayArgs = wxpayArgs;
        this.recharge = recharge;

        payPresenter = new PrePayPresenter();

        // The view is attached before perform() can send any request, so every presenter callback
        // has a view to reach.
        payPresenter.attachView(this);
    }

    @Override
    public void perform() {
        // 走原生接口
        if (WXPAY.equals(payMode) && !TextUtils.isEmpty(wxpayArgs)) {
            // This branch runs only when payMode is wxpay and arguments are present. The parsed
            // arguments go straight to the native WeChat flow, and the presenter is skipped.
            WxpayArgs args = JsonUtil.fromJson(wxpayArgs, WxpayArgs.class);
            AppRouter.startWxPay(activity, args, recharge);
            return;
        }

        // 走支付宝支付
        if (ALIPAY.equals(payMode)) {
            AliPayHelper payHelper = new AliPayHelper(activity);
            payHelper.pay(alipaySign);
        } else if (WXPAY.equals(payMode)){
            payPresenter.requestWxApi(url, referer, payMode);
        } else {
            payPresenter.requestPrePay(url, referer, payMode, head, body, method);
        }
    }

    /**
     * Messages given as resource ids are dropped; only string messages are shown.
     */
    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showTip(final String redirectUrl) {
        // An empty redirect, or an Activity that is gone or finishing, makes the result drop
        // silently.
        if (TextUtils.isEmpty(redirectUrl) || activity == null || activity.isFinishing()) return;
        // UI work is posted to the main thread, so the presenter may call this from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(xcxId)) {
                    // Once xcxId is set, the mini-program route ignores redirectUrl entirely.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = xcxId;
                    req.path = xcxPath;
                    // In the WeChat SDK, miniprogramType 0 selects the release build of the mini
                    // program.
                    req.miniprogramType = 0;
                    wxapi.sendReq(req);
                    return;
                }

                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(redirectUrl));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String errorMsg;
                    if (redirectUrl.startsWith("weixin://")) {
                        errorMsg = "无法打开微信客户端，请检查是否已安装微信";
                    } else if (redirectUrl.startsWith("alipays://")) {
                        errorMsg = "无法打开支付宝客户端，请检查是否已安装支付宝";
                    } else {
                        errorMsg = "无法启动支付";
                    }
                    showMessageDialog(activity, errorMsg);
                }
            }
        });
    }

    /**
     * A plain dialog with one button that only dismisses it.
     */
    private void showMessageDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Incoming WeChat requests are ignored; this class handles only responses.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = baseResp.errCode;
        XLog.d("onPayFinish, errCode = %s",result);
        // Only pay responses are handled. In the WeChat SDK, errCode 0 means success and -2 means
        // the user cancelled. Every other code is shown as a failure.
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (result){
                case 0://支付成功
                    ToastUtil.showRes(R.string.pay_success);
                    Intent intent = new Intent(activity, ChargeCoinActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                    // ChargeCoinActivity instead of stacking a new copy.
                    activity.startActivity(intent
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case -2://取消
                    ToastUtil.showRes(R.string.pay_cancel);
                    break;
                default:
                    ToastUtil.showRes(R.string.pay_failed);
                    break;
            }
        }
    }
}
