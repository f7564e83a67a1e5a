package com.pingan.baselibs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system pages for the float-window (overlay), notification and background permissions.
 */
public class FloatWindowUtil {

    /**
     * Opens the overlay permission page unless the app may already draw over other apps.
     */
    public static void requestFloatPermission(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            return;
        }
        openFloatWindowSettings(activity);
    }

    public static void openFloatWindow(Activity activity) {
        requestFloatPermission(activity);
    }

    public static void openFloatWindowSettings(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            start(activity, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            SettingsUtil.openSettings(activity);
        }
    }

    /**
     * Opens the app's notification settings.
     *
     * @return Activity.RESULT_OK when a settings page opened, else Activity.RESULT_CANCELED
     */
    public static int openNotificationSettings(Activity activity) {
        if (activity == null) {
            return Activity.RESULT_CANCELED;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = SettingsUtil.detailsIntent(activity);
        }
        return start(activity, intent) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    /**
     * Opens the battery-optimisation list, where the app can be let to run in the background.
     */
    public static void openBackgroundSettings(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            start(activity, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } else {
            SettingsUtil.openSettings(activity);
        }
    }

    /**
     * Android has no common auto-start page: this opens the app's details page.
     */
    public static void openAutoStartSettings(Activity activity) {
        SettingsUtil.openSettings(activity);
    }

    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
