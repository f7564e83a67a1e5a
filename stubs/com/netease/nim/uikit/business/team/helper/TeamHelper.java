/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class TeamHelper {

    /**
     * The name of a member as others see it. The local IM has no team nicknames, so it is the
     * account's user name, or the account.
     */
    public static String getDisplayNameWithoutMe(String teamId, String account) {
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        return userInfo == null ? account : userInfo.getName();
    }
}
