/*
 * Starts Firebase for the given context and then asks Firebase Messaging for the device token. The
 * token is logged on success, and the exception is logged on failure. One instance is created
 * lazily under a lock and reached through getInstance.
 */
package oms.mmc.gmad

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import oms.mmc.gmad.utils.GMLog

class FireBaseManager {
    private val tag = FireBaseManager::class.java.simpleName
    companion object {
        private var sInstance: FireBaseManager? = null
            private get() {
                if (field == null) {
                    synchronized(lock) {
                        if (field == null) {
                            field = FireBaseManager()
                        }
                    }
                }
                return field
            }
        /**
         * An empty array used only as the monitor for the synchronized block above.
         */
        private val lock = IntArray(0)

        fun getInstance() = sInstance!!
    }

    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
        // The listener runs asynchronously after init returns; a null token or a null exception
        // logs nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (task.isSuccessful) {
                val token = task.result
                if (token != null) {
                    GMLog.e(tag, "token:$token")
                }
            } else {
                val e = task.exception
                if (e != null) {
                    GMLog.e(tag, "getInstanceId failed$e")
                }
            }
        }
    }
}
