/*
 * Extension helpers that check strings against regex patterns, join and split strings and lists,
 * chunk lists, find a key by value in a SparseArray, and compare text after converting traditional
 * Chinese to simplified. The functions share no state. Most nullable receivers return false, null
 * or an empty result rather than throwing.
 */
package com.velviria.almanac.expansion

import android.util.SparseArray
import com.google.gson.JsonArray
import java.util.regex.Pattern
import oms.mmc.util.ChineseConverter
/**
 * 扩展相关（类）工具
 */

/**
 * 是否是邮箱
 */
fun CharSequence?.isEmail(): Boolean {
    return this?.run {
        // A new Pattern is compiled on every call, and a null or empty receiver returns false
        // before any matching.
        isNotEmpty() && Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)\$").matcher(this).matches()
    } ?: false
}

/**
 * 手机号正则表达式
 */
fun CharSequence?.isMobile(): Boolean {
    return this?.run {
        // Matches exactly 11 digits that start with 13 through 19, so a number starting with 12
        // fails.
        isNotEmpty() && Pattern.compile("^(1[3-9])\\d{9}$").matcher(this).matches()
    } ?: false
}

/**
 * 是否是身份证
 */
fun CharSequence?.isIdCard(): Boolean =
        this?.run {
            // Accepts 15 digits, or 17 digits followed by a digit or X in either case; no checksum
            // is computed.
            val pattern = "^\\d{15}$|^\\d{17}[0-9Xx]$"
            Pattern.compile(pattern).matcher(this).matches()
        } ?: false

/**
 * 是否是网址
 */
fun CharSequence.isUrl(): Boolean {
    // The receiver is trimmed first, so surrounding whitespace does not stop a match.
    return Pattern.compile("(https?|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]").matcher(trim()).matches()
}

/**
 * 间隔插入字符
 *
 * @param text     插入的字符
 * @param interval 间隔数
 * @return 新的字符串，为空时返回null
 */
fun CharSequence?.join(text: CharSequence, interval: Int): CharSequence? {
    if (this.isNullOrEmpty()) {
        return null
    }
    if (interval >= length) {
        return this
    }
    // Inserts text after each full group of interval characters; for example "abcdefg" with "-"
    // and 3 becomes "abc-def-g".
    return replace(Regex("(.{$interval})"), "$1$text")
}

/**
 * 返回值在SparseArray的效率更低
 *
 * @param value 值
 * @param <T>   类型
 * @return 对应的键，未找到返回-1
 */
fun <T> SparseArray<T>.mIndexValueOf(value: T): Int {
    var key: Int
    for (i in 0 until this.size()) {
        key = this.keyAt(i)
        // Values are compared with equals in ascending key order, so if a value appears more than
        // once, the smallest key is returned.
        if (value == this.valueAt(i)) {
            return key
        }
    }
    return -1
}

/**
 * 替换数据
 */
fun <T> MutableList<T>.replaceData(comparators: (T) -> T?): Boolean {
    for ((index, data) in this.withIndex()) {
        val tempData = comparators(data)
        if (tempData != null) {
            // Only the first element the lambda maps to non-null is replaced, and the function
            // returns right away.
            this.removeAt(index)
            this.add(index, tempData)
            return true
        }
    }
    return false
}

/**
 * 转为字段串
 */
fun List<String>?.split(splitted: String = ","): String? =
    this?.run {
        if (this.isEmpty()) ""
        else {
            var temp = ""
            this.forEach { data ->
                temp += splitted + data
            }
            // Each item is prefixed with the separator and the first one is cut off, so ["a","b"]
            // builds ",a,b" and returns "a,b".
            temp.substring(splitted.length)
        }
    }

/**
 * 分割数组
 */
fun <T> List<T>?.splitArray(splitSize: Int): List<List<T>>? {
    if (this == null) return null
    val resArray = ArrayList<List<T>>()
    var tempArray = ArrayList<T>()
    for ((index, year) in this.withIndex()) {
        tempArray.add(year)
        // For example, five items with splitSize 2 give [[1,2],[3,4],[5]].
        if (tempArray.size == splitSize) {
            resArray.add(tempArray)
            tempArray = ArrayList()
        }
    }
    if (tempArray.size > 0) {
        resArray.add(tempArray)
    }
    return resArray
}

/**
 * 繁体字和简体字
 */
fun String?.textToSimpleContains(text: String?): Boolean {
    if (this == null || text == null) return false
    // A direct match skips the conversion.
    if (contains(text)) return true
    val selfText = ChineseConverter.complToSimple(this)
    val simpleText = ChineseConverter.complToSimple(text)
    return selfText.contains(simpleText)
}

/**
 * 繁体字和简体字是否相等
 */
fun String?.textToSimpleEquals(text: String?): Boolean =
        this?.run {
            // A null receiver equals only a null text, through the elvis branch.
            if (text == null) false
            else {
                val selfText = ChineseConverter.complToSimple(this)
                val simpleText = ChineseConverter.complToSimple(text)
                selfText == simpleText
            }
        } ?: (this == text)

/**
 * 转字符串数组
 */
fun List<String>?.toArrayStr(): String {
    val array = JsonArray()
    this?.run {
        forEach { data ->
            array.add(data)
        }
    }
    // A null list gives "[]".
    return array.toString()
}

/**
 * 字符串转数组
 */
fun String?.toList(splitted: String = ","): ArrayList<String>? =
        if (this.isNullOrEmpty()) null
        else {
            val resData = ArrayList<String>()
            var temp: String = this
            var index = temp.indexOf(splitted)
            while (index != -1) {
                // 添加数据
                resData.add(temp.substring(0, index))
                // 处理数据，跳过整个分隔符
                temp = temp.substring(index + splitted.length.coerceAtLeast(1))
                index = temp.indexOf(splitted)
            }
            resData.add(temp)
            resData
        }

/**
 * 数组转字符串
 */
fun List<String>?.toStr(): String {
    var cityStr = ""
    this?.forEach {
        cityStr += ",$it"
    }
    if (cityStr.isNotEmpty()) {
        cityStr = cityStr.substring(1)
    }
    return cityStr
}

/**
 * 得到日志需要的tag
 */
fun Any?.getLogTag(): String = this?.let { this.javaClass.name } ?: "null"

/**
 * 得到日志需要的tag
 */
fun Any?.getSimpleLogTag(): String = this?.let { this.javaClass.simpleName } ?: "null"
