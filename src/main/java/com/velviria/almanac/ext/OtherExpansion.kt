package com.velviria.almanac.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velviria.almanac.broadcast.BaseLocalBroadcast
import com.velviria.almanac.util.res.ResourceUtils
import app.util.ActivityRequest
import java.util.regex.Pattern

/**
 * 校验邮箱
 */
fun CharSequence?.isEmail(): Boolean =
    if (isNullOrEmpty()) false else Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
        .matcher(this).matches()

/**
 * 校验身份证
 */
fun CharSequence?.isIdCard(): Boolean =
    if (this != null) Pattern.compile("^\\d{15}$|^\\d{17}[0-9Xx]$").matcher(this)
        .matches() else false

/**
 * 校验电话号码
 */
fun CharSequence?.isMobile(): Boolean =
    if (isNullOrEmpty()) false else Pattern.compile("^(1[3-9])\\d{9}$").matcher(this).matches()

/**
 * 校验url
 */
fun CharSequence.isUrl(): Boolean =
    Pattern.compile("(https?|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]").matcher(trim()).matches()

/**
 * 每隔interval个字符插入text
 */
fun CharSequence?.join(text: CharSequence, interval: Int): CharSequence? {
    if (this.isNullOrEmpty()) {
        return null
    }

    // When interval covers the whole length the receiver is returned unchanged, e.g. length 3 with
    // interval 3.
    if (interval >= this.length) {
        return this
    }

    // Each full run of interval characters gets text appended, so "abcdef" with "-" and 2 gives
    // "ab-cd-ef-", and "abcde" gives "ab-cd-e".
    return replace(Regex("(.{${interval}})"), "$1$text")
}

/**
 * List扩展 遍历每一个值，以splitStr分割拼接
 */
inline fun List<String>?.joinStr(splitStr: String): String {

    // Every item gets the separator in front, then the first one is cut off: ["a","b"] with ","
    // becomes ",a,b", then "a,b".
    var inStr = ""

    this?.forEach {
        inStr = inStr.plus(splitStr).plus(it)
    }

    // Guards the substring below, which would throw on an empty string when the separator is
    // longer.
    if (inStr.isEmpty()) {
        return inStr
    }

    return inStr.substring(splitStr.length)
}

inline fun ArrayList<Int>?.joinStr(splitStr: String): String {

    var inStr = ""

    this?.forEach {
        inStr = inStr.plus(splitStr).plus(it)
    }

    if (inStr.isEmpty()) {
        return inStr
    }

    return inStr.substring(splitStr.length)
}

/**
 * array以splitted切割转String
 */
inline fun List<String>?.split(splitted: String = ","): String? {

    if (this == null) {
        return null
    }

    // Returns before the substring below, which would throw on an empty value.
    if (this.isEmpty()) {
        return ""
    }

    var value = ""
    this.forEach {
        value += splitted + it
    }

    return value.substring(splitted.length)
}

/**
 *  从形式为'a,b,c,d,...'的字符串切分成集合
 *
 * @receiver [String] 目标字符串
 * @param splitted 切割的分隔符
 * @return [ArrayList]<[String]> 切分后的集合，字符串为空时返回null
 */
inline fun String?.toList(splitted: String = ","): ArrayList<String>? =
    if (this.isNullOrEmpty()) {
        null
    } else {
        // 剩余待切分的字符串
        var callFlow: String = this
        val arrayList = ArrayList<String>()

        var sp: Int = callFlow.indexOf(splitted)
        while (sp != -1) {
            val node = callFlow.substring(0, sp)
            arrayList.add(node)
            // Steps past the whole separator, so with the default "," the text "a,b,c"
            // yields "a", then continues on "b,c".
            sp += maxOf(splitted.length, 1)
            callFlow = callFlow.substring(sp)
            sp = callFlow.indexOf(splitted)
        }
        // The remainder is always added, so "a,b," gives ["a", "b", ""] and text without the
        // separator gives a one-item list.
        arrayList.add(callFlow)
        arrayList
    }

inline fun List<String>?.toStr(): String {
    var inStr = ""
    this?.forEach {
        inStr += ",$it"
    }

    return if (inStr.isEmpty()) inStr else inStr.substring(1)
}

/**
 *  从传入的集合中根据跳出值切割成二维数组
 *
 * @receiver [List]<[T]>? 待切割的集合
 * @param splitSize 跳出值 每splitSize个为一个子集
 * @return [List]<[List]<[T]>>? 输出的二维数组
 */
inline fun <T> List<T>?.splitArray(splitSize: Int): List<List<T>>? {
    if (this == null) {
        return null
    }

    val longArrayList = ArrayList<List<T>>()

    var tempType: ArrayList<T> = ArrayList()
    this.forEachIndexed { index, t ->

        tempType.add(t)

        // A chunk closes once it reaches splitSize, so five items with size 2 give
        // [[1,2],[3,4],[5]]; with splitSize zero or less no chunk ever closes and all items land
        // in one list.
        if (tempType.size == splitSize) {
            longArrayList.add(tempType)
            tempType = ArrayList()
        }
    }

    // Keeps the shorter trailing chunk; an empty receiver yields an empty outer list, not null.
    if (tempType.size > 0) {
        longArrayList.add(tempType)
    }

    return longArrayList
}

/**
 * <p> 方法名：tryBlock
 * <p> Main Content:
 * 对捕级异常作处理
 *
 * @param block 回调捕获
 */
fun <T> tryBlock(block: () -> T?): T? {
    // Catches every Throwable, including errors, and returns null, so a null result cannot be told
    // apart from a block that itself returned null.
    return try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun Context.registerLocalBroadcast(
    needAction: List<String>,
    receiveCallback: (String, Intent) -> Unit = { action, intent ->
    }
): BaseLocalBroadcast {
    val filter = IntentFilter()
    for (action in needAction) {
        filter.addAction(action)
    }
    val broadcast = BaseLocalBroadcast(receiveCallback)
    // The caller keeps the returned receiver and must pass it to unRegisterLocalBroadcast.
    LocalBroadcastManager.getInstance(this).registerReceiver(broadcast, filter)
    return broadcast
}

fun Context.sendLocalBroadcast(action: String, bundle: Bundle? = null) {
    val intent = Intent(action)
    if (bundle != null) {
        // Receivers must read the bundle under this same key.
        intent.putExtra("intentBroValueKey", bundle)
    }

    // broadcast
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * 取消注册本地广播
 *
 * @param receiver
 */
fun Context.unRegisterLocalBroadcast(receiver: BroadcastReceiver?) {
    if (null != receiver) {
        // Any exception from unregistering is swallowed, so this call never throws.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
}

/**
 *  跳转
 * @receiver [Activity]
 * @param clazz 目标类
 * @param flag 跳转标志
 * @param requestCode 请求码
 * @return [ActivityRequest.ActivityRequestParams] 跳转对象
 */
fun Activity.sendToActivity(clazz: Class<*>, flag: Int = -1, requestCode: Int = -1) =
    ActivityRequest.sendToActivity(this, clazz, requestCode, flag)

/**
 *  跳转
 * @receiver [Context]
 * @param clazz 目标类
 * @param flag 跳转标志
 * @param requestCode 请求码
 * @return [ActivityRequest.ActivityRequestParams] 跳转对象
 */
fun Context.sendToActivity(clazz: Class<*>, flag: Int = -1, requestCode: Int = -1) =
    ActivityRequest.sendToActivity(this, clazz, requestCode, flag)

/**
 *  跳转
 * @receiver [Fragment]
 * @param clazz 目标类
 * @param flag 跳转标志
 * @param requestCode 请求码
 * @return [ActivityRequest.ActivityRequestParams] 跳转对象
 */
fun Fragment.sendToActivity(clazz: Class<*>, flag: Int = -1, requestCode: Int = -1) =
    ActivityRequest.sendToActivity(context, clazz, requestCode, flag)

/**
 *  跳转
 * @receiver [Activity]
 * @param clzzName 目标类名
 * @param flag 跳转标志
 * @param requestCode 请求码
 * @return [ActivityRequest.ActivityRequestParams] 跳转对象
 */
fun Activity.sendToActivity(clzzName: String, flag: Int = -1, requestCode: Int = -1) =
    ActivityRequest.sendToActivity(this, clzzName, requestCode, flag)

/**
 *  跳转
 * @receiver [Context]
 * @param clzzName 目标类名
 * @param flag 跳转标志
 * @param requestCode 请求码
 * @return [ActivityRequest.ActivityRequestParams] 跳转对象
 */
fun Context.sendToActivity(clzzName: String, flag: Int = -1, requestCode: Int = -1) =
    ActivityRequest.sendToActivity(this, clzzName, requestCode, flag)

/**
 *  跳转
 * @receiver [Fragment]
 * @param clzzName 目标类名
 * @param flag 跳转标志
 * @param requestCode 请求码
 * @return [ActivityRequest.ActivityRequestParams] 跳转对象
 */
fun Fragment.sendToActivity(clzzName: String, flag: Int = -1, requestCode: Int = -1) =
    ActivityRequest.sendToActivity(context, clzzName, requestCode, flag)

fun View.setRoundExt(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.let {
                // Radius is given in dp and converted to pixels, and the outline follows the
                // view's current size.
                outline?.setRoundRect(
                    0, 0, view.width, view.height,
                    ResourceUtils.dp2px(context, radius)
                )
            }
        }
    }
    // The outline alone does not clip drawing; this makes the content follow the rounded shape.
    clipToOutline = true
}

/**
 * 获取log标签
 * @receiver [Any]?
 * @return [String]
 */
fun Any?.getLogTag() = if (this == null) "null" else javaClass.name

/**
 * 数据传递扩展
 * @receiver [Activity]
 * @param key 键
 * @param defaultValue 默认值
 */
fun <T> Activity.getBundleValue(key: String, defaultValue: T) =
    ActivityRequest.get(intent.getBundleExtra("intentValueKey"), key, defaultValue)
