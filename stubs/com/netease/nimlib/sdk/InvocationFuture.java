/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk;

/** The pending result of a service call; the callback runs on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
