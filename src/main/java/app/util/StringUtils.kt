/*
 * Extension helpers that check text formats with regular expressions, join and split lists and
 * strings, run code while catching any Throwable, open activities through ActivityRequest, wrap
 * LocalBroadcastManager and round a View's corners. A receiver returned by registerLocalBroadcast
 * gets only broadcasts sent after registration, and it stays registered until it is passed to
 * unRegisterLocalBroadcast. The StringUtils object at the end forwards to some of these extensions
 * so they can be called with the receiver as the first argument.
 */
package app.util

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
import app.util.ActivityRequest.ActivityRequestParams
import com.velviria.almanac.broadcast.BaseLocalBroadcast
import com.velviria.almanac.util.res.ResourceUtils
import java.util.regex.Pattern

fun CharSequence.isUrl(): Boolean {
    val called = "(https?|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
    val matcher = Pattern.compile(called).matcher(this.trim())
    return matcher.matches()
}

fun Any?.getLogTag(): String {
    if (null == this) {
        return "null"
    }
    return javaClass.name
}

// 检查邮件地址合法性
fun CharSequence?.isEmail(): Boolean {
    if (this == null || isEmpty()) return false
    val called = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
    val matcher = Pattern.compile(called).matcher(this)
    return matcher.matches()
}

fun CharSequence?.isMobile(): Boolean {
    if (this == null || isEmpty()) {
        return false
    }
    // Accepts exactly 11 digits whose first digit is 1 and second is 3 through 9.
    val called = "^(1[3-9])\\d{9}$"
    return Pattern.compile(called).matcher(this).matches()
}

/**
 * 判断身份证合法性
 * 15 或 18
 */
fun CharSequence?.isIdCard(): Boolean {
    // Checks only length and character class: 15 digits, or 17 digits followed by a digit, X or x.
    val called = "^\\d{15}$|^\\d{17}[0-9Xx]$"
    return if (null == this) {
        false
    } else Pattern.compile(called).matcher(this).matches()
}

fun ArrayList<Int>?.joinStr(splitStr: String): String {
    var tagName = ""
    // Every item is prefixed with the separator, and the first separator is then cut off, so [1,
    // 2, 3] with "," becomes ",1,2,3" and then "1,2,3"; null or empty input yields "".
    this?.forEach { item ->
        tagName += "$splitStr$item"
    }
    if (tagName.isNotEmpty()) {
        tagName = tagName.substring(splitStr.length)
    }
    return tagName
}

fun List<String>?.joinStr(splitStr: String): String {
    var tagName = ""
    this?.forEach { item ->
        tagName += "$splitStr$item"
    }
    if (tagName.isNotEmpty()) {
        tagName = tagName.substring(splitStr.length)
    }
    return tagName
}

/**
 * A null result and a caught exception both come back as null, so callers cannot tell them apart.
 */
fun <T> tryBlock(block: () -> T?): T? {
    var t: T? = null
    try {
        t = block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return t
}

/**
 * 分割数组
 */
fun <T> List<T>?.splitArray(splitSize: Int): List<List<T>>? {
    if (null == this) {
        return null
    }
    val result = ArrayList<List<T>>()
    var temp = ArrayList<T>()
    // Items fill chunks in order, so [a, b, c, d, e] with size 2 gives [[a, b], [c, d], [e]]. The
    // size check runs only after an add, so a splitSize of 0 or less never closes a chunk and
    // returns one chunk holding everything.
    forEachIndexed { index, msgContent ->
        temp.add(msgContent)
        // 分割数
        if (temp.size == splitSize) {
            result.add(temp)
            temp = ArrayList()
        }
    }
    if (temp.size > 0) {
        result.add(temp)
    }
    return result
}

/**
 * 将list转成字符串
 */
fun List<String>?.split(splitted: String = ","): String? {
    // Unlike joinStr, a null list gives null and only an empty list gives "".
    if (this == null) {
        return null
    }
    if (isEmpty()) {
        return ""
    }
    var temp = ""
    forEach { item ->
        temp += "$splitted$item"
    }
    return temp.substring(splitted.length)
}

/**
 * 每隔几个字符拼接
 */
fun CharSequence?.join(text: CharSequence, interval: Int): CharSequence? {
    if (this == null || this.isEmpty()) {
        return null
    }
    if (interval >= this.length) {
        return this
    }
    val count = interval //插入间隔字符数
    // A group of interval characters is matched repeatedly, and text is appended after each full
    // group: "abcdefg" with interval 3 and "-" gives "abc-def-g". A length that is an exact
    // multiple keeps a trailing "-", so "abcdef" gives "abc-def-".
    val reg = "(.{" + count + "})"
    return this.replace(reg.toRegex(), "$1" + text)
}

/**
 * 将字符串转成列表
 */
fun String?.toList(splitted: String = ","): ArrayList<String>? {
    if (null == this || this.isEmpty()) {
        return null
    }
    val list = ArrayList<String>()
    var temp: String = this
    var sub = temp.indexOf(splitted);

    // Splits on the literal separator, not a regex, and keeps empty pieces: "a,,b" gives [a, "",
    // b] and "a," gives [a, ""].
    while (sub != -1) {
        val name = temp.substring(0, sub)
        list.add(name)
        temp = temp.substring(sub + splitted.length)
        sub = temp.indexOf(splitted)
    }
    list.add(temp)
    return list
}

/**
 * 将list转成字符串
 */
fun List<String>?.toStr(): String {
    var tagName = ""
    this?.let {
        this.forEach { item ->
            tagName += ",$item"
        }
    }
    if (tagName.isNotEmpty()) {
        tagName = tagName.substring(1)
    }
    return tagName
}

//--------------------------------------- ActivityRequest封装 ----------------------------------------
inline fun <reified T> Activity.getBundleValue(key: String, defautValue: T): T {
    // The Bundle is read from the fixed extra key "intentValueKey", and the lookup itself is left
    // to ActivityRequest.get.
    val bundleExtra = intent.getBundleExtra("intentValueKey")
    return ActivityRequest.get(bundleExtra, key, defautValue)
}

/**
 * The -1 defaults for request and flags are passed to ActivityRequest unchanged.
 */
fun Activity.sendToActivity(clazz: Class<*>, request: Int = -1, flags: Int = -1): ActivityRequestParams {
    return ActivityRequest.sendToActivity(this, clazz, request, flags)
}

fun Activity.sendToActivity(clzzName: String, request: Int = -1, flags: Int = -1): ActivityRequestParams {
    return ActivityRequest.sendToActivity(this, clzzName, request, flags)
}

fun Fragment.sendToActivity(clazz: Class<*>, request: Int = -1, flags: Int = -1): ActivityRequestParams {
    // Passes the Fragment's context, which is null while the fragment is not attached.
    return ActivityRequest.sendToActivity(context, clazz, request, flags)
}

fun Fragment.sendToActivity(clzzName: String, request: Int = -1, flags: Int = -1): ActivityRequestParams {
    return ActivityRequest.sendToActivity(context, clzzName, request, flags)
}

fun Context.sendToActivity(clazz: Class<*>, request: Int = -1, flags: Int = -1): ActivityRequestParams {
    return ActivityRequest.sendToActivity(this, clazz, request, flags)
}

fun Context.sendToActivity(clzzName: String, request: Int = -1, flags: Int = -1): ActivityRequestParams {
    return ActivityRequest.sendToActivity(this, clzzName, request, flags)
}

//--------------------------------------- 广播的注册与接收等封装 ----------------------------------------
fun Context.registerLocalBroadcast(needAction: List<String>, receiveCallback: (String, Intent) -> Unit =
{ action: String, intent: Intent ->
}): BaseLocalBroadcast {
    val intentFilter = IntentFilter()
    // One filter carries every action, so the callback receives the matching action string along
    // with the Intent.
    needAction.forEach {
        intentFilter.addAction(it)
    }
    val baseLocalBroadcast = BaseLocalBroadcast(receiveCallback)
    LocalBroadcastManager.getInstance(this).registerReceiver(baseLocalBroadcast, intentFilter)
    return baseLocalBroadcast
}

fun Context.sendLocalBroadcast(action: String, bundle: Bundle? = null) {
    val intent = Intent(action)
    if (null != bundle) {
        // Receivers read the optional payload back from the extra key "intentBroValueKey".
        intent.putExtra("intentBroValueKey", bundle)
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

fun Context.unRegisterLocalBroadcast(bro: BroadcastReceiver?) {
    try {
        // A null receiver is ignored, and any exception while unregistering is caught and dropped.
        bro?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(bro)
        }
    } catch (e: Exception) {
        e.localizedMessage
    }
}


fun View.setRoundExt(radius: Float) {
    this.outlineProvider = object : ViewOutlineProvider() {
        // Since getOutline reads the view's current width and height, the rounded rectangle
        // follows size changes.
        override fun getOutline(view: View?, outline: Outline?) {
            view?.let { v ->
                // 圆角半径按外层 View 的 context 换算为像素
                outline?.setRoundRect(0, 0, v.width, v.height, ResourceUtils.dp2px(context, radius))
            }
        }
    }
    // The outline alone does not clip content; enabling clipToOutline makes drawing follow the
    // rounded shape.
    this.clipToOutline = true
}

/**
 * The helpers above, called as StringUtils.name(receiver, ...).
 */
object StringUtils {

    /**
     * Forwards to the List<String> overload, so an ArrayList<Int> cannot be passed here.
     */
    fun joinStr(list: List<String>?, splitStr: String): String = list.joinStr(splitStr)

    /**
     * Because the function is inline with a reified type parameter, it is callable only from
     * Kotlin.
     */
    inline fun <reified T> getBundleValue(activity: Activity, key: String, defautValue: T): T =
        activity.getBundleValue(key, defautValue)

    /**
     * The default callback ignores every broadcast, which fits callers that only need the receiver
     * object.
     */
    fun registerLocalBroadcast(context: Context, needAction: List<String>, receiveCallback: (String, Intent) -> Unit =
        { _: String, _: Intent -> }): BaseLocalBroadcast = context.registerLocalBroadcast(needAction, receiveCallback)

    fun unRegisterLocalBroadcast(context: Context, bro: BroadcastReceiver?) = context.unRegisterLocalBroadcast(bro)

    fun sendToActivity(activity: Activity, clazz: Class<*>, request: Int = -1, flags: Int = -1): ActivityRequestParams =
        activity.sendToActivity(clazz, request, flags)

    fun sendToActivity(fragment: Fragment, clazz: Class<*>, request: Int = -1, flags: Int = -1): ActivityRequestParams =
        fragment.sendToActivity(clazz, request, flags)

    fun sendToActivity(context: Context, clazz: Class<*>, request: Int = -1, flags: Int = -1): ActivityRequestParams =
        context.sendToActivity(clazz, request, flags)
}
