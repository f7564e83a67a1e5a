/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events of an observe* registration. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
