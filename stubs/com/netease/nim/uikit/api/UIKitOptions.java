/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.api;

/** The kit's switches; NimUIKitImpl.getOptions() hands out the one set in use. */
public class UIKitOptions {
    /** Whether the input panel offers @-mentions (AitManager). */
    public boolean aitEnable = true;

    /** Whether team members can be @-mentioned in a team session. */
    public boolean aitTeamMember = true;

    /** Whether robots can be @-mentioned. */
    public boolean aitIMRobot = true;

    /** Whether sessions observe and show read receipts. */
    public boolean shouldHandleReceipt = true;

    /** Drawable resources of a received and a sent bubble; 0 draws none. */
    public int messageLeftBackground;

    public int messageRightBackground;
}
