/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.uinfo.model;

/** An IM user's profile; the extension is the app's own JSON about the user. */
public interface NimUserInfo extends UserInfo {
    String getExtension();
}
