/*
 * Opens a user's profile through AppRouter.openUserProfile, using the userid query parameter read
 * in create.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.caldemex.chat.AppRouter;

public class UserProfileAction extends BaseAction2 {
    private String userId;

    public static UserProfileAction create(Activity activity, Uri uri) {
        String userId = uri.getQueryParameter("userid");
        return new UserProfileAction(activity, userId);
    }

    private UserProfileAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void perform() {
        // Navigation is skipped when the Activity is null or finishing, so a closing screen does
        // not start a new one.
        if (activity != null && !activity.isFinishing()) {
            AppRouter.openUserProfile((Context) activity, userId);
        }
    }
}
