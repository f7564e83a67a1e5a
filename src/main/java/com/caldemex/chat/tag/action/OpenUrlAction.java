/*
 * Opens the address in the Uri's url query parameter through AppRouter.openUrl, using the host
 * Activity.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.caldemex.chat.AppRouter;

public class OpenUrlAction extends BaseAction2 {
    private String url;

    public static OpenUrlAction create(Activity activity, Uri uri) {
        // This is null when the parameter is absent, and perform() forwards it as is.
        String url = uri.getQueryParameter("url");
        return new OpenUrlAction(activity, url);
    }

    private OpenUrlAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    public void perform() {
        AppRouter.openUrl(activity, url);
    }
}
