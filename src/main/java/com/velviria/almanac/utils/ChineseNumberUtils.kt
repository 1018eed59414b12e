/*
 * Turns integers into Chinese numerals, either read aloud with units and zeros or digit by digit.
 * numberToChinese splits the number into four-digit groups for 亿, 万 and the rest. section spells
 * each group, and the caller inserts 零 where a group begins with empty places.
 */
package com.velviria.almanac.utils

/**
 * 数字转中文
 */
object ChineseNumberUtils {

    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf("", "十", "百", "千")

    /**
     * 按读法转换，如 12 为“十二”，105 为“一百零五”
     */
    @JvmStatic
    fun numberToChinese(number: Int): String {
        if (number == 0) return DIGITS[0]
        if (number < 0) return "负" + numberToChinese(-number)
        val yi = number / 100000000
        val wan = number / 10000 % 10000
        val low = number % 10000
        val sb = StringBuilder()
        if (yi > 0) sb.append(section(yi)).append("亿")
        if (wan > 0) {
            // A 零 goes in when a lower group follows a higher one but has fewer than four digits:
            // 10005 gives 一万零五, and 100000500, with an empty 万 group, gives 一亿零五百.
            if (yi > 0 && wan < 1000) sb.append(DIGITS[0])
            sb.append(section(wan)).append("万")
        } else if (yi > 0 && low > 0) {
            sb.append(DIGITS[0])
        }
        if (low > 0) {
            if (wan > 0 && low < 1000) sb.append(DIGITS[0])
            sb.append(section(low))
        }
        val result = sb.toString()
        // Only a leading 一十 loses its 一, so 12 reads 十二 and 100012 reads 十万零一十二 with the inner 一十
        // kept.
        return if (result.startsWith("一十")) result.substring(1) else result
    }

    /** 1 到 9999 */
    private fun section(value: Int): String {
        val sb = StringBuilder()
        var started = false
        var zero = false
        for (unit in 3 downTo 0) {
            val d = value / pow10(unit) % 10
            // A zero is noted only after the first nonzero digit and is written once before the
            // next nonzero one, so trailing zeros vanish: 1005 gives 一千零五, and 1500 gives 一千五百.
            if (d == 0) {
                if (started) zero = true
            } else {
                if (zero) sb.append(DIGITS[0])
                sb.append(DIGITS[d]).append(UNITS[unit])
                zero = false
                started = true
            }
        }
        return sb.toString()
    }

    private fun pow10(n: Int): Int = if (n == 0) 1 else 10 * pow10(n - 1)

    /**
     * 逐位转换，如 2024 为“二零二四”
     */
    @JvmStatic
    fun splitNumToCN(number: Int): String = number.toString().map { if (it.isDigit()) DIGITS[it - '0'] else it.toString() }.joinToString("")
}
