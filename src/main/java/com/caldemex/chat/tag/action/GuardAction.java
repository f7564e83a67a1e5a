/*
 * Reads a user id from the Uri's userid parameter and, when performed, passes it with the Activity
 * to GuardUtils.requestGuardCondition.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.mochat.guard.GuardUtils;

public class GuardAction extends BaseAction2{
    private String userId;

    public static GuardAction create(Activity activity, Uri uri) {
        // A missing userid parameter yields null, which is passed on without a check.
        String userId = uri.getQueryParameter("userid");
        return new GuardAction(activity, userId);
    }

    private GuardAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void perform() {
        GuardUtils.requestGuardCondition(activity,userId);
    }
}
