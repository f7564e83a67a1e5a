// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport). The served AAR runs under
// Robolectric but uploads to Bugly's server on init; crash reporting is a service, so this plain
// stand-in only writes what the app reports to the Android log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Log.i(TAG, "init " + appId + (strategy != null && !strategy.uploadProcess ? " (no upload from this process)" : ""));
    }

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "caught exception, user " + userId, thr);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean isUploadProcess) {
            this.uploadProcess = isUploadProcess;
        }
    }
}
