/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** A user's profile as the UI kit's user-info provider hands it out. */
public interface UserInfo extends Serializable {
    String getAvatar();
}
