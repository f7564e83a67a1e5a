/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/** Logs this client's account in and out. */
public interface AuthService {
    /** Succeeds for any account with a token; fails with code 302 when either is empty. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
