/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** The IM's user profiles, as the app's server set them. */
public interface UserService {
    /** The account's profile, or null when the IM has none. */
    NimUserInfo getUserInfo(String account);
}
