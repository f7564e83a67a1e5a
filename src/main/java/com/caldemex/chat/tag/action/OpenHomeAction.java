/*
 * When performed, routes its activity to AppRouter.openHome. create accepts a URI but reads no
 * parameter from it.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.caldemex.chat.AppRouter;

public class OpenHomeAction extends BaseAction2 {

    public static OpenHomeAction create(Activity activity, Uri uri) {
        return new OpenHomeAction(activity);
    }

    private OpenHomeAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        AppRouter.openHome(activity);
    }

}
