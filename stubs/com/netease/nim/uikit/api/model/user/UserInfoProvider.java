/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The profile (name, avatar) of an IM account, or null when none is known. */
public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
