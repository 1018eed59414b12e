/*
 * Reads the install channel from the app's manifest meta-data key "ljms_channel", falling back to
 * "unKnow", and checks it against two fixed channel values.
 */
package oms.mmc.app.utils

import android.content.pm.PackageManager
import oms.mmc.fu.FuPlugin

object ChannelHelper {
    fun getChannel(): String {
        try {
            // Nothing is cached, so each channel check repeats this package-manager lookup.
            val appInfo = FuPlugin.getInstance().application.packageManager
                .getApplicationInfo(FuPlugin.getInstance().application.packageName, PackageManager.GET_META_DATA)
            val metaData = appInfo.metaData
            return if (metaData != null) {
                metaData.getString("ljms_channel") ?: "unKnow"
            } else {
                "unKnow"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "unKnow"
    }

    /**
     * 是否是OPPO渠道
     */
    fun isOppoChannel(): Boolean {
        return getChannel() == "ljms_oppo"
    }

    fun isVivoChannel(): Boolean {
        return getChannel() == "ljms_bubugao"
    }
}
