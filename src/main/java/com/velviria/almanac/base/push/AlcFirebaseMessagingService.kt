/*
 * Handles incoming FCM messages by logging their sender, notification body and data payload, and
 * reports an analytics event only when the data carries both a non-empty action and a non-empty
 * actionContent.
 */
package com.velviria.almanac.base.push

import app.analytics2.EventReporter
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import oms.mmc.util.Logger

/**
 * google fcm 的消息推送
 */
class AlcFirebaseMessagingService : FirebaseMessagingService() {


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("FireBaseToken", "From: " + remoteMessage.from)
        val notification = remoteMessage.notification
        Logger.d("FireBaseToken", "Notification Message Body: " + notification?.body)
        Logger.d("FireBaseToken", "Notification Message Body: " + remoteMessage.data)
        val data = remoteMessage.data
        // Messages that have a notification but no data are logged and never reported.
        if (data.isNotEmpty()) {
            val action = data["action"]
            if (TextUtils.isEmpty(action)) {
                return
            }
            Logger.d("FireBaseToken", "action: $action")
            val actionContent = data["actionContent"]
            if (TextUtils.isEmpty(actionContent)) {
                return
            }
            Logger.d("FireBaseToken","actionContent:$actionContent")

            // action and actionContent are only logged; the event is reported with this service as
            // its context, not with their values.
            EventReporter.evenFireBasePush(this)
        }
    }

    override fun onNewToken(token: String) {
        val build = StringBuilder()
        build.append("Refreshed token: ").append(token)
    }
}
