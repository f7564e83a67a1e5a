/*
 * Holds one process-wide Tencent instance. initApi creates and stores it, and getApi returns it or
 * throws NullPointerException if initApi has not run.
 */
package com.caldemex.chat.thirdparty.qq;

import android.content.Context;

import com.tencent.tauth.Tencent;

import java.util.Objects;

public class QQApiManager {

    private static Tencent api;

    public static void initApi(Context context) {
        api = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    public static Tencent getApi() {
        return Objects.requireNonNull(
                api,
                "api is null, please call QQApiManager.init(Context) first."
        );
    }
}
