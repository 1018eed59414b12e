/*
 * Top-level Kotlin helpers for an Android app that join and split strings, read resources, convert
 * units, style the status and navigation bars, toggle the soft keyboard, wire broadcasts, build
 * clickable text spans, play SVGA animations and settle paged list loads. Resource, unit and toast
 * helpers all read the app-wide context from AppContextHolder, so that holder must hold a context
 * before any of them runs. For paging, refreshResultConvertExt turns a fetched list into a status
 * code, refreshPageConvertExt passes that code and an adjusted page number to a callback, and
 * dealRefreshAndLoadingExt, called on that code, finishes the SmartRefreshLayout and fires the
 * page and data callbacks. Each register helper returns the receiver that the matching unregister
 * helper needs.
 */
package com.velviria.fengshui.lib_base.ljms

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.net.URL
import java.util.Calendar

import app.adapt.AppContextHolder

import oms.mmc.fortunetelling.independent.base.R
import oms.mmc.util.ViewClickListener

import org.json.JSONObject

/**
 * 拓展类
 *
 */
fun Array<String>?.arrayJointToStringExt(jointFormat: String, startStr: String = "") =
        this?.let {
            // A null array yields "" through the elvis below, not "null".
            val sb = StringBuffer()
            it.forEachIndexed { index, item ->
                sb.append(startStr)
                sb.append(item)
                // A separator follows only non-last items that are non-empty; for ["a","","b"]
                // with "," and startStr "#", the steps give "#a,", then "#a,#", then "#a,##b".
                if (index != it.size - 1 && item.isNotEmpty()) {
                    sb.append(jointFormat)
                }
            }
            sb.toString()
        } ?: ""

//BLUR 图片模糊
fun blurBimaotmapExt(context: Context?, image: Bitmap, blurRadius: Float, bitmapScale: Float = 0.3f): Bitmap? {
    // Blurs a shrunken copy: with the default 0.3 a 1000x500 image becomes 300x150, and the
    // returned bitmap keeps that smaller size. The input image is never written to.
    val smallBitmap = Bitmap.createScaledBitmap(image, Math.round(image.width * bitmapScale), Math.round(image.height * bitmapScale), false)
    // The output starts as a copy of the small bitmap so both allocations share size and config.
    val outputBitmap = Bitmap.createBitmap(smallBitmap)
    val renderScript = RenderScript.create(context)
    // U8_4 matches 8-bit four-channel pixels; ScriptIntrinsicBlur accepts a radius above 0 and up
    // to 25 and throws otherwise.
    val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    val tmpIn = Allocation.createFromBitmap(renderScript, smallBitmap)
    val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)
    theIntrinsic.setRadius(blurRadius)
    theIntrinsic.setInput(tmpIn)
    theIntrinsic.forEach(tmpOut)
    // Results are copied back before the allocations, script and context are destroyed to free
    // their native memory.
    tmpOut.copyTo(outputBitmap)
    tmpIn.destroy()
    tmpOut.destroy()
    theIntrinsic.destroy()
    renderScript.destroy()
    return outputBitmap
}

/**
 * 拼装跳转链接的actionContent
 * @param url 链接
 * @return json串 的actionContent
 */
fun createSkipUrlActionExt(url: String) = "{\"action\":\"102\",\"actioncontent\":\"$url\"}"

/**
 * 拼装跳转模块的actionContent
 * @param moduleName 模块名
 * @param data 模块数据
 * @return json串 的actionContent
 */
fun createSkipModuleActionExt(moduleName: String, data: String = "") = "{\"action\":\"110\",\"actioncontent\":\"{\\\"modulename\\\":\\\"${moduleName}\\\",\\\"data\\\":\\\"$data\\\"}\"}"

/**
 * Returns true only when the package manager yields info for pkgName; an unknown or hidden package
 * throws NameNotFoundException, which is logged and gives false, as do null arguments.
 */
fun checkIsInstantApk(context: Context?, pkgName: String?): Boolean {
    var result = false
    try {
        if (pkgName != null && context != null) {
            val pm = context.packageManager
            if (pm != null) {
                // 尝试获取包详情
                val packageInfo: PackageInfo? = pm.getPackageInfo(pkgName, PackageManager.GET_GIDS)
                if (packageInfo != null) {
                    result = true
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * 判断Activity是否处于栈顶
 */
@Suppress("DEPRECATION")
fun checkIsTopActivityExt(activity: Activity?): Boolean {
    if (activity != null) {
        try {
            val name = activity.javaClass.name
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (manager != null) {
                // Only the top running task is asked for, and its top activity class name is
                // compared, so any instance of the same class on top also counts as a match.
                val runningTasks = manager.getRunningTasks(1)
                if (!runningTasks.isNullOrEmpty()) {
                    if (runningTasks[0]?.topActivity?.className == name) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}

/**
 * Activity处于栈顶时才执行block
 */
fun showDialogTopActivityCheckExt(activity: Activity?, block: () -> Unit) {
    // The block runs at once on the calling thread when the check passes; otherwise it is dropped.
    if (checkIsTopActivityExt(activity)) {
        block.invoke()
    }
}

/**
 * 判断性别是否为男
 */
fun isManExt(gender: String?): Boolean {
    // Exact, case-sensitive match: "Male" and null both give false.
    return gender == "male"
}

/**
 * The platform dimen is looked up by name; if it is absent, getIdentifier returns 0 and
 * getDimensionPixelSize throws.
 */
fun getStatusBarHeightExt() = Resources.getSystem().run {
    getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
}

/**
 * Adding 0.5 before toInt rounds non-negative values to nearest: 10dp at density 2.75 is 27.5 +
 * 0.5 = 28px.
 */
fun dp2pxExt(dpValue: Float) = (dpValue * AppContextHolder.getInstance().context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Same rounding in reverse: 100px at density 2.75 is 36.36 + 0.5, so 36dp.
 */
fun px2dpExt(pxValue: Float) = (pxValue / AppContextHolder.getInstance().context.resources.displayMetrics.density + 0.5f).toInt()

fun px2spExt(pxValue: Float): Int {
    // scaledDensity includes the user's font scale, so the result changes with system font size.
    val fontScale = AppContextHolder.getInstance().context.resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * 10sp at scaledDensity 3.3 is 33 + 0.5, so 33px.
 */
fun sp2pxExt(spValue: Float): Int {
    val fontScale = AppContextHolder.getInstance().context.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun openToActionExt(context: Context?, actionContent: String?) {
    try {
        if (context != null && actionContent != null) {
            JSONObject(actionContent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * These lookups use the holder's context, so an unknown id throws Resources.NotFoundException to
 * the caller.
 */
fun getIntArrayForResExt(resId: Int): IntArray {
    return AppContextHolder.getInstance().context.resources.getIntArray(resId)
}

fun getStringArrayForResExt(resId: Int): Array<String> {
    return AppContextHolder.getInstance().context.resources.getStringArray(resId)
}

@SuppressLint("UseCompatLoadingForDrawables")
fun getDrawableForResExt(drawableId: Int): Drawable {
    // From API 21 the holder context's theme is passed, so theme attributes inside the drawable
    // resolve; the older path loads it without a theme.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        AppContextHolder.getInstance().context.resources.getDrawable(drawableId, AppContextHolder.getInstance().context.theme)
    } else {
        AppContextHolder.getInstance().context.resources.getDrawable(drawableId)
    }
}

fun getStringForResExt(resId: Int): String {
    return AppContextHolder.getInstance().context.resources.getString(resId)
}

/**
 * A call with one argument resolves to this overload rather than the vararg one, and the value
 * becomes a single format argument.
 */
fun getStringForResExt(stringID: Int, args: Any?): String {
    return AppContextHolder.getInstance().context.resources.getString(stringID, args)
}

fun getStringForResExt(stringID: Int, vararg args: Any): String {
    return AppContextHolder.getInstance().context.resources.getString(stringID, *args)
}

fun getColorForResExt(colorId: Int): Int {
    // From API 23 the theme is used, so themed color state lists resolve; earlier versions read
    // the plain color.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        AppContextHolder.getInstance().context.resources.getColor(colorId, AppContextHolder.getInstance().context.theme)
    } else {
        AppContextHolder.getInstance().context.resources.getColor(colorId)
    }
}

/**
 * Only the first match is spanned, and its indexes come from source, so source must have the same
 * text as the spannable; "abcab" with target "ab" spans 0..2, and an absent target leaves text
 * unchanged.
 */
fun setSpanExt(text: SpannableString, what: Any, source: String, target: String, flag: Int): SpannableString {
    val start = source.indexOf(target)
    return if (start != -1) {
        text.setSpan(what, start, start + target.length, flag)
        text
    } else text
}

/**
 *
 * 设置状态栏颜色
 * @param color 状态栏颜色
 */
@Suppress("DEPRECATION")
fun setStatusBarColorExt(activity: Activity, color: Int) {
    // Makes the real status bar transparent and paints a tagged View of status-bar height inside
    // the content frame instead, so repeated calls recolor one view rather than stacking new ones.
    val sdk = Build.VERSION.SDK_INT
    try {
        val window = activity.window
        // statusBarColor only takes effect when the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (sdk >= 23) {
            window.decorView.run {
                // Kotlin's and/or share one precedence and run left to right, so this is ((flags
                // and LIGHT) or STABLE) or FULLSCREEN: of the old flags only the light-status bit
                // survives.
                systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            window.decorView.run {
                // Below API 23 all previous flags are replaced by the two layout flags.
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        window.statusBarColor = Color.TRANSPARENT
        // The added view is appended last to the content frame, so it draws over earlier children
        // at the top.
        val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        (rootView.findViewWithTag<View>("TAG_STATUS_BAR"))?.apply {
            if (visibility == View.GONE) {
                // A bar hidden with GONE by other code is shown again on recolor.
                visibility = View.VISIBLE
            }
            setBackgroundColor(color)
        } ?: run {
            val headerGroup = View(activity)
            headerGroup.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeightExt())
            headerGroup.setBackgroundColor(color)
            headerGroup.tag = "TAG_STATUS_BAR"
            rootView.addView(headerGroup)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 是否已结束，非Activity时视为已结束
 */
fun Context?.isFinishExt(): Boolean = when (this) {
    is Activity -> this.isFinishing
    else -> true
}

/**
 * 判断日期是否是当天
 */
fun Calendar?.isCurDayExt(oldCalendar: Calendar? = null): Boolean {
    // Year, month and day-of-month are compared, each in its own Calendar's time zone; a null
    // receiver gives false, and without an argument the date is compared with now.
    val compareCalendar = oldCalendar ?: Calendar.getInstance()
    return this?.let {
        (it.get(Calendar.YEAR) == compareCalendar.get(Calendar.YEAR)
                && it.get(Calendar.MONTH) == compareCalendar.get(Calendar.MONTH)
                && it.get(Calendar.DAY_OF_MONTH) == compareCalendar.get(Calendar.DAY_OF_MONTH))
    } ?: false
}

fun setNavColorExt(activity: Activity?, color: Int) {
    activity?.window?.run {
        // The navigation bar color is set directly, with no version check and no flag change.
        navigationBarColor = color
    }
}

/**
 * 激活键盘
 */
fun View?.showKeyboardExt() {
    try {
        // A null view yields a null manager, so the call does nothing.
        val inputManager = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputManager is InputMethodManager) {
            // Focus is requested first because the input method attaches to the focused view;
            // flags 0 means an explicit show.
            this?.requestFocus()
            inputManager.showSoftInput(this, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 隐藏键盘
 */
fun View?.hideKeyboardExt() {
    try {
        val inputManager = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputManager is InputMethodManager) {
            // A null window token, as for a detached view, makes the hide call do nothing.
            inputManager.hideSoftInputFromWindow(this?.windowToken, 0)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 隐藏Activity的键盘
 */
fun Activity?.hideKeyboardExtForActivity() {
    this ?: return
    try {
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputManager is InputMethodManager) {
            // With nothing focused, a new View stands in; it is not attached, so its token is
            // null.
            inputManager.hideSoftInputFromWindow((this.currentFocus
                    ?: View(this)).windowToken, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setStatusBarLightModeExt(activity: Activity?, isLightMode: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The elvis return leaves the method if the activity, window or decor view is null; light
        // mode sets the flag that gives dark status icons, and clearing it restores light ones.
        val flag = activity?.window?.decorView?.systemUiVisibility ?: return
        activity.window?.decorView?.run {
            systemUiVisibility = if (isLightMode) {
                flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}

/**
 * 获取网络情况
 * @return -1为无网，1为wifi， 2为移动网络
 */
@SuppressLint("MissingPermission")
fun getNetStateExt(context: Context): Int {
    // Returns 1 for Wi-Fi, 2 for cellular and -1 for no network, a missing manager or any other
    // transport.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return connectivityManager?.let {
            it.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                when {
                    // Wi-Fi is checked first, so a network with both transports reports 1.
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                    else -> -1
                }
            } ?: -1
        } ?: -1
    } else {
        return connectivityManager?.let {
            it.activeNetworkInfo?.let { net ->
                if (!net.isAvailable) {
                    // return@let leaves only the let lambda, giving -1 for an unavailable network.
                    return@let -1
                }
                when (net.type) {
                    ConnectivityManager.TYPE_WIFI -> 1
                    ConnectivityManager.TYPE_MOBILE -> 2
                    else -> -1
                }
            } ?: -1
        } ?: -1
    }
}

/**
 * 设置字体颜色
 */
fun TextView?.setColorStrTextExt(color: String?) {
    try {
        // parseColor takes "#RRGGBB", "#AARRGGBB" or a few color names; null or bad input throws,
        // is logged, and the color stays as it was.
        this?.setTextColor(Color.parseColor(color))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 播放SVGA
 */
fun playSVGAResExt(context: Context?, resName: String, svgAImageView: SVGAImageView) {
    try {
        if (context != null && resName.isNotEmpty()) {
            // init with context
            SVGAParser.shareParser().init(context)
            // The parser is initialized with the context before each decode; on completion the
            // view gets the item and starts playing, while errors leave the view untouched.
            SVGAParser.shareParser().decodeFromAssets(resName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgAImageView.setVideoItem(videoItem)
                    svgAImageView.startAnimation()
                }

                override fun onError() {}
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 播放SVGA
 */
fun playSVGAExt(context: Context?, url: String, svgAImageView: SVGAImageView) {
    try {
        if (context != null && url.isNotEmpty()) {
            // init with context
            SVGAParser.shareParser().init(context)
            // A malformed url makes URL() throw, which the catch below logs.
            SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgAImageView.setVideoItem(videoItem)
                    svgAImageView.startAnimation()
                }

                override fun onError() {}
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getDataForJson(jsonData: String?, key: String?): String? {
    return try {
        // Null or invalid JSON, or a missing key, all throw and return null; non-string values are
        // returned in their string form.
        val jsonObject = JSONObject(jsonData)
        jsonObject.getString(key)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context?.sendBroadcastExt(intent: Intent) {
    this?.sendBroadcast(intent)
}

fun Context?.sendLocalBroadcastExt(intent: Intent) {
    this?.run {
        // Local broadcasts reach only receivers registered through LocalBroadcastManager in this
        // process, never those registered on the Context.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}

fun Context?.registerBroadcastReceiverExt(intentFilter: IntentFilter, receiveCallback: (context: Context?, intent: Intent?) -> Unit): BroadcastReceiver? {

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            receiveCallback(context, intent)
        }
    }
    // The receiver does not accept broadcasts sent by other apps; below API 33 ContextCompat does
    // it with the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
    this?.let { ContextCompat.registerReceiver(it, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    // The receiver is returned even for a null context, when nothing was registered; pass it to
    // unRegisterBroadcastReceiverExt on the same context.
    return receiver
}


fun Context?.registerLocalBroadcastReceiverExt(intentFilter: IntentFilter, receiveCallback: (context: Context?, intent: Intent?) -> Unit): BroadcastReceiver? {

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            receiveCallback(context, intent)
        }
    }
    this?.run {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }
    // Pair this receiver with unRegisterLocalBroadcastReceiverExt, not the Context version,
    // because it lives in LocalBroadcastManager.
    return receiver
}

fun Context?.unRegisterBroadcastReceiverExt(receiver: BroadcastReceiver?) {
    receiver?.let {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver it does not
        // hold, and nothing here catches it.
        this?.unregisterReceiver(it)
    }
}


fun Context?.unRegisterLocalBroadcastReceiverExt(receiver: BroadcastReceiver?) {
    receiver?.let {
        this?.run {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        }
    }
}

fun TextView?.setColorMultiTextClickExt(allTextStr: String, changeTextStrList: List<String>?, color: Int, changeSize: Float? = null, span: ((view: View) -> Unit)? = null) {
    // A null or empty list shows the plain text with no spans.
    if (changeTextStrList.isNullOrEmpty()) {
        this?.text = allTextStr
        return
    }
    val spannableString = SpannableString(allTextStr)
    changeTextStrList.forEach {
        // Each non-empty target is spanned at its first occurrence only; every span calls the same
        // callback with the widget, which gets no hint of which text was tapped.
        if (it.isNotEmpty() && allTextStr.contains(it)) {
            val start = allTextStr.indexOf(it)
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = color
                }

                override fun onClick(widget: View) {
                    span?.invoke(widget)
                }
            }, start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            changeSize?.let { cs ->
                spannableString.setSpan(AbsoluteSizeSpan(dp2pxExt(cs)), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    // A transparent highlight stops a colored press background, and LinkMovementMethod is needed
    // for ClickableSpan.onClick to fire.
    this?.highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
    this?.text = spannableString
    this?.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView?.setColorTextClickExt(allTextStr: String, changeTextStr: String, color: Int, changeSize: Float? = null, span: ((view: View) -> Unit)? = null) {
    // An empty or absent target gives plain text; otherwise only the first occurrence becomes
    // clickable.
    if (changeTextStr.isEmpty() || !allTextStr.contains(changeTextStr)) {
        this?.text = allTextStr
        return
    }
    val start = allTextStr.indexOf(changeTextStr)
    val spannableString = SpannableString(allTextStr)
    spannableString.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            span?.invoke(widget)
        }
    }, start, start + changeTextStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    changeSize?.let { cs ->
        spannableString.setSpan(AbsoluteSizeSpan(dp2pxExt(cs)), start, start + changeTextStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this?.highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
    this?.text = spannableString
    this?.movementMethod = LinkMovementMethod.getInstance()
}

fun dealClickMultiExt(views: List<View>?, block: () -> Unit) {
    views?.let {
        // Each view gets its own listener running the same block; a null list does nothing.
        views.forEach { view ->
            view.dealClickExt(block)
        }
    }
}

fun View?.dealClickExt(block: () -> Unit) {
    // setOnClickListener replaces any listener already on the view.
    this?.setOnClickListener(object : ViewClickListener() {
        override fun onViewClick(v: View?) {
            block.invoke()
        }
    })
}

/**
 * 检测选择对象不为空则执行block
 */
fun <T> T?.checkIsNullGoExt(block: (T) -> Unit) {
    this?.let {
        block(it)
    }
}

/**
 * 设置圆角
 */
fun View?.setRoundExt(cornerDp: Float) {
    try {
        // The outline is rebuilt from the view's current width and height each time it is asked
        // for, so the rounding follows size changes; cornerDp is in dp.
        this?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let { v ->
                    outline?.setRoundRect(0, 0, v.width, v.height, dp2pxExt(cornerDp).toFloat())
                }
            }
        }
        // Without clipToOutline the outline would only shape shadows, not clip drawing.
        this?.clipToOutline = true
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun List<String>?.listJointToStringExt(jointFormat: String, startStr: String = ""): String {
    // Same joining rule as arrayJointToStringExt; a null list gives "".
    val sb = StringBuffer()
    this?.let { list ->
        list.forEachIndexed { index, item ->
            sb.append(startStr)
            sb.append(item)
            if (index != list.size - 1 && item.isNotEmpty()) {
                sb.append(jointFormat)
            }
        }
    }
    return sb.toString()
}

fun String?.stringToListExt(jointFormat: String): List<String> {
    val resultList = arrayListOf<String>()
    try {
        this ?: return resultList
        if (this.isNotEmpty()) {
            // Splits on the literal separator, not a regex: "a,,b," with "," gives
            // ["a","","b",""]; null or "" gives an empty list.
            resultList.addAll(this.split(jointFormat))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return resultList
}

fun <T> List<T>?.getListItemExt(index: Int): T? {
    try {
        // Too large an index returns null; a negative index throws, is logged, and also returns
        // null, just as a stored null does.
        if (this.isNullOrEmpty() || this.size <= index) {
            return null
        }
        return this[index]
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

inline fun <reified T> findListItemTypeForPositionExt(itemList: List<Any>): Int? {
    var index = 0
    itemList.forEach { item ->
        if (item is T) {
            // The reified T allows the runtime is-check; this returns from the function, giving
            // the index of the first item of type T, or null when none matches.
            return index
        }
        index++
    }
    return null
}

fun <T> Array<T>?.getArrayItemExt(index: Int): T? =
        if (this.isNullOrEmpty() || index < 0 || this.size <= index) {
            null
        } else this[index]

/**
 * 状态：-1刷新失败，-2加载失败，0刷新为空，1刷新成功，2加载成功，3没有更多数据
 */
fun refreshResultConvertExt(isRefresh: Boolean, pageSize: Int, list: List<*>?): Int {
    // A null list means failure: -1 on refresh, -2 on load. On refresh any items give 1 and none
    // give 0; on load fewer items than pageSize means the last page, so pageSize 20 with 7 items
    // gives 3 and with 20 gives 2.
    return if (list != null) {
        // 成功
        if (isRefresh) {
            if (list.isNotEmpty()) 1 else 0
        } else {
            if (pageSize > list.size) 3 else 2
        }
    } else {
        if (isRefresh) -1 else -2
    }
}

fun dealRefreshLoadPageExt(isSuccess: Boolean, smartRefreshLayout: SmartRefreshLayout?, page: Int, pageSize: Int, list: List<Any>?): Int {
    var currentPage =
            page
    // Page 1 counts as a refresh and is finished whatever the outcome, keeping the page number.
    if (page == 1) {
        smartRefreshLayout?.finishRefresh()
    } else {
        if (isSuccess) {
            // 成功
            if (list != null && pageSize > list.size) {
                // 没有更多数据了
                smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                // 成功
                smartRefreshLayout?.finishLoadMore(true)
            }
        } else {
            // 失败
            smartRefreshLayout?.finishLoadMore(false)
            // A failed load steps the page back so a retry asks for the same page: page 3 gives 2.
            // A successful load with a null list finishes as if more data exists.
            currentPage--
        }
    }
    return currentPage
}

/**
 * 处理页面数据最新
 */
fun <T> refreshPageConvertExt(isRefresh: Boolean, page: Int, pageSize: Int, datas: List<T>?, errorDesc: String?, convertCallback: (status: Int, page: Int, datas: List<T>?, errorDesc: String?) -> Unit) {
    if (null == datas) {
        // 失败
        val errorPage = if (isRefresh) 1 else page - 1
        convertCallback.invoke(refreshResultConvertExt(isRefresh, pageSize, datas), errorPage, datas, errorDesc)
    } else {
        // 成功
        convertCallback.invoke(refreshResultConvertExt(isRefresh, pageSize, datas), page, datas, null)
    }
}

fun <T> Int.dealRefreshAndLoadingExt(smartRefreshLayout: SmartRefreshLayout?, datas: List<T>?, errorDesc: String?,
                                     dataCallback: ((isLoadMore: Boolean, datas: List<T>?) -> Unit)? = null,
                                     pageCallback: ((status: Int, errorDesc: String?, isSetAdapterData: Boolean) -> Unit)? = null) {
    // The receiver is a code from refreshResultConvertExt; codes outside -2..3 do nothing.
    when (this) {
        -1 -> {
            smartRefreshLayout?.finishRefresh(false)
            pageCallback?.invoke(-1, errorDesc, true)
        }
        1 -> {
            smartRefreshLayout?.finishRefresh(true)
            pageCallback?.invoke(1, null, true)
            dataCallback?.invoke(false, datas)
        }
        2 -> {
            // Load outcomes (2, 3 and -2) report page status 1 so the page keeps showing content;
            // -2 gives no data callback.
            pageCallback?.invoke(1, null, true)
            smartRefreshLayout?.finishLoadMore(true)
            dataCallback?.invoke(true, datas)
        }
        0 -> {// 兼容刷新为空
            smartRefreshLayout?.finishRefresh(true)
            pageCallback?.invoke(0, null, true)
            dataCallback?.invoke(false, datas)
        }
        3 -> {
            pageCallback?.invoke(1, null, true)
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            dataCallback?.invoke(true, datas)
        }
        -2 -> {
            pageCallback?.invoke(1, null, true)
            smartRefreshLayout?.finishLoadMore(false)
        }
    }
}

fun String?.getTextHtoVExt(format: String = "\n", spaceStr: String = ""): String {
    // Turns lines into columns for vertical text: output line i holds character i of each input
    // line, short lines are padded with a space, and spaceStr goes between columns.
    this ?: return ""
    if (this.isEmpty()) return ""
    var needString =
            ""
    try {
        // format is used as a regex, so characters such as "|" or "." must be escaped.
        val splitArray = this.split(format.toRegex()).toTypedArray()
        val sss = arrayOfNulls<CharArray>(splitArray.size)
        var maxLenth = 0
        for ((index, s) in splitArray.withIndex()) {
            if (s.length > maxLenth) {
                maxLenth = s.length
            }
            sss[index] = s.toCharArray()
        }

        // "ab\nc" with spaceStr "|": i=0 gives "a|c", then a newline, and i=1 gives "b| ", so the
        // result is "a|c\nb| ".
        for (i in 0 until maxLenth) {
            for (j in sss.indices) {
                val strs = sss[j] ?: continue

                val currentString = if (i < strs.size) {
                    strs[i]
                } else {
                    ' '
                }
                val nextString = if (j < sss.size - 1) {
                    spaceStr
                } else {
                    ""
                }
                needString = "$needString$currentString$nextString"

            }
            // No newline follows the last row.
            if (i != maxLenth - 1) {
                needString = "${needString}\n"
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return needString
}

fun String?.showToastExt(isLongTime: Boolean = false) {
    // Null or empty text shows nothing; Toast needs a thread with a Looper, usually the main
    // thread.
    if (!this.isNullOrEmpty()) {
        val actContext = AppContextHolder.getInstance().context
        Toast.makeText(actContext, this, if (isLongTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

fun Int.showToastExt(isLongTime: Boolean = false) {
    // An unknown string id throws here, as nothing catches it.
    Toast.makeText(AppContextHolder.getInstance().context, getStringForResExt(this), if (isLongTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
