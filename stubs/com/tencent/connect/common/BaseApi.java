// Stand-in for the QQ SDK (com.tencent.connect), which no registry serves: the base of the requests a
// signed-in app makes to Tencent's server. With no server here they answer for this device's QQ user
// (kept by com.tencent.tauth.Tencent) when the token is that user's, and fail otherwise.
package com.tencent.connect.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.Tencent;

public abstract class BaseApi {
    protected final QQToken mToken;
    private final Context context;

    public BaseApi(Context context, QQToken token) {
        this.context = context;
        this.mToken = token;
    }

    /** This device's QQ user when the token is its openid and access token, else null. */
    protected SharedPreferences signedInUser() {
        SharedPreferences user = context.getSharedPreferences(Tencent.USER_PREFS, Context.MODE_PRIVATE);
        String openId = user.getString("openid", null);
        boolean valid = openId != null && openId.equals(mToken.getOpenId())
                && user.getString("access_token", "").equals(mToken.getAccessToken());
        return valid ? user : null;
    }
}
