/*
 * Answers whether a video ad is needed, and always answers true.
 */
package com.velviria.almanac.base.util

import android.content.Context
import com.velviria.almanac.utils.Utils

object VideoAdPolicy {
    fun isNeedVideoAd(context: Context? = Utils.getApp()) : Boolean {
        return true
    }
}
