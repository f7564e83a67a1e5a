// Stand-in for the QQ SDK (com.tencent.connect), which no registry serves: the union id of a signed-in
// user, kept with this device's QQ user; a token that is not that user's fails.
package com.tencent.connect;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UnionInfo extends BaseApi {

    public UnionInfo(Context context, QQToken token) {
        super(context, token);
    }

    public void getUnionId(IUiListener listener) {
        SharedPreferences user = signedInUser();
        Tencent.answer(listener, user == null ? null : Tencent.reply("client_id", mToken.getAppId(),
                "openid", mToken.getOpenId(), "unionid", user.getString("unionid", "")));
    }
}
