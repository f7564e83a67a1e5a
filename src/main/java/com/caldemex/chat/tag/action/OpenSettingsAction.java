/*
 * When performed, hands its activity to SettingsUtil.openSettings. It reads no input, and
 * instances come only from create.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.pingan.baselibs.utils.SettingsUtil;

public class OpenSettingsAction extends BaseAction2 {

    public static OpenSettingsAction create(Activity activity) {
        return new OpenSettingsAction(activity);
    }

    private OpenSettingsAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        SettingsUtil.openSettings(activity);
    }
}
