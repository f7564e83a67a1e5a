/*
 * Creates the notification channel used for call tip notifications and reports its id, doing
 * either only when both the running device and the app's target SDK are Android O (API 26) or
 * newer. Below that level getNIMChannelId returns null and createNIMMessageNotificationChannel
 * does nothing.
 */
package com.netease.nim.avchat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class AVChatNotificationChannelCompat26 {
    private static final String NIM_CHANNEL_DESC = "avchat tip notification";
    private static final String NIM_CHANNEL_ID = "nim_avchat_tip_channel_001";
    private static final String NIM_CHANNEL_NAME = "avchat tip channel";

    public static String getNIMChannelId(Context context) {
        return isBuildAndTargetO(context) ? NIM_CHANNEL_ID : null;
    }

    public static void createNIMMessageNotificationChannel(Context applicationContext) {
        if (!isBuildAndTargetO(applicationContext)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = notificationManager.getNotificationChannel(NIM_CHANNEL_ID);
            // An existing channel is reused as it is, so changes to buildNIMMessageChannel's
            // settings do not reach devices where the channel was already created.
            if (channel == null) {
                channel = buildNIMMessageChannel();
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private static NotificationChannel buildNIMMessageChannel() {
        NotificationChannel channel = new NotificationChannel(NIM_CHANNEL_ID, NIM_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(NIM_CHANNEL_DESC);
        channel.enableVibration(true);
        channel.setShowBadge(false);
        return channel;
    }

    /**
     * Both checks must pass: a device on API 28 running an app that targets API 25 returns false,
     * and so does an API 24 device whatever the target.
     */
    private static boolean isBuildAndTargetO(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O;
    }
}
