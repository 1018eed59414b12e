/*
 * Top-level forms of the dp extensions and of ChineseNumberUtils.numberToChinese, for callers that
 * have no receiver.
 */
package com.velviria.almanac.utils

fun getDp(dp: Int): Int = dp.getDp()

fun getDp(dp: Float): Float = dp.getDp()

fun dp2px(dp: Float): Int = dp.dp2px()

/**
 * 数字的中文读法，如 12 为“十二”
 */
fun numberToChinese(number: Int): String = ChineseNumberUtils.numberToChinese(number)
