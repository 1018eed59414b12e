/*
 * Static wrappers for Java and binding callers around the same-named String? extension functions.
 * Null text and null parts are passed through to those functions.
 */
package com.velviria.almanac.expansion

/**
 * 繁简体不敏感的文字比较（同名扩展函数的对象形式）
 */
object ExpansionTextUtils {

    @JvmStatic
    fun textToSimpleContains(text: String?, part: String?): Boolean = text.textToSimpleContains(part)

    @JvmStatic
    fun textToSimpleEquals(text: String?, other: String?): Boolean = text.textToSimpleEquals(other)

    /** 把列表各项以 separator 连成一段文字；列表为 null 时为 null */
    @JvmStatic
    fun split(list: List<String>?, separator: String): String? = list?.joinToString(separator)
}
