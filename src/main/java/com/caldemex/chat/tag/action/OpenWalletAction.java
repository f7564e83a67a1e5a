/*
 * When performed, calls LoginHelper.logout with the argument 0 and its activity. It reads no
 * input, and instances come only from create.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.session.LoginHelper;

public class OpenWalletAction extends BaseAction2 {

    public static OpenWalletAction create(Activity activity) {
        return new OpenWalletAction(activity);
    }

    private OpenWalletAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        LoginHelper.logout(0, activity);
    }
}
