/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

/** The IM's teams, named as the app's server made them. */
public interface TeamService {
    /** The team, or null when the IM knows none of that id. */
    Team queryTeamBlock(String teamId);
}
