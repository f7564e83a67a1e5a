package com.netease.nim.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.netease.nim.R;
import com.netease.nim.avchat.AVChatNotificationChannelCompat26;

/**
 * 通话通知: the ongoing "invites you to a video call" notice while a call rings, and the missed call
 * notice, on the avchat tip channel. Both open the app and are kept apart by the account given to
 * init.
 */
public class NimNotification {
    private static final int CALLING_NOTIFY_ID = 111;
    private static final int MISS_CALL_NOTIFY_ID = 112;

    private final Context context;
    private final NotificationManager notificationManager;
    private String account;

    public NimNotification(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        AVChatNotificationChannelCompat26.createNIMMessageNotificationChannel(this.context);
    }

    public void init(String account) {
        this.account = account;
    }

    public void activeCallingNotification(boolean active) {
        if (active) {
            notificationManager.notify(account, CALLING_NOTIFY_ID, build(
                    context.getString(R.string.avchat_wait_recieve_video), android.R.drawable.sym_call_incoming, true));
        } else {
            notificationManager.cancel(account, CALLING_NOTIFY_ID);
        }
    }

    public void activeMissCallNotification(boolean active) {
        if (active) {
            notificationManager.notify(account, MISS_CALL_NOTIFY_ID, build(
                    context.getString(R.string.avchat_miss_call), android.R.drawable.sym_call_missed, false));
        } else {
            notificationManager.cancel(account, MISS_CALL_NOTIFY_ID);
        }
    }

    private Notification build(String text, int icon, boolean ongoing) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                AVChatNotificationChannelCompat26.getNIMChannelId(context))
                .setSmallIcon(icon)
                .setContentTitle(context.getString(R.string.lbl_call))
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setCategory(ongoing ? NotificationCompat.CATEGORY_CALL : NotificationCompat.CATEGORY_MISSED_CALL);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, ongoing ? CALLING_NOTIFY_ID : MISS_CALL_NOTIFY_ID,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
