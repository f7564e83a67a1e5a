// Stand-in for the QQ SDK (com.tencent.connect), which no registry serves: asks Tencent's server for the
// union id of a signed-in user; with no server here it answers with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {

    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(-6, "not signed in", null));
    }
}
