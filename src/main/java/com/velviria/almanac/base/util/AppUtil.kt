/*
 * Gives static access to the application object and tells whether a string holds any Han-script
 * character; null gives false.
 */
package com.velviria.almanac.base.util

import android.app.Application
import com.velviria.almanac.utils.Utils

/**
 * 应用级工具
 */
object AppUtil {

    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    /** 是否含有汉字 */
    @JvmStatic
    fun hasChinese(text: String?): Boolean = text != null && text.any { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
}
