// Stand-in for the QQ SDK (com.tencent.connect), which no registry serves: asks Tencent's server for a
// signed-in user's profile; with no server here it answers with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-6, "not signed in", null));
    }
}
