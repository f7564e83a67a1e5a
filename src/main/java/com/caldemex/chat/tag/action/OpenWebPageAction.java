/*
 * Calls AppRouter.openWebPage with the url and title query parameters read from the URI at
 * creation, always passing true as the last argument. Either value is null when its parameter is
 * missing.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.caldemex.chat.AppRouter;

/**
 * 打开网页的action
 */

public class OpenWebPageAction extends BaseAction2 {

    private String url;
    private String title;

    public static OpenWebPageAction create(Activity activity, Uri uri) {
        return new OpenWebPageAction(activity, uri.getQueryParameter("url"), uri.getQueryParameter("title"));
    }

    private OpenWebPageAction(Activity activity, String url, String title) {
        super(activity);
        this.url = url;
        this.title = title;
    }

    @Override
    public void perform() {
        AppRouter.openWebPage(activity, url, title, true);
    }
}
