/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

/** The robot behind an account, or null when the account is not a robot. */
public interface RobotInfoProvider {
    NimRobotInfo getRobotByAccount(String account);
}
