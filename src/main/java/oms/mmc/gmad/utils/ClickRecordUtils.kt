/*
 * Persists the type of the last clicked ad as a single Int in the private "gmad_sp_info"
 * preferences file, and reads it back as -1 when nothing has been saved yet.
 */
package oms.mmc.gmad.utils

import android.content.Context

/**
 * 点击记录工具
 * */
object ClickRecordUtils {

    /**
     * 获取上次点击广告类型
     * */
    fun getLastClickType(context: Context): Int {
        context.getSharedPreferences("gmad_sp_info", Context.MODE_PRIVATE)
        .run {
            return getInt("key_last_click_ad_type", -1)
        }
    }

    /**
     * 保存上次点击广告类型
     * */
    fun saveLastClickType(context: Context, clickType: Int) {
        // apply() writes to disk asynchronously, but a later getLastClickType in the same process
        // already sees the new value.
        context.getSharedPreferences("gmad_sp_info", Context.MODE_PRIVATE)
            .edit()
            .putInt("key_last_click_ad_type", clickType)
            .apply()
    }
}
