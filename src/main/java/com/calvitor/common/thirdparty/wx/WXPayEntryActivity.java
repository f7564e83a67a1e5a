/*
 * Sends a WeChat payment request built from the WxpayArgs in the launch intent and reacts to the
 * SDK's reply. The static IWXAPI links request and reply: init first offers the intent to it as a
 * possible callback, otherwise builds the API and sends a PayReq under a loading dialog, and
 * onNewIntent covers replies that reach a running instance. onResp reports the outcome, dismisses
 * the dialog and finishes, and onDestroy unregisters and clears the API.
 */
package com.calvitor.common.thirdparty.wx;

import android.content.Intent;

import com.elvishew.xlog.XLog;
import com.calvitor.common.R;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.calvitor.common.widget.LoadingDialog2;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Static so that a later instance or a new intent can still pass WeChat's reply to the API
     * that sent the request; it is null until startWxPay runs and again after onDestroy.
     */
    private static IWXAPI wxApi;
    private WxpayArgs payArgs;
    private LoadingDialog2 loadingDialog;

    public static final String EXTRA_WXPAY_ARGS = "wxpayargs";
    public static final String EXTRA_SUCCESS_TIP = "success_tip";
    private String successTip;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        // A true result means the intent was a WeChat callback already passed to this handler, so
        // no second payment is started.
        if (wxApi != null && wxApi.handleIntent(getIntent(), this)) {
            finish();
        } else {
            startWxPay();
        }
    }

    private void startWxPay() {

        Intent intent = getIntent();
        payArgs = (WxpayArgs) intent.getSerializableExtra(EXTRA_WXPAY_ARGS);
        successTip = intent.getStringExtra(EXTRA_SUCCESS_TIP);
        // With no pay arguments the activity closes before the dialog or the API is touched.
        if (payArgs == null) {
            finish();
            return;
        }
        if (loadingDialog != null) loadingDialog.show();
        // The API is recreated for the appId of each order and registered before sendReq; the
        // request fields are copied one to one, with packageName going into packageValue.
        wxApi = WXAPIFactory.createWXAPI(AppContext.getContext(), payArgs.appId, true);
        wxApi.registerApp(payArgs.appId);
        PayReq request = new PayReq();
        request.appId = payArgs.appId;
        request.partnerId = payArgs.partnerId;
        request.prepayId = payArgs.prepayId;
        request.packageValue = payArgs.packageName;
        request.nonceStr = payArgs.nonceStr;
        request.timeStamp = payArgs.timestamp;
        request.sign = payArgs.sign;
        wxApi.sendReq(request);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        } else {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = baseResp.errCode;
        XLog.d("onPayFinish, errCode = %s", result);
        // Only pay responses are reported, and any other type still reaches the dismiss and finish
        // below. On success a link is opened only when the launch intent carried
        // EXTRA_SUCCESS_TIP.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (result) {
                case BaseResp.ErrCode.ERR_OK:
                    ChatNavigator manager = ErrorDialogManager.getNavigator();
                    if (successTip != null) manager.openLink(this, successTip);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.show(R.string.pay_cancel);
                    break;
                default:
                    ToastUtil.show(R.string.pay_failed);
                    break;
            }
        }
        // 都结束
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        super.onDestroy();
        // Cleared after super.onDestroy so the next payment builds a fresh API instead of reusing
        // a detached one.
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
            wxApi = null;
        }
    }
}
