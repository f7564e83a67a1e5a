package com.example.umengpush;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Push set-up. Registering with the push server is left out (no push server here); this keeps the
 * context and reads the channel the build is published under.
 */
public class PushHelper {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The channel from the manifest meta-data UMENG_CHANNEL, "Unknown" when it has none. */
    public static String getChannel() {
        if (context != null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                    return String.valueOf(metaData.get(CHANNEL_KEY));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return "Unknown";
    }
}
