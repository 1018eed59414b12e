package com.talvavan.elrevan.lib.system.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Notifications of the ziwei reminders on Android 8 and later, where each needs a channel.
 */
public class NotificationUtil {

    /** An empty notification on channelId; the caller fills it in. */
    public static Notification getNotification(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, channelId).build();
        }
        return new Notification();
    }

    /** Creates the channel id (shown as name) if the system does not hold it yet. */
    public static void setONotifyChannel(NotificationManager manager, String id, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
