/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat), a local call engine: see AVChatManager.
 */
package com.netease.nimlib.sdk.avchat;

/** Outcome of a call request, delivered on the main thread. */
public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
