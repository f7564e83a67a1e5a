package com.caldemex.chat.nim;

import com.dalretec.modellib.net.ApiError;
import com.netease.nim.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The app's IM session: logs the account that the server returned into the IM SDK, and out again.
 */
public class NimManager {

    /**
     * Emits the LoginInfo once the IM login succeeds, and DemoCache then holds the account. A
     * refused login fails with an ApiError carrying the SDK's code.
     */
    public static Single<LoginInfo> login(final String account, final String token) {
        return Single.create(new SingleOnSubscribe<LoginInfo>() {
            @Override
            public void subscribe(final SingleEmitter<LoginInfo> emitter) {
                NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                        .setCallback(new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo loginInfo) {
                                DemoCache.setAccount(loginInfo.getAccount());
                                emitter.onSuccess(loginInfo);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new ApiError(code, "IM login failed: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        });
    }

    /**
     * Logs the account out of the IM SDK and forgets it.
     */
    public static void logout2() {
        NIMClient.getService(AuthService.class).logout();
        DemoCache.setAccount(null);
    }
}
