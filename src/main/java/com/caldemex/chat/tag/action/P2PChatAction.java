/*
 * Starts a one-to-one NimUIKit chat session with the user id read from the URI's userid query
 * parameter at creation. A missing parameter yields a null id.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

public class P2PChatAction extends BaseAction2 {

    private String userId;

    public static P2PChatAction create(Activity activity, Uri uri) {
        return new P2PChatAction(activity, uri.getQueryParameter("userid"));
    }

    private P2PChatAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    @Override
    public void perform() {
        NimUIKit.startP2PSession(activity, userId);
    }
}
