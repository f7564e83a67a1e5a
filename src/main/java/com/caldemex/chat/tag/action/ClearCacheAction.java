/*
 * When performed, hands its activity to AppRouter.clearCache. Instances come only from create,
 * since the constructor is private.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.AppRouter;

public class ClearCacheAction extends BaseAction2 {
    public static ClearCacheAction create(Activity activity) {
        return new ClearCacheAction(activity);
    }

    private ClearCacheAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        AppRouter.clearCache(activity);
    }
}
