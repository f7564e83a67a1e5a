package com.pingan.baselibs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtil {

    /**
     * Opens the system page of this app's details (permissions, notifications, storage).
     */
    public static void openSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(detailsIntent(activity));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    static Intent detailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
