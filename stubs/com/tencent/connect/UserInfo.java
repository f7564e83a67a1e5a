// Stand-in for the QQ SDK (com.tencent.connect), which no registry serves: a signed-in user's profile.
// The stand-in's user has a nickname made from its openid and a plain figure, the backend stand-in's
// icon qq.png (through the app's host setting, ApiUrls); a token that is not that user's fails.
package com.tencent.connect;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalretec.modellib.net.ApiUrls;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo extends BaseApi {

    public UserInfo(Context context, QQToken token) {
        super(context, token);
    }

    public void getUserInfo(IUiListener listener) {
        SharedPreferences user = signedInUser();
        String figure = "http://" + ApiUrls.HOST + ":1280/icon/qq.png";
        Tencent.answer(listener, user == null ? null : Tencent.reply("ret", 0, "msg", "",
                "nickname", "QQ用户" + user.getString("openid", "").substring(0, 6), "gender", "男",
                "figureurl", figure, "figureurl_1", figure, "figureurl_2", figure,
                "figureurl_qq_1", figure, "figureurl_qq_2", figure));
    }
}
