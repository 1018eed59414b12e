/*
 * Turns a day's stem and branch indices, a month branch or a solar-term index into almanac labels:
 * single characters, branch strings or direction words. Most methods are fixed when-tables keyed
 * on a stem index (cyclicalDay % 10), a branch index (cyclicalDay % 12) or a term pair. The
 * hour-based methods fetch the day's stem-branch hour strings from AlmanacDataFactory, drop the
 * last entry and filter the rest by stem or branch character. Term-based methods treat a jieqi of
 * -1 as "use the previous term" via FestivalHelper, and getXunKong asks AlmanacDataProvider for
 * two later days. The object holds no mutable state, only the two read-only ju tables, so calls
 * can come in any order.
 */
package com.velviria.almanac.base.algorithmic

import android.content.Context
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.Lunar.DATA_GAN
import com.velviria.alg.lunar.Lunar.DATA_ZHI
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.utils.ChineseNumberUtils
import app.util.StringUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * 【星象计算器】
 *
 * 黄历中各类神煞、方位与时辰的推算。
 */
object AlmanacStarCalculator {

    // 阳遁：节气 -> 按旬组取局数
    private val YANG_JU_TABLE = mapOf(
        0 to intArrayOf(2, 8, 5),
        1 to intArrayOf(3, 9, 6),
        2 to intArrayOf(8, 5, 2),
        3 to intArrayOf(9, 6, 3),
        4 to intArrayOf(1, 7, 4),
        5 to intArrayOf(3, 9, 6),
        6 to intArrayOf(4, 1, 7),
        7 to intArrayOf(5, 2, 8),
        8 to intArrayOf(4, 1, 7),
        9 to intArrayOf(5, 2, 8),
        10 to intArrayOf(6, 3, 9),
        23 to intArrayOf(1, 7, 4)
    )

    // 阴遁：节气 -> 按旬组取局数
    private val YIN_JU_TABLE = mapOf(
        11 to intArrayOf(9, 3, 6),
        12 to intArrayOf(8, 2, 5),
        13 to intArrayOf(7, 1, 4),
        14 to intArrayOf(2, 5, 8),
        15 to intArrayOf(1, 4, 7),
        16 to intArrayOf(9, 3, 6),
        17 to intArrayOf(7, 1, 4),
        18 to intArrayOf(6, 9, 3),
        19 to intArrayOf(5, 8, 2),
        20 to intArrayOf(6, 9, 3),
        21 to intArrayOf(5, 8, 2),
        22 to intArrayOf(4, 7, 1)
    )

    // ====================================================================================
    // ===== 1. 干支与地支核心辅助方法 =====
    // ====================================================================================

    private fun zhiText(i: Int): CharSequence = Lunar.DATA_ZHI[i]

    /**
     * Returns the same entry as zhiText; getSanHe uses this one and getAnTianZeiHour the other.
     */
    private fun zhiSymbol(i: Int): CharSequence = Lunar.DATA_ZHI[i]

    /**
     * Splits the sixty-day cycle into runs of five and labels them 0, 1, 2 in turn, so positions
     * 0–4 give 0, 5–9 give 1, 10–14 give 2 and 15–19 start over at 0. The result is the column
     * used in the three-entry arrays of YANG_JU_TABLE and YIN_JU_TABLE. Example: stem 7, branch 5
     * is position 17, which floors to 15, so the group is 0.
     */
    private fun getCycleGroup(heavenlyStemIndex: Int, earthlyBranchIndex: Int): Int {
        // 检查参数有效性
        if (heavenlyStemIndex !in 0..9 || earthlyBranchIndex !in 0..11) {
            // Returns -1 when a stem or branch index falls outside its range.
            return -1
        }

        // 计算六十甲子中的位置
        var sexagenaryIndex = -1
        // Finds the one position below 60 whose remainders by 10 and 12 match. A stem and branch
        // of different parity have no such position, so the index stays -1. Then (-1 / 5) * 5
        // truncates to 0 and the group is 0.
        for (i in 0..59) {
            if (i % 10 == heavenlyStemIndex && i % 12 == earthlyBranchIndex) {
                sexagenaryIndex = i
                break
            }
        }

        return when ((sexagenaryIndex / 5) * 5) {
            0, 15, 30, 45 -> 0
            5, 20, 35, 50 -> 1
            10, 25, 40, 55 -> 2
            else -> 0
        }
    }

    // ====================================================================================
    // ===== 2. 神煞计算与解析 =====
    // ====================================================================================

    /** 暗天贼神时（按天干推导） */
    fun getAnTianZeiHour(almanacData: AlmanacData): String {
        // Stems are taken in pairs; stems 8 and 9 yield two branch characters joined with no
        // separator.
        val gan = almanacData.cyclicalDay % 10
        val zhiList = when (gan) {
            0, 1 -> listOf(8)
            2, 3 -> listOf(2)
            4, 5 -> listOf(9)
            6, 7 -> listOf(3)
            8, 9 -> listOf(2, 5)
            else -> emptyList()
        }
        return zhiList.joinToString("") { zhiText(it) }
    }

    /** 财神方位 */
    fun getCaiShenDirection(gan: Int): String {
        // Consecutive stem pairs share a direction, and any value outside 0–9 gives an empty
        // string rather than an error.
        return when (gan) {
            0, 1 -> "东北"
            2, 3 -> "正西"
            4, 5 -> "正北"
            6, 7 -> "正东"
            8, 9 -> "正南"
            else -> ""
        }
    }

    /** 长生地支（按日干） */
    fun getChangShengZhi(dayGanIndex: Int): String {
        // Throws IllegalArgumentException for indices outside 0–9, before the array lookup.
        require(dayGanIndex in 0 until 10)

        // 定义天干对应的长生起始地支索引
        val changStartIndexList = intArrayOf(
            11, // 甲：亥
            6,  // 乙：午
            2,  // 丙：寅
            9,  // 丁：酉
            2,  // 戊：寅
            9,  // 己：酉
            5,  // 庚：巳
            0,  // 辛：子
            8,  // 壬：申
            3   // 癸：卯
        )

        return Lunar.DATA_ZHI[changStartIndexList[dayGanIndex]]
    }

    /** 大金 */
    fun getDaJin(almanacData: AlmanacData): String {
        // Only the stem modulo 5 matters, and remainders 0 and 4 both give branch 0. The -1 case
        // is reached only by a negative cyclicalDay, because Kotlin's % keeps the sign.
        val diZhi = when (almanacData.cyclicalDay % 10) {
            0, 5 -> 0         // 子
            1, 6 -> 3         // 卯
            2, 7 -> 6         // 午
            3, 8 -> 9         // 酉
            4, 9 -> 0         // 子
            else -> -1        // 无对应地支
        }
        return if (diZhi != -1) Lunar.DATA_ZHI[diZhi] else "-"
    }

    /** 大退 */
    fun getDaTui(almanacData: AlmanacData): String {
        // Same pairing as getDaJin, with remainders 0 and 4 both giving branch 5.
        val diZhi = when (almanacData.cyclicalDay % 10) {
            0, 5 -> 5       // 巳
            1, 6 -> 8       // 申
            2, 7 -> 11      // 亥
            3, 8 -> 1       // 丑
            4, 9 -> 5       // 巳
            else -> -1      // 默认值（理论不会走到）
        }
        return if (diZhi != -1) Lunar.DATA_ZHI[diZhi] else "-"
    }

    /** 地兵 */
    fun getDiBing(almanacData: AlmanacData): String {
        // The !! throws NullPointerException when no hour array is returned for the solar date.
        val cyclicalTimesArray = AlmanacDataFactory.getCyclicalTimesArray(
            almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay
        )!!
        // Drops the last entry of the hour array and keeps, in array order, each remaining string
        // that contains the stem character, joined with no separator; an empty array gives an
        // empty result.
        val list = cyclicalTimesArray.slice(0..cyclicalTimesArray.size - 2).filter { it.contains("庚") }
        return StringUtils.joinStr(list, "")
    }

    /** 地王值：取日干对应行中的第五个地支 */
    fun getDiWangZhi(dayGanIndex: Int): String {
        require(dayGanIndex in 0 until 10)
        // Each row starts at the branch getChangShengZhi gives for that stem and steps one branch
        // per column. It steps forward for 甲丙戊庚壬 and backward for the others, so column 4 is four
        // branches on. Example: 甲 starts at 11, so column 4 is (11 + 4) % 12 = 3.
        val table = arrayOf(
            intArrayOf(11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10),         // 甲
            intArrayOf(6, 5, 4, 3, 2, 1, 0, 11, 10, 9, 8, 7),        // 乙
            intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1),        // 丙
            intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 10),        // 丁
            intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1),        // 戊
            intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 10),        // 己
            intArrayOf(5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3, 4),        // 庚
            intArrayOf(0, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1),        // 辛
            intArrayOf(8, 9, 10, 11, 0, 1, 2, 3, 4, 5, 6, 7),        // 壬
            intArrayOf(3, 2, 1, 0, 11, 10, 9, 8, 7, 6, 5, 4)         // 癸
        )

        val index = table[dayGanIndex][4]  // 取第五个地支
        return Lunar.DATA_ZHI[index]
    }

    /**
     * 四击时
     */
    fun getFourJiShi(almanacData: AlmanacData): String {
        var jieqi = almanacData.jieqi

        // 如果没有节气信息，计算当前日期的节气
        if (jieqi == -1) {
            // Uses the same previous-term fallback as getQiMenShiJu.
            jieqi = (FestivalHelper.getNextSolarTerms(almanacData, false).jieqi + 23) % 24
        }

        // Terms pair up from 3 onward, and the three strings repeat every six terms. 23 with 0,
        // and 1 with 2, continue the same cycle; an index outside 0–23 gives "-".
        return when {
            (jieqi in 3..4) -> "卯午酉子"
            (jieqi in 5..6) -> "寅巳申亥"
            (jieqi in 7..8) -> "丑辰未戌"
            (jieqi in 9..10) -> "卯午酉子"
            (jieqi in 11..12) -> "寅巳申亥"
            (jieqi in 13..14) -> "丑辰未戌"
            (jieqi in 15..16) -> "卯午酉子"
            (jieqi in 17..18) -> "寅巳申亥"
            (jieqi in 19..20) -> "丑辰未戌"
            (jieqi in 21..22) -> "卯午酉子"
            (jieqi == 23 || jieqi == 0) -> "卯午酉子"
            (jieqi == 1 || jieqi == 2) -> "丑辰未戌"
            else -> "-"
        }
    }

    /** 福神方位（按天干） */
    fun getFuShenDirection(gan: Int): String {
        return when (gan) {
            0, 5 -> "正北"    // 甲、己 福神在正北
            1, 6 -> "西南"    // 乙、庚 福神在西南
            2, 7 -> "西北"    // 丙、辛 福神在西北
            3, 8 -> "正南"    // 丁、壬 福神在正南
            4, 9 -> "东北"    // 戊、癸 福神在东北
            else -> ""
        }
    }

    /** 伏星 */
    fun getFuXing(almanacData: AlmanacData): String {
        val cyclicalTimesArray = AlmanacDataFactory.getCyclicalTimesArray(
            almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay
        )!!
        // Hour list again excludes its last entry.
        val lists = cyclicalTimesArray.slice(0..cyclicalTimesArray.size - 2)
        // Picks the branch index the hours must carry. For stems 2–9 it is 12 minus the stem; stem
        // 0 gives 2, and stem 1 gives both 1 and 11.
        val start = when (almanacData.cyclicalDay % 10) {
            0 -> listOf(2)
            1 -> listOf(1, 11)
            2 -> listOf(10)
            3 -> listOf(9)
            4 -> listOf(8)
            5 -> listOf(7)
            6 -> listOf(6)
            7 -> listOf(5)
            8 -> listOf(4)
            9 -> listOf(3)
            else -> emptyList()
        }
        // Reads the second character of each hour string as its branch and looks it up in
        // DATA_ZHI; a character that is not found gives -1 and never matches.
        val data = lists.filter { start.contains(Lunar.DATA_ZHI.indexOf(it[1].toString())) }
        return StringUtils.joinStr(data, "")
    }

    /**
     * 贵人登天 暗贵
     */
    fun getGuiRenDengTian(almanacData: AlmanacData): String {
        val gan = almanacData.cyclicalDay % 10
        // Falls back to the previous term when the day carries none, as in getQiMenShiJu.
        val jieqi = almanacData.jieqi.let {
            if (it == -1) (FestivalHelper.getNextSolarTerms(almanacData, false).jieqi + 23) % 24 else it
        }
        var yangBase = 8; var yinBase = 7; var yangZhi = 7; var yinZhi = 8
        // Each stem picks a base pair identical to the pair getGuiShenHours returns for the same
        // stem.
        when (gan) {
            0, 4 -> { yangBase = 7; yinBase = 1 }
            1 -> { yangBase = 8; yinBase = 0 }
            2 -> { yangBase = 9; yinBase = 11 }
            3 -> { yangBase = 11; yinBase = 9 }
            5 -> { yangBase = 0; yinBase = 8 }
            6 -> { yangBase = 1; yinBase = 7 }
            7 -> { yangBase = 2; yinBase = 6 }
            8 -> { yangBase = 3; yinBase = 5 }
            9 -> { yangBase = 5; yinBase = 3 }
            else -> { yangBase = 0; yinBase = 0 }
        }
        // These values are replaced by every branch of the following when, so they never reach the
        // result.
        yangZhi = 11 - yangBase
        yinZhi = 11 - yinBase
        // The offset falls by one for each pair of terms, from 22 at terms 3–4 down to 11 at terms
        // 1–2. With bases in 0–11 the difference stays in 0–22, and % 12 wraps it. Example: stem 0
        // at term 3 gives 22 - 7 = 15, so branch 3, and 22 - 1 = 21, so branch 9.
        when (jieqi) {
            in 3..4 -> { yangZhi = 22 - yangBase; yinZhi = 22 - yinBase }
            in 5..6 -> { yangZhi = 21 - yangBase; yinZhi = 21 - yinBase }
            in 7..8 -> { yangZhi = 20 - yangBase; yinZhi = 20 - yinBase }
            in 9..10 -> { yangZhi = 19 - yangBase; yinZhi = 19 - yinBase }
            in 11..12 -> { yangZhi = 18 - yangBase; yinZhi = 18 - yinBase }
            in 13..14 -> { yangZhi = 17 - yangBase; yinZhi = 17 - yinBase }
            in 15..16 -> { yangZhi = 16 - yangBase; yinZhi = 16 - yinBase }
            in 17..18 -> { yangZhi = 15 - yangBase; yinZhi = 15 - yinBase }
            in 19..20 -> { yangZhi = 14 - yangBase; yinZhi = 14 - yinBase }
            in 21..22 -> { yangZhi = 13 - yangBase; yinZhi = 13 - yinBase }
            23, 0 -> { yangZhi = 12 - yangBase; yinZhi = 12 - yinBase }
            1, 2 -> { yangZhi = 11 - yangBase; yinZhi = 11 - yinBase }
            else -> { yangZhi = 0; yinZhi = 0 }
        }
        val yangText = Lunar.DATA_ZHI[yangZhi % 12]
        val yinText = Lunar.DATA_ZHI[yinZhi % 12]
        // Both branch characters are placed into one string, and translate() is applied to the
        // whole string.
        return "阳${yangText} 阴${yinText}".translate()
    }

    /** 贵神时：返回两个地支 */
    fun getGuiShenHours(dayGanIndex: Int): String {
        // Each stem maps to two branch indices, concatenated first then second; an index outside
        // 0–9 yields branch 0 twice.
        val (firstZhi, secondZhi) = when (dayGanIndex) {
            0, 4 -> 7 to 1
            1     -> 8 to 0
            2     -> 9 to 11
            3     -> 11 to 9
            5     -> 0 to 8
            6     -> 1 to 7
            7     -> 2 to 6
            8     -> 3 to 5
            9     -> 5 to 3
            else  -> 0 to 0
        }
        return DATA_ZHI[firstZhi] + DATA_ZHI[secondZhi]
    }

    /** 害 */
    fun getHai(zhi: Int): String {
        // Pairs each branch with (19 - zhi) % 12, so each pair sums to 7 or 19: 0 goes with 7, and
        // 8 with 11. Out-of-range input gives an empty string.
        return when (zhi) {
            0 -> DATA_ZHI[7]
            1 -> DATA_ZHI[6]
            2 -> DATA_ZHI[5]
            3 -> DATA_ZHI[4]
            4 -> DATA_ZHI[3]
            5 -> DATA_ZHI[2]
            6 -> DATA_ZHI[1]
            7 -> DATA_ZHI[0]
            8 -> DATA_ZHI[11]
            9 -> DATA_ZHI[10]
            10 -> DATA_ZHI[9]
            11 -> DATA_ZHI[8]
            else -> ""
        }
    }

    /** 劫煞 */
    fun getJieSha(zhi: Int): String {
        // Grouped by branch index modulo 4, so branches four apart share a result.
        return when (zhi) {
            0, 4, 8 -> "巳"
            1, 5, 9 -> "寅"
            2, 6, 10 -> "亥"
            3, 7, 11 -> "申"
            else -> "-"
        }
    }

    /** 雷兵 */
    fun getLeiBing(almanacData: AlmanacData): String {
        val cyclicalTimesArray = AlmanacDataFactory.getCyclicalTimesArray(
            almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay
        )!!
        // Same hour filter as getDiBing, keyed on a different stem character.
        val list = cyclicalTimesArray.slice(0..cyclicalTimesArray.size - 2).filter { it.contains("戊") }
        return StringUtils.joinStr(list, "")
    }

    /** 六合 */
    fun getLiuHe(dayZhiIndex: Int): String {
        require(dayZhiIndex in 0..11) { "地支下标必须为 0–11" }
        // The partner index b satisfies a + b ≡ 1 (mod 12): 0 pairs with 1, 2 with 11, and 6 with
        // 7.
        val result = (13 - dayZhiIndex) % 12
        return Lunar.DATA_ZHI[result]
    }

    /** 路空 */
    fun getLuKong(almanacData: AlmanacData): String {
        val gan = almanacData.cyclicalDay % 10
        val cyclicalTimesArray = AlmanacDataFactory.getCyclicalTimesArray(
            almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay
        )!!
        val cycles = cyclicalTimesArray.slice(0..cyclicalTimesArray.size - 2)
        // Each stem pair gets two consecutive branch indices, stepping down by two as the stem
        // pair advances.
        val zhiList = when (gan) {
            0, 5 -> listOf(8, 9)
            1, 6 -> listOf(6, 7)
            2, 7 -> listOf(4, 5)
            3, 8 -> listOf(2, 3)
            4, 9 -> listOf(0, 1)
            else -> emptyList()
        }
        // An hour qualifies by its branch or by a 壬 or 癸 stem. distinct() drops repeated strings,
        // and unlike the other hour filters the result is space-separated.
        return StringUtils.joinStr(
            cycles.filter { zhiList.contains(Lunar.DATA_ZHI.indexOf(it[1].toString())) || it[0].toString() == "壬" || it[0].toString() == "癸" }.distinct(),
            " "
        )
    }

    /** 破 */
    fun getPo(zhi: Int): String {
        // Returns the opposite branch, six steps away: 0 gives 6, and 9 gives 3. Only inputs 0–11
        // land inside DATA_ZHI.
        val target = if (zhi >= 6) zhi - 6 else zhi + 6
        return Lunar.DATA_ZHI[target]
    }

    /** 奇门时局 */
    fun getQiMenShiJu(almanacData: AlmanacData): String {
        var jieqi = almanacData.jieqi
        if (jieqi == -1) {
            // When the day is not itself a term day (-1), the term in effect is the next term's
            // index minus one. If the next term's index is 0, this wraps round to 23.
            jieqi = (FestivalHelper.getNextSolarTerms(almanacData, false).jieqi + 23) % 24
        }

        // The initial value is replaced by the lookup below.
        var juNumber = 1
        val cyclicalDay = almanacData.cyclicalDay

        // Stem and branch come from the same day number, so getCycleGroup in effect works from
        // cyclicalDay modulo 60.
        val heavenlyStem = cyclicalDay % 10
        val earthlyBranch = cyclicalDay % 12

        // Terms 23 and 0–10 count as yang, and 11–22 as yin, matching the key sets of the two
        // tables.
        val isYangJu = jieqi >= 23 || jieqi <= 10

        val cycleGroup = getCycleGroup(heavenlyStem, earthlyBranch)

        // The group 0–2 picks one of the three numbers. A term with no table entry falls back to 1
        // for yang and 9 for yin. Example: term 5 on day 17 gives group 0, so YANG_JU_TABLE[5][0]
        // = 3.
        juNumber = if (isYangJu) {
            val yangJuMap = YANG_JU_TABLE[jieqi]
            if (yangJuMap != null) yangJuMap[cycleGroup] else 1
        } else {
            val yinJuMap = YIN_JU_TABLE[jieqi]
            if (yinJuMap != null) yinJuMap[cycleGroup] else 9
        }

        // The number is turned into Chinese numerals before the yin/yang prefix and translate()
        // are applied.
        val juNum = ChineseNumberUtils.numberToChinese(juNumber)

        return if (isYangJu) "阳${juNum}".translate() else "阴${juNum}".translate()
    }

    /** 日害（按日支） */
    fun getRiHai(huangLi: HuangLi): String {
        // 获取日支（0 ～ 11）
        var dizhiIndex = huangLi.cyclicalDay % 12
        dizhiIndex %= 12
        return getHai(dizhiIndex)
    }

    /** 日破 */
    fun getRiPo(huangLi: HuangLi): String {
        // Takes the day branch and hands it to getPo for the opposite branch.
        val dayZhi = huangLi.cyclicalDay % 12
        return getPo(dayZhi)
    }

    /** 日刑（以地支计） */
    fun getRiXing(huangLi: HuangLi): String {
        val dayDiZhi = huangLi.cyclicalDay % 12
        return getXing(dayDiZhi)
    }

    /** 三合 */
    fun getSanHe(dayZhiIndex: Int): String {
        // Rejects indices outside 0–11 with IllegalArgumentException; every valid index lies in
        // exactly one group, so error() is not reached for them.
        require(dayZhiIndex in 0..11) { "地支下标必须为 0–11" }
        // 将地支分组为三合局
        val sanHeGroups = listOf(
            listOf(8, 0, 4),   // 申子辰
            listOf(11, 3, 7),  // 亥卯未
            listOf(2, 6, 10),  // 寅午戌
            listOf(5, 9, 1)    // 巳酉丑
        )

        val group = sanHeGroups.firstOrNull { dayZhiIndex in it } ?: error("地支 $dayZhiIndex 不属于任何三合局")

        // Returns the two other members in group order. Example: 0 falls in [8, 0, 4], leaving 8
        // then 4.
        val others = group.filterNot { it == dayZhiIndex }
        return others.joinToString("") { zhiSymbol(it) }
    }

    /** 天兵 */
    fun getTianBing(almanacData: AlmanacData): String {
        val cyclicalTimesArray = AlmanacDataFactory.getCyclicalTimesArray(
            almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay
        )!!
        val list = cyclicalTimesArray.slice(0..cyclicalTimesArray.size - 2).filter { it.contains("丙") }
        return StringUtils.joinStr(list, "")
    }

    /** 天道方向（以月支计） */
    fun getTianDao(monthZhi: Int): String {
        // Any month branch outside 0–11 gives "-".
        return if (monthZhi in 0..11) {
            when (monthZhi) {
                0 -> "东南"
                1, 5 -> "西"
                2, 10 -> "南"
                3 -> "西南"
                4, 8 -> "北"
                6 -> "西北"
                7, 11 -> "东"
                9 -> "东北"
                else -> "-"
            }
        } else {
            "-"
        }
    }

    /** 天德 */
    fun getTianDe(monthZhi: Int): String {
        // Results mix stem and branch characters, and getTianDeHe maps whichever one is returned.
        return when (monthZhi) {
            0 -> "巳"
            1 -> "庚"
            2 -> "丁"
            3 -> "申"
            4 -> "壬"
            5 -> "辛"
            6 -> "亥"
            7 -> "甲"
            8 -> "癸"
            9 -> "寅"
            10 -> "丙"
            11 -> "乙"
            else -> "-"
        }
    }

    /** 天德合 */
    fun getTianDeHe(monthZhi: Int): String {
        // Looks up the partner of getTianDe's character. An out-of-range month gets "-" from
        // getTianDe and "-" again here.
        return when (getTianDe(monthZhi)) {
            "丁" -> "壬"
            "丙" -> "辛"
            "乙" -> "庚"
            "亥" -> "寅"
            "壬" -> "丁"
            "寅" -> "亥"
            "己" -> "甲"
            "庚" -> "乙"
            "戊" -> "癸"
            "甲" -> "己"
            "申" -> "巳"
            "巳" -> "申"
            "癸" -> "戊"
            "辛" -> "丙"
            else -> "-"
        }
    }

    /**
     * 天官贵人
     */
    fun getTianGuanGuiRen(almanacData: AlmanacData): String {
        // Stems 8 and 9 return two branch characters; the other stems return one.
        return when (almanacData.cyclicalDay % 10) {
            0 -> "酉"
            1 -> "申"
            2 -> "子"
            3 -> "亥"
            4 -> "卯"
            5 -> "寅"
            6 -> "午"
            7 -> "巳"
            8 -> "丑未"
            9 -> "辰戌"
            else -> ""
        }
    }

    /** 五不遇时 */
    fun getWuBuYuHour(almanacData: AlmanacData): String {
        // Maps the day stem to one stem character. An out-of-range value gives an empty string,
        // which never equals an hour's first character.
        val dayGan = when (almanacData.cyclicalDay % 10) {
            0 -> "庚"
            1 -> "辛"
            2 -> "壬"
            3 -> "癸"
            4 -> "甲"
            5 -> "乙"
            6 -> "丙"
            7 -> "丁"
            8 -> "戊"
            9 -> "己"
            else -> ""
        }
        val result = ArrayList<String>()
        val cyclicalTimesArray = AlmanacDataFactory.getCyclicalTimesArray(
            almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay
        )!!
        // Scans every hour except the last and keeps those whose first character is that stem.
        for (hour in cyclicalTimesArray.slice(0..cyclicalTimesArray.size - 2)) {
            if (hour[0].toString() == dayGan) result.add(hour)
        }
        return StringUtils.joinStr(result, "")
    }

    /**
     * 五合：返回与日干相合的天干
     */
    fun getWuHe(dayGanIndex: Int): String {
        // Stems five apart pair with each other; outside 0–9 the method throws
        // IllegalStateException instead of returning a placeholder.
        return when (dayGanIndex) {
            0 -> "己"
            1 -> "庚"
            2 -> "辛"
            3 -> "壬"
            4 -> "癸"
            5 -> "甲"
            6 -> "乙"
            7 -> "丙"
            8 -> "丁"
            9 -> "戊"
            else -> throw IllegalStateException("逻辑错误：日干索引超出预期范围")
        }
    }

    /** 喜神方位（以天干计） */
    fun getXiShenDirection(gan: Int): String {
        // Stems five apart share a direction, and unknown values give an empty string.
        return when (gan) {
            0, 5 -> "东北"
            1, 6 -> "西北"
            2, 7 -> "西南"
            3, 8 -> "正南"
            4, 9 -> "东南"
            else -> ""
        }
    }

    /** 获取喜神时辰干支字符串，如“丙寅” */
    fun getXiShenHour(dayGanIndex: Int): String {
        // Only dayGanIndex % 5 is used, so values of 10 and above wrap. A negative value gives a
        // negative remainder, which hits the -1 case and returns an empty string.
        val index = when (dayGanIndex % 5) {
            0 -> 2      // 甲、己日喜神在寅（索引2）
            1 -> 10     // 乙、庚日喜神在戌（索引10）
            2 -> 8      // 丙、辛日喜神在申（索引8）
            3 -> 6      // 丁、壬日喜神在午（索引6）
            4 -> 4      // 戊、癸日喜神在辰（索引4）
            else -> -1
        }
        if (index == -1) return ""
        val hourGan = DATA_GAN[2]      // 时干固定为“丙”
        val hourZhi = DATA_ZHI[index]
        return "$hourGan$hourZhi"
    }

    /** 刑（以地支计） */
    fun getXing(zhi: Int): String {
        // Branches 4, 6, 9 and 11 return their own character, while 5 and 10 return two
        // characters. Input outside 0–11 gives an empty string.
        return when (zhi) {
            0 -> "卯"
            1, 7 -> "戌"
            2, 8 -> "巳"
            3 -> "子"
            5 -> "寅申"
            4, 6, 9, 11 -> DATA_ZHI[zhi]
            10 -> "丑未"
            else -> ""
        }
    }

    /**
     * 根据日期获取旬空
     */
    fun getXunKong(context: Context, almanacData: AlmanacData): String {
        // Stem index of the day, 0–9.
        val cyclicalDay = almanacData.cyclicalDay % 10
        val calendar = Calendar.getInstance()
        // Copies only the timestamp into a new Calendar, so the adds below leave almanacData.solar
        // unchanged.
        calendar.timeInMillis = almanacData.solar.timeInMillis

        // 取本旬之后的两天，其地支即为旬空
        calendar.add(Calendar.DATE, 10 - cyclicalDay)
        // Adding 10 minus the stem lands on the first day of the next ten-day run, whose stem
        // index is 0; for example, stem 3 moves 7 days ahead. The same Calendar is then advanced
        // one more day, so this fetch has to come before that add.
        val huangLi = AlmanacDataProvider.getFullData(context, calendar)
        calendar.add(Calendar.DATE, 1)
        val huangLi2 = AlmanacDataProvider.getFullData(context, calendar)
        val parent = Lunar.getCyclicalString(huangLi.cyclicalDay)
        val son = Lunar.getCyclicalString(huangLi2.cyclicalDay)
        // Index 1 of each cyclical string is its branch character; the two are joined in date
        // order.
        return parent[1].toString() + son[1].toString()
    }

    /** 驿马 */
    fun getYiMaZhi(dayZhiIndex: Int): String {
        // Grouped by index modulo 4; input outside 0–11 throws IllegalStateException.
        val ma = when (dayZhiIndex) {
            // "申子辰" 组 -> 寅（索引 2）
            0, 4, 8 -> 2
            1, 5, 9 -> 11 // "巳酉丑" 组 -> 亥（索引 11）
            2, 6, 10 -> 8   // "寅午戌" 组 -> 申（索引 8）
            3, 7, 11 -> 5   // "亥卯未" 组 -> 巳（索引 5）
            else -> throw IllegalStateException("逻辑错误：地支 $dayZhiIndex 未被任何三合局覆盖")
        }
        return Lunar.DATA_ZHI[ma]
    }

    /** 月德（按地支） */
    fun getYueDe(zhi: Int): String {
        return when (zhi) {
            0, 4, 8 -> "壬"   // 申子辰 -> 壬
            1, 5, 9 -> "庚"   // 巳酉丑 -> 庚
            2, 6, 10 -> "丙"  // 寅午戌 -> 丙
            3, 7, 11 -> "甲"  // 亥卯未 -> 甲
            else -> "-"
        }
    }

    /** 月德合 */
    fun getYueDeHe(zhi: Int): String {
        // getYueDe returns only 壬, 庚, 丙 or 甲, so the results are 丁, 乙, 辛 or 己, with "-" for an
        // invalid branch.
        return when (getYueDe(zhi)) {
            "丁" -> "壬"  // 丁合壬
            "丙" -> "辛"  // 丙合辛
            "乙" -> "庚"  // 乙合庚
            "壬" -> "丁"
            "己" -> "甲"
            "庚" -> "乙"
            "戊" -> "癸"
            "甲" -> "己"
            "癸" -> "戊"
            "辛" -> "丙"
            else -> "-"
        }
    }

    /** 月将（按节气） */
    fun getYueJiang(almanacData: AlmanacData): String {
        var jieqi = almanacData.jieqi
        // 如果没有节气信息，计算当前日期的节气
        if (jieqi == -1) {
            jieqi = (FestivalHelper.getNextSolarTerms(almanacData, false).jieqi + 23) % 24
        }
        // Each pair of terms moves the result back one branch. 23 with 0, and 1 with 2, close the
        // cycle, and an unknown term gives "-".
        return when {
            jieqi in 3..4 -> "亥"
            jieqi in 5..6 -> "戌"
            jieqi in 7..8 -> "酉"
            jieqi in 9..10 -> "申"
            jieqi in 11..12 -> "未"
            jieqi in 13..14 -> "午"
            jieqi in 15..16 -> "巳"
            jieqi in 17..18 -> "辰"
            jieqi in 19..20 -> "卯"
            jieqi in 21..22 -> "寅"
            jieqi == 23 || jieqi == 0 -> "丑"
            jieqi == 1 || jieqi == 2 -> "子"
            else -> "-"
        }
    }

    /** 月空 */
    fun getYueKong(zhi: Int): String {
        // Branches four apart share a stem. Anything else throws IllegalArgumentException from
        // require, so the cast is never reached.
        return when (zhi) {
            0, 4, 8 -> "丙" // 申子辰月空丙
            1, 5, 9 -> "甲" // 巳酉丑月空甲
            2, 6, 10 -> "壬" // 寅午戌月空壬
            3, 7, 11 -> "庚" // 亥卯未月空庚
            else -> require(false) { "地支无效（应为0-11）" } as String
        }
    }

    /** 月煞（按月支） */
    fun getYueSha(monthZhi: Int): String {
        // Grouped by index modulo 4; anything outside 0–11 gives "-".
        return when (monthZhi) {
            0, 4, 8 -> "未"
            1, 5, 9 -> "辰"
            2, 6, 10 -> "丑"
            3, 7, 11 -> "戌"
            else -> "-"
        }
    }

    /** 月厌（按地支） */
    fun getYueYan(zhi: Int): String {
        // Returns the branch at (12 - zhi) % 12 as a literal. Invalid input throws, as in
        // getYueKong.
        return when (zhi) {
            0 -> "子"
            1 -> "亥"
            2 -> "戌"
            3 -> "酉"
            4 -> "申"
            5 -> "未"
            6 -> "午"
            7 -> "巳"
            8 -> "辰"
            9 -> "卯"
            10 -> "寅"
            11 -> "丑"
            else -> require(false) { "地支无效（应为0-11）" } as String
        }
    }

    /** 灾煞 */
    fun getZaiSha(zhi: Int): String {
        // Grouped by index modulo 4; invalid input gives "-".
        return when (zhi) {
            0, 4, 8 -> "午"
            1, 5, 9 -> "卯"
            2, 6, 10 -> "子"
            3, 7, 11 -> "酉"
            else -> "-"
        }
    }

}
