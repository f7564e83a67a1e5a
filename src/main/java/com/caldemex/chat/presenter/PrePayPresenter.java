/*
 * Sends a payment-related request through HttpManager, then forwards the raw response body
 * together with the request and response headers to BalanceManager.fetchPayUrl, whose returned URL
 * is shown as a tip. requestPrePay uses enqueueRequest with nonce, timestamp and sign and reports
 * each failure path to Bugly crash reporting; requestWxApi uses enqueueGet. Both reach fetchOrder
 * only when the body is present and non-empty.
 */
package com.caldemex.chat.presenter;

import android.text.TextUtils;

import com.caldemex.chat.contract.TipView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.JsonUtil;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.model.UrlResponse;
import com.dalretec.modellib.net.HttpManager;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PrePayPresenter extends BasePresenter<TipView> {

    public void requestPrePay(String url, String content, String prepayid, String nonceStr, String timestamp, String sign) {
        // Every failure path here, whether a network failure, a null body, an empty body or an
        // exception while reading, is posted to crash reporting and nothing reaches the view.
        Callback callback = new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body and can be called only once, so the text
                        // is kept in jsonStr.
                        final String jsonStr = responseBody.string();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            String respHeaders = response.headers().toString();
                            String reqHeaders = response.request().headers().toString();
                            // The header blocks are first turned into plain text, then
                            // JSON-encoded as strings; they become the first two arguments of
                            // fetchOrder, request headers first.
                            fetchOrder(JsonUtil.toJson((Object) reqHeaders), JsonUtil.toJson((Object) respHeaders), jsonStr, prepayid);
                        } else {
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "TextUtils.isEmpty(jsonStr)")));
                        }
                    } else {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "response.body()==null")));
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        };
        // nonceStr, timestamp and sign go to HttpManager alongside the URL and content; prepayid
        // is used only later, in fetchOrder.
        HttpManager.getInstance().enqueueRequest(url, content, callback, nonceStr, timestamp, sign);
    }

    /**
     * Forwards the same data as requestPrePay through enqueueGet, without nonce, timestamp or
     * sign. A failed call or an empty body is dropped without any report; an exception is
     * posted to crash reporting.
     */
    public void requestWxApi(String url, String content, String prepayid) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        final String jsonStr = responseBody.string();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            String respHeaders = response.headers().toString();
                            String reqHeaders = response.request().headers().toString();
                            fetchOrder(JsonUtil.toJson((Object) reqHeaders), JsonUtil.toJson((Object) respHeaders), jsonStr, prepayid);
                        }
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        };
        HttpManager.getInstance().enqueueGet(url, content, callback);
    }


    /**
     * Passes the two header strings, the body and prepayid to BalanceManager.fetchPayUrl; a
     * non-null response's url is shown with showTip, and an error message is shown as a tip.
     */
    public void fetchOrder(String urlRequest, String urlSession, String json, String prepayid) {
        BalanceManager.fetchPayUrl(urlRequest, urlSession, json, prepayid).subscribe(new ApiCallback<UrlResponse>() {

            @Override
            public void onSuccess(UrlResponse urlResponse) {

                // A null response is ignored without telling the view.
                if (urlResponse != null) {
                    mView.showTip(urlResponse.url);
                }
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        });
    }
}
