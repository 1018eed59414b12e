package com.velviria.almanac.expansion

/**
 * 用 separator 连接各项，列表为 null 时为 null
 */
fun List<*>?.joinToString(separator: String): String? = this?.joinToString(separator = separator) { it?.toString() ?: "" }

/**
 * 第 index 个字符组成的字符串
 */
fun String.subStringAt(index: Int): String = substring(index, index + 1)
