/*
 * Opens a team chat session for the room id in the Uri's roomid parameter through
 * SessionHelper.startTeamSession, passing null as the third argument.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.session.SessionHelper;

public class TeamSessionAction extends BaseAction2 {
    private String roomId;

    public static TeamSessionAction create(Activity activity, Uri uri) {
        // This is null when the parameter is missing, and it reaches startTeamSession without a
        // check.
        String roomId = uri.getQueryParameter("roomid");
        return new TeamSessionAction(activity, roomId);
    }

    public TeamSessionAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    @Override
    public void perform() {
        SessionHelper.startTeamSession(activity, roomId, null);
    }
}
