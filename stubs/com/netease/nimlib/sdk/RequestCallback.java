/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk;

/** Outcome of an asynchronous call, delivered on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
