/*
 * Resolves resources by id or by name. Methods without a Context parameter go through the context
 * held by AppContextHolder, and the name lookups build on Resources.getIdentifier, which returns 0
 * when nothing matches. The conversion helpers scale sizes by the given context's display metrics.
 */
package com.velviria.almanac.util.res

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.adapt.AppContextHolder

/**
 * 资源读取工具：不带 Context 的方法用应用 Context
 */
object ResourceUtils {

    /**
     * Read from the holder on each access, so it reflects whatever context the holder has when the
     * call runs.
     */
    private val context: Context
        get() = AppContextHolder.getInstance().context

    @JvmStatic
    fun getResources(): Resources = context.resources

    @JvmStatic
    fun getString(resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    @JvmStatic
    fun getStringArray(resId: Int): Array<String> = getResources().getStringArray(resId)

    @JvmStatic
    fun getIntArray(resId: Int): IntArray = getResources().getIntArray(resId)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    @JvmStatic
    fun getDimen(resId: Int): Float = getResources().getDimension(resId)

    /**
     * 按名字查 id 资源
     */
    @JvmStatic
    fun getIdentifier(context: Context, name: String): Int = getIdentifier(context, "id", name)

    /**
     * Searches this context's own package; an unknown name or type gives 0, which callers must
     * check before use.
     */
    @JvmStatic
    fun getIdentifier(context: Context, type: String, name: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    @JvmStatic
    fun getIdentifier(name: String, type: String, packageName: String): Int =
        getResources().getIdentifier(name, type, packageName)

    @JvmStatic
    fun getDrawableId(context: Context, name: String): Int = getIdentifier(context, "drawable", name)

    @JvmStatic
    fun getDrawableId(name: String, packageName: String): Int = getIdentifier(name, "drawable", packageName)

    /**
     * 通知栏大图标用的当天日期图
     */
    @JvmStatic
    fun getDayDrawableLarge(context: Context, day: Int): Int =
        getDrawableId(context, "alc_notifi_caledar_day${day}_large")

    /**
     * Returns the exact float; unlike sp2px it does not round.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Adding 0.5 before truncating rounds positive sizes to the nearest pixel: 14.4 becomes 14 and
     * 14.6 becomes 15.
     */
    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics) + 0.5f).toInt()
}
