/*
 * Reads the url query parameter from a URI when created and keeps it in the url field. A missing
 * parameter leaves the field null.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

public class WebUrlAction extends BaseAction2 {

    private String url;

    public static WebUrlAction create(Activity activity, Uri uri) {
        return new WebUrlAction(activity, uri.getQueryParameter("url"));
    }

    private WebUrlAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    public void perform() {
    }
}
