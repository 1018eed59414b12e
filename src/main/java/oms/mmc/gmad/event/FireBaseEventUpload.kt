/*
 * Sends analytics events to Firebase Analytics through one lazily created FirebaseAnalytics
 * instance that lives as long as the process, and the name-only overload forwards an empty Bundle
 * to the full overload.
 */
package oms.mmc.gmad.event

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseEventUpload {
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun initAnalytics(context: Context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
    }

    /**
     * 仅上传事件名称
     * */
    fun uploadEvent(context: Context, eventName: String) {
        uploadEvent(context, eventName, Bundle())
    }

    /**
     * GA上传事件
     * @param context 上下文对象
     * @param eventName 事件名称
     * @param params 事件参数
     * */
    fun uploadEvent(context: Context, eventName: String, params: Bundle) {
        if (firebaseAnalytics == null) {
            initAnalytics(context)
        }

        // The instance is set just above from FirebaseAnalytics.getInstance, so the non-null
        // assertion holds once initialisation has run.
        firebaseAnalytics!!.logEvent(eventName, params)
    }
}
