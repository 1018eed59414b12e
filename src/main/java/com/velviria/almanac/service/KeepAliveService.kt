/*
 * A notification listener service whose two callbacks only pass through to the base class. Nothing
 * is done with posted or removed notifications.
 */
package com.velviria.almanac.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * @desc 占位的通知栏服务（防止杀进程）
 */
class KeepAliveService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
    }

}
