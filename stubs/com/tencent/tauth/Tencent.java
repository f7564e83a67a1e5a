// Stand-in for the QQ SDK (com.tencent.tauth), which no registry serves. Sign-in and sharing go through
// the QQ app and Tencent's servers, which this host has not, so this stand-in answers in their place and
// reaches no network. The first sign-in on this device makes the QQ user (its openid, unionid and access
// token) and keeps it in the app's preferences (USER_PREFS), so each later sign-in is the same user; a
// share with what its type needs completes. Before setIsPermissionGranted(true) every request fails.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    /** The app's preferences file that keeps this device's QQ user. */
    public static final String USER_PREFS = "tencent_qq";
    /** Seconds an access token lasts (90 days, as QQ's do). */
    private static final int EXPIRES_IN = 7776000;

    private static boolean permissionGranted;
    private final QQToken qqToken;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.qqToken = new QQToken(appId);
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** The user has agreed that the app may use the SDK (privacy consent). */
    public static void setIsPermissionGranted(boolean isGranted) {
        permissionGranted = isGranted;
    }

    /** No QQ screen was started, so no result is the SDK's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Signs in as this device's QQ user, made on the first sign-in; answers its openid and access token. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (!permissionGranted) {
            answer(listener, null);
            return -1;
        }
        SharedPreferences user = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        if (!user.contains("openid")) {
            user.edit().putString("openid", newId()).putString("unionid", "UID_" + newId())
                    .putString("access_token", newId()).apply();
        }
        qqToken.setOpenId(user.getString("openid", null));
        qqToken.setAccessToken(user.getString("access_token", null), String.valueOf(EXPIRES_IN));
        answer(listener, reply("ret", 0, "msg", "", "openid", qqToken.getOpenId(),
                "access_token", qqToken.getAccessToken(), "expires_in", EXPIRES_IN));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, "imageLocalUrl", listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, "imageUrl", listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, "imageUrl", listener);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public String getOpenId() {
        return qqToken.getOpenId();
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    /** A web share (req_type 1) needs its title and link, any other its image (under imageKey). */
    private static void share(Bundle params, String imageKey, IUiListener listener) {
        boolean web = params.getInt("req_type", 1) == 1;
        if (!permissionGranted || (web ? isEmpty(params.get("title")) || isEmpty(params.get("targetUrl")) : isEmpty(params.get(imageKey)))) {
            answer(listener, null);
        } else {
            answer(listener, reply("ret", 0));
        }
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty() || value.toString().equals("[]");
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /** A JSON reply of the given names and values. */
    public static JSONObject reply(Object... namesAndValues) {
        JSONObject reply = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                reply.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return reply;
    }

    /** Answers on the main thread, as the SDK does: the reply, or with no reply an error. */
    public static void answer(final IUiListener listener, final JSONObject reply) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reply != null) {
                    listener.onComplete(reply);
                } else {
                    listener.onError(new UiError(-6, permissionGranted ? "invalid request" : "permission not granted", null));
                }
            }
        });
    }
}
