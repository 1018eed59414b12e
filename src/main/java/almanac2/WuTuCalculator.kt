/*
 * Derives the 乌兔 day star and palace for a solar date, plus the hour star and the sun and moon
 * hours from a lunar date. The day path zeroes the time, steps back to lunar day 1, then back
 * again to a day whose cyclicalDay remainder by 12 is 3. That day's stem picks table A or B, the
 * gap in days picks the starting trigram, and the lunar day minus one walks through the nine
 * palaces, forwards or in reverse depending on the month-start stem. Star and palace share one
 * index, so starNames and trigramNames must stay aligned.
 */
package almanac2

import almanac.calendar.DateUtils
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar
import kotlin.math.abs

/**
 * 乌兔日/时计算器
 */
object WuTuCalculator {

    // 日干索引集合：用于选择起卦方案（A/B）以及排星方向（顺/逆）
    private val excludedIndices = setOf(0, 3, 4, 5, 8, 9)
    
    /** 九宫方位 */
    private val trigramNames = arrayOf("坎", "坤", "震", "巽", "中", "乾", "兑", "艮", "离")
    
    /** 星宿名称 */
    private val starNames = arrayOf("水星", "太阴", "木星", "计都", "土星", "罗睺", "金星", "太阳", "火星")
    
    /** 星宿简称 */
    private val simpleStarNames = arrayOf("水", "月", "木", "计", "土", "罗", "金", "日", "火")
    
    /** 起卦方案A，按偏移天数对 12 取模索引 */
    private val trigramsRuleA = arrayOf(
        "坎",
        "艮",
        "艮",
        "震",
        "巽",
        "巽",
        "离",
        "坤",
        "坤",
        "兑",
        "乾",
        "乾"
    )
    
    /** 起卦方案B，按偏移天数对 12 取模索引 */
    private val trigramsRuleB = arrayOf(
        "坎",
        "乾",
        "乾",
        "兑",
        "坤",
        "坤",
        "离",
        "巽",
        "巽",
        "震",
        "艮",
        "艮"
    )

    /**
     * 回退到不晚于该日、且 cyclicalDay % 12 为 3 的日期
     */
    private fun shiftToRuleDay(calendar: Calendar): Calendar {
        val dayCalendar = LunarConverter.solarToLundar(calendar)
        val cyclicalDay = dayCalendar.cyclicalDay
        val diZhiIndex = cyclicalDay % 12
        val newDate = Calendar.getInstance()
        // The shift is applied to a fresh copy, so the calendar passed in is left unchanged.
        newDate.timeInMillis = calendar.timeInMillis
        
        // The step back is 0 to 11 days: branch 5 moves back 2 and branch 1 moves back 10, both
        // landing on branch 3.
        if (diZhiIndex >= 3) {
            // 回退到本轮索引为 3 的日子
            val offset = diZhiIndex - 3
            newDate.add(Calendar.DAY_OF_MONTH, -offset)
        } else {
            // 回退到上一轮索引为 3 的日子
            val offset = diZhiIndex + 9
            newDate.add(Calendar.DAY_OF_MONTH, -offset)
        }
        
        return newDate
    }

    /**
     * 偏移到该农历月的初一
     */
    private fun shiftToLunarMonthStart(calendar: Calendar): Calendar {
        val druiKalendar = LunarConverter.solarToLundar(calendar)
        val luRiZhong = druiKalendar.lunarDay
        val truKalendar = Calendar.getInstance()
        truKalendar.timeInMillis = calendar.timeInMillis
        // Example: lunar day 15 moves back 14 days to lunar day 1.
        truKalendar.add(Calendar.DAY_OF_MONTH, -luRiZhong + 1)
        return truKalendar
    }

    /**
     * 获取九星数组
     */
    fun getGongStarArray(): Array<String> = starNames

    /**
     * 获取九星简称数组
     */
    fun getGongStarSimpleArray(): Array<String> = simpleStarNames

    /**
     * 获取乌兔日完整描述
     *
     * @param calendar 公历日期
     * @return 乌兔日描述，格式如 "乌兔日\n水星\n(坎宫)"
     */
    fun getWuTuDay(calendar: Calendar): String {
        // These sets change the caller's calendar in place.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        
        val yueShoushuaiRi = shiftToLunarMonthStart(calendar)
        val gouYueRi = shiftToRuleDay(yueShoushuaiRi)
        
        val monthDateNum = LunarConverter.solarToLundar(yueShoushuaiRi).cyclicalDay % 10
        val newMoonDateNum = LunarConverter.solarToLundar(gouYueRi).cyclicalDay % 10
        // The rule day's stem chooses the trigram table, while the month start's stem
        // (monthDateNum) chooses the walking direction below.
        val isRuleA = excludedIndices.contains(newMoonDateNum)
        val offsetDays = abs(DateUtils.offsetDays(yueShoushuaiRi, gouYueRi))
        val starOffset = (LunarConverter.solarToLundar(calendar).lunarDay - 1)
        val slotIndex = offsetDays % 12
        // Both tables have twelve slots, and the absolute offset taken modulo 12 always falls
        // inside them.
        val trigram = if (isRuleA) trigramsRuleA[slotIndex] else trigramsRuleB[slotIndex]
        val starName: String
        val trigramName: String
        
        // Both orders keep star and palace at one index. Example: trigram 坎 on lunar day 3 gives
        // index 2 forwards, 木星 in 震; reversed, 坎 sits at 8 and (8+2)%9 is 1, giving 太阳 in 艮.
        if (excludedIndices.contains(monthDateNum)) {
            val trigramIndex = trigramNames.indexOf(trigram)
            val starIndex = (trigramIndex + starOffset) % 9
            starName = starNames[starIndex]
            trigramName = trigramNames[starIndex]
        } else {
            val trigramIndex = trigramNames.reversedArray().indexOf(trigram)
            val starIndex = (trigramIndex + starOffset) % 9
            starName = starNames.reversedArray()[starIndex]
            trigramName = trigramNames.reversedArray()[starIndex]
        }
        
        return "乌兔日\n$starName\n(${trigramName}宫)"
    }

    /**
     * 获取乌兔日星宿名称
     *
     * @param calendar 公历日期
     * @return 星宿名称，如 "水星"
     */
    fun getWuTuDaySimple(calendar: Calendar): String {
        // Repeats getWuTuDay's steps but returns only the star, so any rule change must be made in
        // both.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        
        val yueShoushuaiRi = shiftToLunarMonthStart(calendar)
        val gouYueRi = shiftToRuleDay(yueShoushuaiRi)
        
        val monthDateNum = LunarConverter.solarToLundar(yueShoushuaiRi).cyclicalDay % 10
        val newMoonDateNum = LunarConverter.solarToLundar(gouYueRi).cyclicalDay % 10
        val isRuleA = excludedIndices.contains(newMoonDateNum)
        val offsetDays = abs(DateUtils.offsetDays(yueShoushuaiRi, gouYueRi))
        val starOffset = (LunarConverter.solarToLundar(calendar).lunarDay - 1)
        val slotIndex = offsetDays % 12
        val trigram = if (isRuleA) trigramsRuleA[slotIndex] else trigramsRuleB[slotIndex]
        
        return if (excludedIndices.contains(monthDateNum)) {
            val trigramIndex = trigramNames.indexOf(trigram)
            val starIndex = (trigramIndex + starOffset) % 9
            starNames[starIndex]
        } else {
            val trigramIndex = trigramNames.reversedArray().indexOf(trigram)
            val starIndex = (trigramIndex + starOffset) % 9
            starNames.reversedArray()[starIndex]
        }
    }

    /**
     * 获取乌兔时完整描述
     *
     * @param lunar 农历日期
     * @return 乌兔时描述，格式如 "乌兔时\n水星\n(坎宫)"
     */
    fun getWuTuHour(lunar: Lunar): String {
        val starIndex = getWuTuHourStarIndex(lunar)
        // Star and palace are read at the same index in forward order.
        return "乌兔时\n${starNames[starIndex]}\n(${trigramNames[starIndex]}宫)"
    }

    /**
     * 获取乌兔时星宿名称
     *
     * @param lunar 农历日期
     * @return 星宿名称
     */
    fun getWuTuHourStar(lunar: Lunar): String {
        return starNames[getWuTuHourStarIndex(lunar)]
    }
    
    /**
     * 获取乌兔时星宿索引，由日干索引与时辰索引推算
     * 
     * @param lunar 农历日期
     * @return 星宿索引 (0-8对应水月木计土罗金日火，便于 starNames 查询)
     */
    fun getWuTuHourStarIndex(lunar: Lunar): Int {
        // Only the hour branch is used; the day stem then chooses one of five formulas, each
        // giving a result from 0 to 8.
        val time = lunar.cyclicalTime % 12
        var lucky = 0

        when (lunar.cyclicalDay % 10) {
            0, 5 -> lucky = (time + 0) % 9
            1, 6 -> {
                // Example: branch 8 gives 6-8 = -2, so 15-8 = 7 is used instead, which is the same
                // value plus nine.
                lucky = (6 - time)
                if (lucky < 0) {
                    lucky = (15 - time)
                }
            }
            2, 7 -> {
                lucky = (2 - time)
                if (lucky < 0) {
                    lucky = (11 - time)
                }
            }
            3, 8 -> {
                lucky = (8 + time) % 9
                // A zero remainder, reached at hour branch 1, is replaced with 8, so this case
                // never yields 0.
                if (lucky == 0) {
                    lucky = 8
                }
            }
            else -> lucky = (4 + time) % 9
        }

        return lucky
    }

    /**
     * 获取乌兔月时（按日干索引）
     *
     * @param lunar 农历日期
     * @return 地支名称
     */
    fun getWuTuMoonHour(lunar: Lunar): String {
        // The else branch is reached only for remainders outside 0..9, as a negative cyclicalDay
        // would give.
        return when (lunar.cyclicalDay % 10) {
            0, 2, 5, 7 -> "丑戌"
            1, 6 -> "巳"
            3, 8 -> "寅亥"
            4, 9 -> "午"
            else -> ""
        }
    }

    /**
     * 获取乌兔日时（按日干索引）
     *
     * @param lunar 农历日期
     * @return 地支名称
     */
    fun getWuTuSunHour(lunar: Lunar): String {
        // The final branch covers stems 4 and 9.
        return when (lunar.cyclicalDay % 10) {
            0, 5 -> "未"
            1, 3, 6, 8 -> "申"
            2, 7 -> "辰"
            else -> "卯"
        }
    }
    
    /**
     * 判断是否为吉星
     *
     * @param star 星宿名称
     * @return 是否为吉星
     */
    fun isJiXing(star: String): Boolean {
        // Only full star names match; short names such as 水 from getGongStarSimpleArray return
        // false.
        val jiXing = arrayOf("水星", "太阴", "木星", "金星", "太阳")
        return star in jiXing
    }
}
