/*
 * Defines an IntentService that start() launches, as a foreground service from API 26 on. On those
 * versions onCreate promotes it to the foreground with a notification on a high-importance
 * channel, creating the channel on first use. onHandleIntent only logs, so each start creates the
 * service and logs, and IntentService stops itself once the intent is handled.
 */
package com.netease.nim.mixpush;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class ImLoginService extends IntentService {
    private OnePixFloatView floatView;//全透明悬浮窗

    public ImLoginService() {
        super("IM_LOGIN");
    }

    public static void start(Context context) {
        // Any exception from starting is caught and only printed, so callers never see a failure.
        try {
            Intent intent = new Intent(context, ImLoginService.class);
            // startForegroundService requires the service to call startForeground shortly after
            // starting, which onCreate does under the same version check.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel is looked up by id first, so an existing channel is reused rather than
            // created again.
            NotificationChannel channel = notificationManager.getNotificationChannel("nim_avchat_tip_channel_001");
            if (channel == null) {
                channel = new NotificationChannel("nim_avchat_tip_channel_001", "音视频聊天通知", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
            Notification notification = new Notification.Builder(getApplicationContext(), "nim_avchat_tip_channel_001").build();
            // The notification id is 1, and the notification sets nothing beyond its channel.
            startForeground(1, notification);
        }
        Log.e("ImLoginService", "onCreate");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e("ImLoginService", "onHandleIntent");
    }

}
