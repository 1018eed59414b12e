/*
 * Firebase Cloud Messaging service whose overrides each call the superclass first and then log
 * only the callback's name under the class's simple name. No message payload, message id, token or
 * error is read, stored or forwarded.
 */
package oms.mmc.gmad.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import oms.mmc.gmad.utils.GMLog

class FirebasePushService : FirebaseMessagingService() {

    private val logTag = FirebasePushService::class.java.simpleName

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        GMLog.i(logTag, "onDeletedMessages")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        GMLog.i(logTag, "onMessageReceived")
    }

    override fun onMessageSent(messageId: String) {
        super.onMessageSent(messageId)
        GMLog.i(logTag, "onMessageSent")
    }

    /**
     * The new token is neither kept nor sent anywhere here, and only the event itself is logged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        GMLog.i(logTag, "onNewToken")
    }

    override fun onSendError(messageId: String, exception: Exception) {
        super.onSendError(messageId, exception)
        GMLog.i(logTag, "onSendError")
    }
}
