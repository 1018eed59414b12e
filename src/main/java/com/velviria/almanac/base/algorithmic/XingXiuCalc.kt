/*
 * Maps an AlmanacData day to positions in a 28-entry star cycle for its year, month and hour, and
 * reads the matching name, analysis, favorable and unfavorable texts from string-array resources.
 * The year index comes from the solar or lunar year, depending on the next solar term. The month
 * index starts at a value picked by the year index and is shifted by the current solar term. The
 * hour index starts at a value picked by the day's xingxiu field. Every text lookup indexes the
 * resource array directly, so an index outside the array throws.
 */
package com.velviria.almanac.base.algorithmic

import almanac.festival3.HuangLiDayChecks
import com.velviria.almanac.base.R
import com.velviria.almanac.expansion.getCurrentSolarTerms
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider

object XingXiuCalc {
    /**
     * Each array holds the four values in 0..27 whose (value + 1) % 7 equals the digit in its
     * name, so remainder0 holds 6, 13, 20 and 27.
     */
    private val remainder1 = arrayOf(0, 7, 14, 21)
    private val remainder2 = arrayOf(1, 8, 15, 22)
    private val remainder3 = arrayOf(2, 9, 16, 23)
    private val remainder4 = arrayOf(3, 10, 17, 24)
    private val remainder5 = arrayOf(4, 11, 18, 25)
    private val remainder6 = arrayOf(5, 12, 19, 26)
    private val remainder0 = arrayOf(6, 13, 20, 27)

    // 吉星的序号
    private val jiXing = intArrayOf(0, 3, 5, 6, 7, 12, 13, 15, 16, 18, 21, 25, 27)

    /**
     * 获得星宿的分析文字
     */
    fun getXingXiuAnalysis(index: Int): String {
        // Drops the first four characters of the entry, so an entry shorter than four characters
        // throws.
        return ResourceUtils.getStringArray(R.array.almanac_xingxiu_analysis)[index].substring(4)
    }

    fun getXingXiuHour(almanacData: AlmanacData, hourIndex: Int): String {
        return ResourceUtils.getStringArray(R.array.almanac_xingxiu_key)[getXingXiuHourIndex(almanacData, hourIndex)]
    }

    /**
     * 获得时辰的28宿序号
     */
    fun getXingXiuHourIndex(almanacData: AlmanacData, hourIndex: Int): Int {
        // The start values step by 12 modulo 28 from group to group. For example, xingxiu 10 is in
        // remainder4 and starts at 10, so hourIndex 3 gives 13. A xingxiu outside 0..27 matches no
        // group and starts at 27.
        val weekStartIndex = when {
            XingXiuCalc.remainder4.contains(almanacData.xingxiu) -> 10
            remainder5.contains(almanacData.xingxiu) -> 22
            remainder6.contains(almanacData.xingxiu) -> 6
            remainder0.contains(almanacData.xingxiu) -> 18
            remainder1.contains(almanacData.xingxiu) -> 2
            remainder2.contains(almanacData.xingxiu) -> 14
            remainder3.contains(almanacData.xingxiu) -> 0
            else -> 27
        }
        // A negative hourIndex can yield a negative result, because Kotlin's % keeps the
        // dividend's sign.
        return (weekStartIndex + hourIndex) % 28
    }

    /**
     * 获得星宿忌文字
     */
    fun getXingXiuJi(index: Int): String {
        return ResourceUtils.getStringArray(R.array.almanac_xingxiu_ji)[index]
    }

    /**
     * 获得月的28宿
     */
    fun getXingXiuMonth(almanacData: AlmanacData): String {
        return ResourceUtils.getStringArray(R.array.almanac_xingxiu_key)[getXingXiuMonthIndex(almanacData)]
    }

    /**
     * 获得月的28宿序号
     */
    fun getXingXiuMonthIndex(almanacData: AlmanacData): Int {
        val xingxiuyearIndex = getXingXiuYearIndex(almanacData)
        // 按年宿确定起始序号
        var startMonthIndex = when {
            remainder4.contains(xingxiuyearIndex) -> 12
            remainder5.contains(xingxiuyearIndex) -> 24
            remainder6.contains(xingxiuyearIndex) -> 8
            remainder0.contains(xingxiuyearIndex) -> 20
            remainder1.contains(xingxiuyearIndex) -> 4
            remainder2.contains(xingxiuyearIndex) -> 16
            remainder3.contains(xingxiuyearIndex) -> 0
            else -> 27
        }
        val currentCal = almanacData.getCurrentSolarTerms() // 当前节气的日期

        // 根据当前节气偏移
        val jieqi = AlmanacDataProvider.getFullData(Utils.getApp(), currentCal).jieqi
        // Each pair of jieqi values adds one more step, and any value outside 2..23 adds 11. For
        // example, a year index of 4 starts at 24, and jieqi 6 gives 26. With jieqi 0 it gives 35,
        // which wraps to 7.
        when (jieqi) {
            in 2..3 -> startMonthIndex += 0
            in 4..5 -> startMonthIndex += 1
            in 6..7 -> startMonthIndex += 2
            in 8..9 -> startMonthIndex += 3
            in 10..11 -> startMonthIndex += 4
            in 12..13 -> startMonthIndex += 5
            in 14..15 -> startMonthIndex += 6
            in 16..17 -> startMonthIndex += 7
            in 18..19 -> startMonthIndex += 8
            in 20..21 -> startMonthIndex += 9
            in 22..23 -> startMonthIndex += 10
            else -> startMonthIndex += 11
        }
        return startMonthIndex % 28
    }

    fun getXingXiuYear(almanacData: AlmanacData): String {
        return ResourceUtils.getStringArray(R.array.almanac_xingxiu_key)[getXingXiuYearIndex(almanacData)]
    }

    /**
     * 获得年的28宿序号
     */
    fun getXingXiuYearIndex(almanacData: AlmanacData): Int {
        // If the next solar term's jieqi is 2 or more, the solar year is used. For example, solar
        // year 2000 gives 2015 % 28 = 27, then 26 after the decrement.
        var index = if (HuangLiDayChecks.getNextSolarTerms(almanacData, true).jieqi >= 2) {
            (almanacData.solarYear + 15) % 28
        } else {
            (almanacData.lunarYear + 15) % 28
        }
        // Shifts the index back by one and wraps 0 to 27, which keeps the result in 0..27 for
        // non-negative years.
        index--
        if (index < 0) index += 28

        return index
    }

    fun getXingXiuYi(index: Int): String {
        return ResourceUtils.getStringArray(R.array.almanac_xingxiu_yi)[index]
    }

    /**
     * 判断星宿是否为吉星
     */
    fun isJiXing(index: Int): Boolean {
        return index in jiXing
    }

    fun isJiXing(star: String): Boolean {
        // Several stars are listed in both simplified and traditional forms. Any other string
        // returns false.
        return star in arrayOf("角", "房", "尾", "箕", "井", "张", "張", "轸", "軫", "娄", "婁", "胃", "毕", "参", "斗", "室", "壁")
    }
}
