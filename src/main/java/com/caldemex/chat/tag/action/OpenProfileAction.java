/*
 * Calls AppRouter.openProfile with the user id read from the URI's userid query parameter when the
 * action is created. A missing parameter gives a null id, which is passed on unchanged.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.caldemex.chat.AppRouter;

public class OpenProfileAction extends BaseAction2 {

    private String userId;

    public static OpenProfileAction create(Activity activity, Uri uri) {
        return new OpenProfileAction(activity, uri.getQueryParameter("userid"));
    }

    private OpenProfileAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void perform() {
        AppRouter.openProfile(activity, userId);
    }
}
