/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.team.model;

/** A team's profile: its name and icon. */
public interface Team {
    String getName();

    String getIcon();
}
