/*
 * Gets the Application from the context behind AppContextHolder and passes emoji detection on to
 * EmojiUtils.
 */
package com.velviria.almanac.utils

import android.app.Application
import app.adapt.AppContextHolder
import oms.mmc.app.utils.EmojiUtils

/**
 * 应用级工具：取 Application
 */
object Utils {

    @JvmStatic
    fun getApp(): Application = AppContextHolder.getInstance().context.applicationContext as Application

    /**
     * Property form of getApp, exposed to Java as app().
     */
    val app: Application
        @JvmName("app") get() = getApp()

    @JvmStatic
    fun containsEmoji(text: String?): Boolean = EmojiUtils.containsEmoji(text)
}
