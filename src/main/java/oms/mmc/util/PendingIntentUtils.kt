package oms.mmc.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object PendingIntentUtils {

    /**
     * 获取Activity的PendingIntent
     * Android 12及以上需要设置PendingIntent.FLAG_MUTABLE
     *
     * @param context Context
     * @param intent Intent
     */
    @JvmStatic
    fun getActPendingIntent(context: Context?, requestCode: Int, intent: Intent): PendingIntent? {
        // S is Android 12. On this branch FLAG_MUTABLE is added; on both branches
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * 获取广播的PendingIntent.
     * Android 12及以上需要设置PendingIntent.FLAG_MUTABLE
     *
     * @param context Context
     * @param intent Intent
     */
    @JvmStatic
    fun getBroPendingIntent(context: Context?, requestCode: Int, intent: Intent): PendingIntent? {
        // Same flag split and extras behaviour as getActPendingIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
