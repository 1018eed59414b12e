/*
 * Top-level Kotlin helpers for an Android app's UI layer, mostly resolving values through the
 * application context that Utils.getApp() returns. They convert units, read resources, show
 * toasts, style TextView spans and manage status and navigation bars. Other helpers handle
 * in-process broadcasts, paged refresh, a few string conversions, bitmap blur, photo preview and
 * rounded clipping. The span helpers use dp2pxExt for text sizes and getColorForResExt for colors,
 * and the bar helpers use getStatusBarHeightExt. Nothing here holds state of its own; the only
 * shared state is the Android objects passed in.
 */
package com.velviria.almanac.base.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.velviria.almanac.base.R
import com.velviria.almanac.base.util.PictureImageEngine
import com.velviria.almanac.util.DateFormatUtil
import com.velviria.almanac.utils.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.helper.LanguageHelper
import oms.mmc.util.SingleClickListener
import java.util.Calendar
import java.util.Date

/**
 * True only for the exact lowercase string "male"; null, "Male" or any other value gives false.
 */
fun isManExt(gender: String?): Boolean = gender == "male"

/**
 * px和dp互相转化
 */
fun dp2pxExt(dpValue: Float): Int = (dpValue * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

/**
 * The extension compiles to a static method taking one float, the same JVM signature as
 * dp2pxExt(Float), so it needs a distinct JVM name.
 */
@JvmName("floatDp2pxExt")
fun Float.dp2pxExt(): Int = dp2pxExt(this)

/**
 * px和dp互相转化
 */
fun px2dpExt(pxValue: Float): Int = (pxValue / Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

/**
 * px和sp转化
 */
fun sp2pxExt(spValue: Float): Int = (spValue * Utils.getApp().resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * px和sp转化
 */
fun px2spExt(pxValue: Float): Int = (pxValue / Utils.getApp().resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * 字符串分割成list
 * @param jointFormat String 分割字符
 * @return List<String>
 */
fun stringToListExt(text: String?, jointFormat: String): List<String> {
    // Always returns a new mutable list, empty for null or empty input. Empty segments between
    // adjacent separators are kept: "a,,b" split on "," gives ["a", "", "b"].
    val result = arrayListOf<String>()
    if (text != null) {
        try {
            if (text.isNotEmpty()) {
                text.split(jointFormat).run {
                    result.addAll(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return result
}

// 获取网络状态。 -1无连接，1WiFi网络，2移动网络
@SuppressLint("MissingPermission")
fun getNetStateExt(context: Context): Int {
    // Wi-Fi is tested before cellular, so a network reporting both transports yields 1. No active
    // network, or any other transport such as ethernet, leaves -1.
    var result: Int = -1
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.run {
        this.getNetworkCapabilities(this.activeNetwork)?.run {
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                else -> -1
            }
        }
    }
    return result
}

// 获取状态栏高度
fun getStatusBarHeightExt(): Int {
    // Reads the framework's own dimen through the system Resources, so it gives the platform
    // default height, not a value from the app's theme.
    val res: Resources = Resources.getSystem()
    val resourceId: Int = res.getIdentifier("status_bar_height", "dimen", "android")
    return res.getDimensionPixelSize(resourceId)
}

/**
 * 根据真实数据的索引返回相应列表条目类型
 * @param itemList List<Any?> 表示泛型集合中的条目可以是任意类型
 * @param T 真实列表条目的类型(类)
 * 返回值是第一个此类型条目在列表中的索引，如果没有此类型的条目，则返回null
 */
inline fun <reified T> findListItemTypeForPositionExt(itemList: List<Any?>): Int? {
    // T is reified so the `is T` check runs against the real runtime type. For [“a”, 1, 2] with T
    // = Int this returns 1, the first match.
    itemList.forEachIndexed { index, any ->
        if (any is T) {
            return index
        }
    }
    return null
}

/**
 * 显示toast
 */
fun showToastExt(message: String?, isLong: Boolean = false) {
    // Null or empty messages are silently dropped. The resource-ID overload below has no such
    // check.
    if (message.isNullOrEmpty()) return
    Toast.makeText(Utils.getApp(), message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * 显示toast
 */
fun showToastExt(stringId: Int, isLong: Boolean = false) {
    // Uses the application context, so it can be called without an Activity.
    Toast.makeText(Utils.getApp(), getStringForResExt(stringId), if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * 通过资源文件ID获取资源值
 */
fun getColorForResExt(colorId: Int): Int {
    // Resolves against the application theme, so theme attributes of an individual Activity are
    // not applied.
    return Utils.getApp().resources.getColor(colorId, Utils.getApp().theme)
}

@JvmName("intGetColorForResExt")
fun Int.getColorForResExt(): Int = getColorForResExt(this)

/**
 * 通过资源文件ID获取资源值
 */
fun getStringForResExt(resId: Int): String {
    return Utils.getApp().resources.getString(resId)
}

@JvmName("intGetStringForResExt")
fun Int.getStringForResExt(): String = getStringForResExt(this)

/**
 * 通过资源文件ID获取资源值
 */
fun getStringForResExt(stringID: Int, args: Any?): String {
    // A call with exactly one format argument resolves to this non-vararg overload, and a null
    // argument is passed on as a single null value.
    return Utils.getApp().resources.getString(stringID, args)
}

/**
 * 通过资源文件ID获取资源值
 */
fun getStringForResExt(stringID: Int, vararg args: Any): String {
    return Utils.getApp().resources.getString(stringID, *args)
}

fun getStringArrayForResExt(resId: Int): Array<String> {
    return Utils.getApp().resources.getStringArray(resId)
}

fun getIntArrayForResExt(resId: Int): IntArray {
    return Utils.getApp().resources.getIntArray(resId)
}

/**
 * 通过资源文件ID获取资源值
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getDrawableForResExt(drawableId: Int): Drawable {
    // The result is asserted non-null, so a null drawable throws instead of returning.
    return Utils.getApp().resources.getDrawable(drawableId, Utils.getApp().theme)!!
}

@JvmName("intGetDrawableForResExt")
fun Int.getDrawableForResExt(): Drawable = getDrawableForResExt(this)

@JvmName("stringShowToastExt")
fun String?.showToastExt(isLong: Boolean = false) = showToastExt(this, isLong)

/**
 * 功能描述 隐藏键盘
 */
fun View?.hideKeyboardExt() {
    // A null view, or a context without the service, makes this a no-op.
    val imm: InputMethodManager? = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(this?.windowToken, 0)
}

/**
 * 功能描述 显示键盘
 */
fun View?.showKeyboardExt() {
    val imm: InputMethodManager? = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (imm != null) {
        // Focus is requested first because the input method attaches to the focused view.
        this?.requestFocus()
        imm.showSoftInput(this, 0)
    }
}

fun View?.dealClickExt(block: () -> Unit) {
    // When block runs is decided by SingleClickListener's onSingleClick, not by a plain click
    // listener. A null view gets no listener.
    this?.setOnClickListener(
        object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                block.invoke()
            }
        }
    )
}

//给对应的view添加颜色
fun setColorTextClickExt(
    tv: TextView?,
    allTextStr: String,
    changeTextStr: String,
    colorRes: Int,
    changeSize: Float? = null,
    block: ((v: View) -> Unit)? = null,
) {
    // Only the first occurrence of changeTextStr is styled. When the string is empty or absent,
    // the plain text is set and no span or movement method is applied.
    if (changeTextStr.isNullOrEmpty() || !allTextStr.contains(changeTextStr)) {
        tv?.text = allTextStr
        return
    }
    val begin = allTextStr.indexOf(changeTextStr)
    val end = begin + changeTextStr.length
    val span = SpannableString(allTextStr)
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // colorRes goes straight onto the paint, so callers pass a resolved color int here,
            // not a resource ID.
            ds.color = colorRes
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            block?.invoke(widget)
        }
    }
    span.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    changeSize?.run {
        // changeSize is in dp and AbsoluteSizeSpan(int) takes pixels: 14f at density 3 gives 42px.
        val sizeSpan = AbsoluteSizeSpan(dp2pxExt(this))
        span.setSpan(sizeSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // A transparent highlight hides the press background; LinkMovementMethod is what lets the
    // ClickableSpan receive taps.
    tv?.highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
    tv?.text = span
    tv?.movementMethod = LinkMovementMethod.getInstance()
}


fun TextView.setMatchingColorText(
    @StringRes text: Int,
    matchingStr: String?,
    @ColorInt matchingColor: Int,
): TextView {
    // A null matchingStr is formatted as an empty string, and matchingColor then returns early
    // without adding spans.
    this.text = context.getString(text, matchingStr ?: "")
    return matchingColor(matchingStr, matchingColor)
}

fun TextView.matchingColor(
    matchingStr: String?,
    @ColorInt matchingColor: Int,
): TextView {
    if (text.isEmpty() || matchingStr.isNullOrEmpty()) return this
    val span = SpannableStringBuilder(text)
    // Colors every non-overlapping occurrence by restarting the search at the end of each match.
    // For text "a-b-a" and "a", spans cover 0..1 and 4..5.
    var index: Int = text.indexOf(matchingStr)
    while (index != -1) {
        val end: Int = index + matchingStr.length
        span.setSpan(
            ForegroundColorSpan(matchingColor),
            index,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        index = text.indexOf(matchingStr, end)
    }
    // Assigning the builder replaces the text, keeping any spans already in the old text because
    // the builder was created from it.
    text = span
    return this
}

//给对应的view中的多段文字添加颜色和点击事件
fun TextView?.setColorMultiTextClickExt(
    allTextStr: String,
    changeTextStrList: MutableList<String>?,
    textColor: Int?,
    changeSize: Float? = null,
    isUnderlineText: Boolean? = false,
    isBold: Boolean? = null,
    block: ((v: View, position: Int) -> Unit)? = null,
) {
    if (this == null) return
    if (changeTextStrList.isNullOrEmpty()) {
        this.text = allTextStr
        return
    }

    // A null textColor falls back to the view's current text color, read once when the spans are
    // built.
    val colorRes = textColor ?: this.currentTextColor

    val span = SpannableString(allTextStr)
    changeTextStrList.forEachIndexed { index, str ->
        if (str.isNotEmpty() && allTextStr.contains(str)) {

            // Each list entry styles only its first occurrence, and block receives the entry's
            // list index, not the text offset.
            val begin = allTextStr.indexOf(str)
            val end = begin + str.length

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // A null isBold leaves the paint's bold flag as the default draw state set it.
                    isBold?.let { ds.isFakeBoldText = isBold }
                    ds.color = colorRes
                    ds.isUnderlineText = isUnderlineText ?: false
                }

                override fun onClick(widget: View) {
                    block?.invoke(widget, index)
                }
            }

            span.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            changeSize?.run {
                val sizeSpan = AbsoluteSizeSpan(dp2pxExt(this))
                span.setSpan(sizeSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
    // Zero is a fully transparent highlight color.
    this.highlightColor = 0
    this.text = span
    if (block != null) {
        // Without a click block no movement method is set, so the spans only change appearance and
        // taps do nothing.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

//给对应的view中的多段文字添加颜色和点击事件
fun setColorMultiTextClickExt(
    tv: TextView?,
    allTextStr: String,
    changeTextStrList: MutableList<String>?,
    colorRes: Int,
    changeSize: Float? = null,
    block: ((v: View) -> Unit)? = null,
) {
    // Same first-occurrence rule per entry as above, but every span shares one callback with no
    // index, and colorRes is again a raw color int.
    if (changeTextStrList.isNullOrEmpty()) {
        tv?.text = allTextStr
        return
    }

    val span = SpannableString(allTextStr)
    changeTextStrList.forEach { str ->
        if (str.isNotEmpty() && allTextStr.contains(str)) {

            val begin = allTextStr.indexOf(str)
            val end = begin + str.length

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = colorRes
                }

                override fun onClick(widget: View) {
                    block?.invoke(widget)
                }
            }

            span.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            changeSize?.run {
                val sizeSpan = AbsoluteSizeSpan(dp2pxExt(this))
                span.setSpan(sizeSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
    tv?.highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
    tv?.text = span
    tv?.movementMethod = LinkMovementMethod.getInstance()
}

//设置textview中指定一段文字的点击事件和颜色
fun setColorTextClickExt(
    tv: TextView,
    allTextStr: String,
    colorTextStr: String,
    colorRes: Int,
    block: ((v: View) -> Unit)? = null,
) {
    // If colorTextStr is absent the TextView is left untouched, unlike the nullable-view overload,
    // which sets the plain text.
    if (!allTextStr.contains(colorTextStr)) return

    val begin = allTextStr.indexOf(colorTextStr)
    val end = begin + colorTextStr.length

    val span = SpannableString(allTextStr)
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Here colorRes is a resource ID, resolved on every draw of the span.
            ds.color = getColorForResExt(colorRes)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            block?.invoke(widget)
        }
    }
    span.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    tv.highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
    tv.text = span
    tv.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Compares year, month and day in each calendar's own time zone. A null calendar is never today,
 * and a missing oldCalendar means now.
 */
fun isCurDayExt(calendar: Calendar?, oldCalendar: Calendar? = null): Boolean {
    val old = oldCalendar ?: Calendar.getInstance()
    return calendar != null
            && calendar.get(Calendar.YEAR) == old.get(Calendar.YEAR)
            && calendar[Calendar.MONTH] == old[Calendar.MONTH]
            && calendar[Calendar.DAY_OF_MONTH] == old[Calendar.DAY_OF_MONTH]
}

fun Calendar.formatTime(format: String): String {
    return DateFormatUtil.getFormatString(format, this.time)
}

fun Activity?.setNavColorExt(color: Int) {
    this?.window?.run {
        // A null Activity or window makes this a no-op.
        navigationBarColor = color
    }
}

/**
 * 给文本中第一处与目标相同的内容设置 Span 样式。
 *
 *  @param text 需要设置 Span 的文本。
 *  @param source 目标文本。
 *  @param target 目标文本中需要设置 Span 样式的内容（只设置第一处）。
 *  @param flag 绑定方式，详见：[Spanned]。
 */
fun setSpanExt(
    text: SpannableString,
    what: Any,
    source: String,
    target: String,
    flag: Int,
): SpannableString {
    // The position is found in source but applied to text, so source must carry the same
    // characters as text for the range to be valid. For source "Pay now" and target "now" the span
    // covers 4..7.
    val targetPosition = source.indexOf(target)
    if (targetPosition != -1) {
        text.setSpan(what, targetPosition, target.length + targetPosition, flag)
    }
    return text
}

/**
 * note
 * 1.Use findViewWithTag to determine if it has been set for the first time
 * 2.Make the status bar transparent, then add a custom status bar view with the given color
 */
fun setStatusBarColorExt(activity: Activity, color: Int) {
    try {
        val window: Window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 只保留原有的浅色状态栏标记
        val lightStatusBar = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // These flags let content draw under the status bar, which is then made transparent so the
        // added view supplies the color.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.decorView.systemUiVisibility = lightStatusBar or uiOptions

        window.statusBarColor = Color.TRANSPARENT

        val decorViewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup

        // The tag lets repeated calls reuse the same colored view instead of stacking new ones.
        val statusBarTagView = decorViewGroup.findViewWithTag<View>("TAG_STATUS_BAR")

        if (statusBarTagView != null) {

            if (statusBarTagView.visibility == View.GONE) {
                statusBarTagView.visibility = View.VISIBLE
            }
            statusBarTagView.setBackgroundColor(color)
        } else {

            // The new view is as tall as the status bar and added as the last child of the content
            // container. Any exception is only printed.
            val statusBarView = View(activity)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeightExt()
            )
            statusBarView.layoutParams = layoutParams
            statusBarView.setBackgroundColor(color)
            statusBarView.tag = "TAG_STATUS_BAR"
            decorViewGroup.addView(statusBarView)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setStatusBarColor(activity: Activity?, color: Int) {
    activity?.window?.run {
        statusBarColor = color
    }
}

fun setStatusBarLightModeExt(activity: Activity?, isLightMode: Boolean) {
    activity?.window?.decorView?.run {
        val statusBarColor = systemUiVisibility
        // Sets or clears only the light-status-bar bit, so the other visibility flags are kept.
        // The local holds the current flag bits.
        systemUiVisibility = if (isLightMode) statusBarColor or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else statusBarColor and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun dealViewVisibilityExt(
    list: List<View?>?,
    visibility: Int,
) {
    // Null lists and null entries are skipped.
    list?.forEach {
        it?.visibility = visibility
    }
}

//转换为繁体，简体中文环境下保持原样
fun String.translate(): String {
    //先判断是否是中文显示的语言环境
    if (LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN) return this
    else if (LanguageHelper.LANGUAGECODE == LanguageHelper.AUTO
        && LanguageHelper.getResLocal(Utils.getApp()).run {
            "zh".equals(language, true) && "CN".equals(this.country, true)
        }) return this

    // Runs only outside simplified Chinese, meaning explicit ZH_CN or AUTO with a zh-CN resource
    // locale. It converts, then replaces two characters with preferred forms; a null conversion
    // returns the original string.
    return run {
        LanguageHelper.simpleToTraditional(this)?.run {
            //手动处理 衝 和 鬥
            this.replace("衝", "沖").replace("鬥", "斗")
        }
    } ?: this
}

//转换为简体
fun String.translateSC(): String {
    //先判断是否是中文显示的语言环境
    if (LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN
        || (LanguageHelper.LANGUAGECODE == LanguageHelper.AUTO
                && LanguageHelper.getResLocal(Utils.getApp())
            .run {
                "zh".equals(language, true) && "CN".equals(this.country, true)
            })) {
        // The mirror of translate: conversion happens only in a simplified-Chinese setting, with
        // two characters replaced afterwards.
        return run {
            LanguageHelper.traditionalToSimple(this)?.run {
                //手动处理 沖 和 髮
                this.replace("沖", "冲").replace("髮", "发")
            }
        } ?: this
    }
    return this
}

fun <T> List<T>?.getListItemExt(index: Int?): T? {
    return try {
        // A null index, a null or empty list, or an index outside 0 until size gives null: for
        // size 3, index 3 or -1 returns null.
        return if (index != null && !this.isNullOrEmpty() && this.size > index && index >= 0) this[index]
        else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Date.toCalendar(): Calendar {
    // Uses the default time zone and locale.
    return Calendar.getInstance().apply {
        time = this@toCalendar
    }
}

/**
 * 注册广播
 */
fun Activity?.registerBroadcastReceiverExt(
    intentFilter: IntentFilter,
    receiveCallback: ((context: Context, intent: Intent) -> Unit),
): BroadcastReceiver? {

    return if (this != null) {

        IntentFilter()

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                receiveCallback.invoke(context, intent)
            }
        }

        // Registration goes through LocalBroadcastManager, so only in-process broadcasts sent by
        // sendBroadcastExt reach it. Keep the returned receiver for
        // unRegisterBroadcastReceiverExt; a null Activity returns null.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)

        receiver
    } else null

}

/**
 * 发送广播
 */
fun Activity?.sendBroadcastExt(intent: Intent) {
    this?.run {
        // Delivered only to receivers registered with LocalBroadcastManager in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}

/**
 * 注销广播
 */
fun Activity?.unRegisterBroadcastReceiverExt(receiver: BroadcastReceiver?) {
    if (this != null && receiver != null) {
        // Does nothing when either the Activity or the receiver is null.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }
}

//注意pageSize，如果返回的条数小于这个值，自动置为noMoreData
fun dealRefreshLoadPageExt(
    isSuccess: Boolean,
    smartRefreshLayout: SmartRefreshLayout?,
    page: Int,
    pageSize: Int,
    list: List<Any?>?,
): Int {
    // Page 1 only finishes the refresh and keeps the page, even on failure. Later pages finish
    // loading more, and a failure steps the page back: page 3 failing returns 2. A success with
    // fewer than pageSize items marks no more data.
    var currentPage = page
    when (true) {
        (currentPage == 1) -> {
            smartRefreshLayout?.finishRefresh()
        }

        isSuccess -> {
            when (true) {
                (list == null) -> smartRefreshLayout?.finishLoadMore(true)
                (list!!.size < pageSize) -> smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                else -> smartRefreshLayout?.finishLoadMore(true)
            }
        }

        else -> {
            smartRefreshLayout?.finishLoadMore(false)
            currentPage--
        }
    }
    return currentPage
}

/**
 * The url is inserted without escaping, so it must not contain double quotes or backslashes.
 */
fun createSkipUrlActionExt(url: String): String =
    "{\"action\":\"102\",\"actioncontent\":\"$url\"}"


/**
 * actioncontent is itself a JSON string with escaped quotes. moduleName "x" with empty data gives
 * {"action":"110","actioncontent":"{\"modulename\":\"x\",\"data\":\"\"}"}.
 */
fun createSkipModuleActionExt(moduleName: String, data: String = ""): String =
    "{\"action\":\"110\",\"actioncontent\":\"{\\\"modulename\\\":\\\"$moduleName\\\",\\\"data\\\":\\\"${data}\\\"}\"}"

/**
 * 图片模糊化
 * @param context Context
 * @param image Bitmap 图片资源
 * @param blurRadius Float 模糊化程度，最大值为25F
 * @param bitmapScale Float 模糊前图片的缩放比例
 * @return Bitmap? Bitmap
 */
fun blurBimaotmapExt(context: Context?, image: Bitmap, blurRadius: Float, bitmapScale: Float = 0.3f): Bitmap? {
    // The returned bitmap keeps the scaled size, not the original: a 1000x600 image at 0.3 comes
    // back as 300x180.
    val outputBitmap: Bitmap?

    // Scale the image down before blurring
    val inputBitmap = Bitmap.createScaledBitmap(image, Math.round(image.width * bitmapScale), Math.round(image.height * bitmapScale), false)

    // Create the output bitmap from the scaled bitmap
    outputBitmap = Bitmap.createBitmap(inputBitmap)

    // Instantiate a new Renderscript
    val rs = RenderScript.create(context)

    //Create an Intrinsic Blur Script using the Renderscript
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
    val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
    // The blur writes into the output allocation, which is then copied back into outputBitmap.
    val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)


    //Set the radius of the blur
    blurScript.setRadius(blurRadius)

    //Perform the Renderscript
    blurScript.setInput(tmpIn)
    // ScriptIntrinsicBlur rejects radii outside (0, 25], so blurRadius must be in that range.
    blurScript.forEach(tmpOut)


    //Copy the final bitmap created by the out Allocation to the outBitmap
    tmpOut.copyTo(outputBitmap)

    // The allocations and the script are released before the RenderScript context that created
    // them.
    tmpIn.destroy()
    tmpOut.destroy()
    blurScript.destroy()
    rs.destroy()

    return outputBitmap
}

// 查看照片
fun seePhotoExt(activity: Activity, url: String) {
    // 查看照片，单个
    val singlePicture = arrayOf(LocalMedia().apply {
        // The URL is used as the path of a single media entry, and the preview opens at index 0.
        path = url
    })

// 自定义图片加载引擎
    val imageEngine = PictureImageEngine()

    PictureSelector.create(activity)
        .themeStyle(R.style.picture_default_style)
        .isNotPreviewDownload(false)
        .imageEngine(imageEngine)
        .openExternalPreview(0, arrayListOf(*singlePicture))
}

fun setRoundExt(mView: View?, radius: Float) {
    // The outline is recomputed from the view's current size, and the dp radius is converted on
    // each call, so it follows later resizes.
    mView?.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.run {
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    dp2pxExt(radius).toFloat()
                )
            }
        }
    }

    // Without this flag the outline would only shape shadows; setting it clips drawing to the
    // rounded rectangle.
    mView?.clipToOutline = true
}
