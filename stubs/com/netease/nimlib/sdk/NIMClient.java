/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalIM;
import com.netease.nimlib.LocalSignalling;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** Entry point of the SDK: init, the services and the notification switch. */
public class NIMClient {

    /**
     * Starts the SDK with an empty local store; a non-null info logs that account in at once,
     * as the SDK does for an account remembered from the last run.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIM.reset();
        LocalSignalling.reset();
        if (info != null) {
            LocalIM.get().login(info);
        }
    }

    /** MsgService, MsgServiceObserve, AuthService, AuthServiceObserver, UserService, TeamService or SignallingServiceObserver. */
    public static <T> T getService(Class<T> clazz) {
        if (clazz.isInstance(LocalSignalling.get())) {
            return clazz.cast(LocalSignalling.get());
        }
        LocalIM im = LocalIM.get();
        if (!clazz.isInstance(im)) {
            throw new IllegalArgumentException("no local service " + clazz.getName());
        }
        return clazz.cast(im);
    }

    public static void toggleNotification(boolean on) {
        LocalIM.get().toggleNotification(on);
    }
}
