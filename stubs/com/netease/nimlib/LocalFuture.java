/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see LocalIM.
 * A call's result, known at once, handed to the callback on the main thread.
 */
package com.netease.nimlib;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

final class LocalFuture<T> implements InvocationFuture<T> {
    private final int code;
    private final T result;

    private LocalFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(200, result);
    }

    static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}
