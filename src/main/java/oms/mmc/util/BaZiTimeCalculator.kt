/*
 * Finds the moments between 1900 and 2099 whose four pillars match the given stems and branches,
 * using the Lunar and LunarConverter routines. getBaZiTimeList drives the search.
 * getYearListByYearGanZhi supplies the Lichun timestamp of each matching year, and getMonthPairs
 * checks that the month pillar can occur under that year stem. Each candidate year is then scanned
 * day by day inside the month's solar-term window for a matching day pillar and then a matching
 * hour pillar. getDzSelectOptions stands apart and lists the branches selectable for a stem, and
 * the object keeps no state between calls.
 */
package oms.mmc.util

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter

/**
 * 八字时辰计算工具类
 * 用于根据输入的四柱（八字）计算合适的时辰
 */
object BaZiTimeCalculator {
    // 天干序数（用于计算月份的天干）
    private val TIAN_GAN = arrayListOf("甲", "乙", "丙", "丁", "戊","己","庚","辛","壬","癸")

    // 地支序数
    private val DI_ZHI = arrayListOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

    // 最小年份
    private val MIN_YEAR = 1900

    // 最大年份
    private val MAX_YEAR = 2100

    /**
     * 获取八字时辰列表
     *
     * @param yearGan 年干
     * @param yearZhi 年支
     * @param monthGan 月干
     * @param monthZhi 月支
     * @param dayGan 日干
     * @param dayZhi 日支
     * @param hourGan 时干
     * @param hourZhi 时支
     * @return 合适的时辰时间戳列表
     */
    fun getBaZiTimeList(
        context: Context,
        yearGan: String, yearZhi: String,
        monthGan: String, monthZhi: String,
        dayGan: String, dayZhi: String,
        hourGan: String, hourZhi: String
    ): MutableList<Long> {


        val recordList = mutableListOf<Long>()
        //年柱时间点
        val yearTimeList = getYearListByYearGanZhi(context, yearGan, yearZhi)
        // With no matching year in 1900–2099, the search ends here with an empty list.
        if (yearTimeList.isEmpty()) return recordList
        //月柱天干地支
        val monthList = getMonthPairs(yearGan).map { "" + it.first + it.second }
        //判断月柱是否包含
        if (!monthList.contains(monthGan + monthZhi)) return recordList
        //月支对应的索引
        val monthZhiIdx = DI_ZHI.indexOf(monthZhi)
        //节气位置
        val jieqiIdx = if (monthZhiIdx - 2 < 0) monthZhiIdx + 10 else monthZhiIdx - 2
        val yearSDF = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        for (yearMS in yearTimeList) {
            val jieqiList = mutableListOf<Calendar>()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = yearMS
            // The year is read from the Lichun timestamp, so each pass works within that year plus
            // the first term of the next.
            val year = calendar.get(Calendar.YEAR)
            //阳历年的所有节气
            for (i in 2..23 step 2) {
                jieqiList.add(Lunar.getSolarTermCalendar(year, i))
            }
            // Terms 2, 4, …, 22 fill slots 0–10 and this next-year term 0 fills slot 11, giving
            // twelve month-opening terms.
            jieqiList.add(Lunar.getSolarTermCalendar(year + 1, 0))
            //月支对应的节气时间 不包括节气当天
            val jieqiTime = jieqiList[jieqiIdx]
            val jcalendar = Calendar.getInstance()
            jcalendar.timeInMillis = jieqiTime.timeInMillis
            // The window ends at the following month's term; for slot 11 (丑) that is term 2 of
            // year + 1.
            val nextJieqi = if (jieqiIdx < 11) jieqiList[jieqiIdx + 1] else Lunar.getSolarTermCalendar(year + 1, 2)
            // Scans up to 31 days starting the day after the term; only times before the next term count.
            for (j in 0 until 31) {
                jcalendar.add(Calendar.DAY_OF_YEAR, 1)
                // Hour and minute are reset after each step, so every candidate day is tested from
                // 00:00 whatever time the term fell at.
                jcalendar.set(Calendar.HOUR_OF_DAY, 0)
                jcalendar.set(Calendar.MINUTE, 0)
                if (jcalendar.timeInMillis > nextJieqi.timeInMillis) break
                val lunar = LunarConverter.solarToLundar(jcalendar)
                //计算日柱
                val rizhu = Lunar.getLunarDayGanzhi(lunar)
                if (dayGan + dayZhi == rizhu) {
                    //计算时柱
                    for (k in 0 until 12) {
                        //十二时辰
                        val cyclicalTime = lunar.cyclicalTime + k
                        val lunarHourGanzhi = Lunar.getTianGanString(cyclicalTime) + DI_ZHI[k]
                        if (hourGan + hourZhi == lunarHourGanzhi) {
                            //计算时间
                            val zhihuanCal = Calendar.getInstance()
                            zhihuanCal.timeInMillis = jcalendar.timeInMillis
                            // Each double hour is stamped at its even clock hour: k = 0 (子) gives
                            // 00:00, k = 3 (卯) gives 06:00 and k = 11 (亥) gives 22:00.
                            zhihuanCal.set(Calendar.HOUR_OF_DAY, k * 2)
                            // Matches at or after the next term are dropped because they fall in
                            // the following month.
                            if (zhihuanCal.timeInMillis < nextJieqi.timeInMillis) recordList.add(zhihuanCal.timeInMillis)
                        }
                    }
                }
            }
        }

        // Logs the pillars and then every match, formatted with yearSDF, before returning.
        LogUtil.e(
            "Harlow",
            "四柱=====>$yearGan$yearZhi $monthGan$monthZhi $dayGan$dayZhi $hourGan$hourZhi   \n合适的时辰======="
        )
        for (item in recordList) {
            LogUtil.e("Harlow", yearSDF.format(item))
        }
        return recordList
    }

    /**
     * 获取月份的天干地支对
     */
    private fun getMonthPairs(yearGan: String): MutableList<Pair<String, String>> {
        val monthPairs = mutableListOf<Pair<String, String>>()
        //月干 (年干的索引+1)x2 算出寅月开头上的天干,加上月份就是月份地支的天干
        val yearGanIdx = TIAN_GAN.indexOf(yearGan)
        // Worked: 甲 (index 0) gives 2, so i = 1 yields r = 3, stem index 2 (丙) and branch 寅, i.e.
        // 丙寅. 己 (index 5) also gives 12 % 10 = 2, and 乙 gives 4, which starts at 戊寅.
        val startMonthGanIdx = ((yearGanIdx + 1) * 2) % 10
        //月支 寅月开始 不变
        var monthDizhi: String
        var r = 0
        for (i in 1..12) {
            r = (startMonthGanIdx + i) % 10//余数
            // r is one past the stem index; r = 0 wraps to 9 (癸).
            val idx = if (r - 1 < 0) r + 9 else r - 1
            // Branches run from 寅 (i = 1) to 亥 (i = 10), then wrap to 子 and 丑 for i = 11 and 12.
            val month = if (i + 1 < DI_ZHI.size) i + 1 else i + 1 - DI_ZHI.size
            monthDizhi = DI_ZHI[month]
            monthPairs.add(Pair(TIAN_GAN[idx], monthDizhi))
        }
        return monthPairs
    }

    /**
     * 根据天干获取可选的地支列表
     */
    fun getDzSelectOptions(
        tg: String
    ): List<String> {
        val idx = TIAN_GAN.indexOf(tg)
        // An even stem index keeps the six even-indexed branches (子寅辰午申戌); an odd one keeps the
        // six odd-indexed ones (丑卯巳未酉亥).
        val isImpair = (idx % 2 != 0)//选择单数位或者双数位集合
        val list = DI_ZHI.filterIndexed { i, _ ->
            if (isImpair) {
                i % 2 != 0
            } else {
                i % 2 == 0
            }
        }
        val retList = ArrayList<String>(6)
        // The result starts at list[idx / 2] and walks backward through the filtered list,
        // wrapping past its start.
        val indexIdx = idx / 2
        //前部个数（反转数组后取）
        val beforeEnd = indexIdx + 1
        val reverse = list.asReversed()
        // Adds list[indexIdx] down to list[0]; for 丙 (index 2) that is 寅 then 子.
        for (i in beforeEnd - 1 downTo -1 + 1) {
            val j = reverse.size - 1 - i
            retList.add(reverse[j])
        }
        //后部
        for (index in beforeEnd until reverse.size) {
            // Then adds the rest of list from its end backward; for 丙 that is 戌申午辰, giving 寅子戌申午辰.
            retList.add(reverse[index - beforeEnd])
        }
        return retList
    }

    /**
     * 获取年份列表，根据年干和年支
     *
     * @param yearGan 年干
     * @param yearZhi 年支
     * @return 对应的年份时间戳列表
     */
    fun getYearListByYearGanZhi(context: Context, yearGan: String, yearZhi: String): List<Long> {
        val yearList = ArrayList<Long>()
        val yearGanZhi = yearGan + yearZhi

        // 遍历所有年份寻找对应的干支
        for (year in MIN_YEAR until MAX_YEAR) {
            // 一般选择立春作为干支年的起始点
            val newYearCalendar = Lunar.getSolarTermCalendar(year, 2) // 立春

            // 将阳历日期转换为阴历
            val lunarDate = LunarConverter.solarToLundar(newYearCalendar)

            // 获取该年的干支
            val yearTgzz = Lunar.getCyclicalString(lunarDate.getCyclicalYear())

            // 如果干支匹配，添加到结果列表
            if (yearTgzz == yearGanZhi) {
                // Stores the Lichun instant itself, which getBaZiTimeList uses to read the
                // Gregorian year and anchor the term lookups.
                yearList.add(newYearCalendar.timeInMillis)
            }
        }
        // Years are visited in ascending order, so the list is already ascending before this sort.
        yearList.sort()
        return yearList
    }
}
