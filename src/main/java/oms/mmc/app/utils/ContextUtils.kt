/*
 * Wraps resource lookups and unit conversions against FuPlugin's application, plus a helper that
 * spans the first match of a substring.
 */
package oms.mmc.app.utils

import android.graphics.drawable.Drawable
import android.text.SpannableString
import oms.mmc.fu.FuPlugin

/**
 * Title 上下文工具类
 */
object ContextUtils {
    fun dip2px(dip: Int): Int {
        // Rounds half up: density 2.75 and dip 10 give 27.5 + 0.5 = 28.
        return (dip * FuPlugin.getInstance().application.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun px2dip(px: Int): Int {
        // Same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10.
        return (px / FuPlugin.getInstance().application.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getIntArray(id: Int): IntArray {
        return FuPlugin.getInstance().application.resources.getIntArray(id)
    }

    fun getStringArray(id: Int): Array<String> {
        return FuPlugin.getInstance().application.resources.getStringArray(id)
    }

    fun getDrawable(id: Int): Drawable {
        // Throws NullPointerException if the lookup returns null.
        return FuPlugin.getInstance().application.resources.getDrawable(id, FuPlugin.getInstance().application.theme)!!
    }

    fun getString(id: Int): String {
        return FuPlugin.getInstance().application.resources.getString(id)
    }

    fun getString(id: Int, s: Any?): String {
        return FuPlugin.getInstance().application.getString(id, s)
    }

    fun getString(id: Int, vararg args: Any): String {
        return FuPlugin.getInstance().application.getString(id, *args)
    }

    fun getColor(id: Int): Int {
        return FuPlugin.getInstance().application.resources.getColor(id, FuPlugin.getInstance().application.theme)
    }

    fun setSpan(ss: SpannableString, what: Any, source: String, target: String, flags: Int): SpannableString {
        // Offsets come from source but apply to ss, so both must hold the same text; only the
        // first match is spanned.
        val start = source.indexOf(target)
        if (start != -1) {
            ss.setSpan(what, start, start + target.length, flags)
        }
        return ss
    }
}
