/*
 * Send-result callback that logs the result code at error level for every outcome, success
 * included.
 */
package com.netease.nim.uikit.mochat.custommsg;

import com.elvishew.xlog.XLog;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

public class SimpleMsgRequestCallback extends RequestCallbackWrapper<Void> {
    @Override
    public void onResult(int code, Void aVoid, Throwable throwable) {
        XLog.e("Send message error code: %s", code);
    }
}
