package com.netease.nim;

import android.content.Context;

/**
 * The application context and the IM account that is logged in. The Application sets the context
 * at start; NimManager sets the account when the IM login succeeds and clears it on logout.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
