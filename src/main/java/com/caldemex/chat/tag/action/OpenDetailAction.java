/*
 * When performed, routes its activity to AppRouter.openDetail. It is built only through create,
 * because the constructor is private.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.AppRouter;

public class OpenDetailAction extends BaseAction2 {
    public static OpenDetailAction create(Activity activity) {
        return new OpenDetailAction(activity);
    }

    private OpenDetailAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        AppRouter.openDetail(activity);
    }
}
