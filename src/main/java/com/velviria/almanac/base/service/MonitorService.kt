/*
 * Foreground service driven by static state. update stores the context, notification and id in the
 * companion object and starts this service, using startForegroundService on Android O and later
 * when a notification is given. Each onStartCommand then promotes the service to the foreground
 * with that stored notification, if there is one, and calls UITService.update. It returns
 * START_STICKY, so the system may recreate the service after killing it.
 */
package com.velviria.almanac.base.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.velviria.almanac.base.receiver.PublicNotifyReceiver
import com.velviria.core.uit.service.UITService
import oms.mmc.util.LogUtil
import oms.mmc.util.Logger

class MonitorService : Service() {

    private var notifyReceiver: PublicNotifyReceiver = PublicNotifyReceiver()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        setForegroundService(mContext)
        UITService.update(this)
        Logger.d("[UIT] UITService received action=>> onStartCommand!!!")
        return START_STICKY
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun setForegroundService(context: Context?) {
        // With no stored notification the service stays in the background; an exception from
        // startForeground is printed and ignored.
        mNotification?.let {
            try {
                startForeground(notifyid, it)
            } catch (e: Exception) {

                e.printStackTrace()
            }
            Logger.d("[UIT] UITService received action=>> action!!!")
        }
    }

    companion object {
        var mContext: Context? = null
        var notifyid = 0
        var mNotification: Notification? = null

        @JvmStatic
        fun update(context: Context, notification: Notification?, id: Int) {
            // These fields must be set before the service starts, because onStartCommand reads
            // them instead of anything carried in the intent.
            mContext = context
            notifyid = id
            mNotification = notification
            if (LogUtil.Debug) {
                Logger.d("[UIT] UITService start update")
            }
            try {
                val intent = Intent(context, MonitorService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification != null) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
