/*
 * Works out the Daoist day labels and festival names for a Gregorian date. getDaoDay returns one
 * label from a fixed chain of rule checks, while getDaoFestivalStr gathers every matching label
 * and then appends the names of festival rows that getDaoFestival reads from FestivalDatabase. The
 * rule checks test the lunar month and day, solar-term dates, or the remainders of the cyclical
 * day number by 10 and 12. getDaoFestival keeps its filtered rows in a shared LRU cache keyed by
 * date, so a repeated lookup for the same date skips the database.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.collection.LruCache

import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.entity.DaoEntity
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils

import almanac.calendar.DateUtils

import java.util.Calendar

import kotlin.jvm.JvmStatic

/**
 * 道历节日帮助类
 */
object DaoFestivalUtil {

    /**
     * Holds the filtered lists for up to 100 dates, keyed by the yyyy-MM-dd string built in
     * getDaoFestival; the least recently used date is dropped first.
     */
    private val daoCache = LruCache<String, List<DaoEntity>>(100)

    /**
     * 获取道历日信息
     */
    @JvmStatic
    fun getDaoDay(context: Context, calendar: Calendar): String {
        val lunar = LunarConverter.solarToLundar(calendar)
        // The provider's part data is passed to isTianSheDay as the HuangLi that method takes.
        val partData = AlmanacDataProvider.getPartData(context, calendar)

        // The checks run in priority order and the first hit wins: lunar 10/15 passes both the
        // SanYuan and SanHui checks but returns only the SanYuan label, and lunar 7/7 returns
        // SanHui rather than WuLa.
        if (isSanYuanDay(lunar)) {
            return ResourceUtils.getString(R.string.base_sanyuan)
        }

        if (isSanHuiDay(lunar)) {
            return ResourceUtils.getString(R.string.base_sanhui)
        }

        if (isWuLaDay(lunar)) {
            return ResourceUtils.getString(R.string.base_wula)
        }

        if (isBaJieDay(calendar)) {
            return ResourceUtils.getString(R.string.base_bajie)
        }

        if (isTianSheDay(partData)) {
            return ResourceUtils.getString(R.string.base_tianshe)
        }

        if (isBaHuiDay(lunar)) {
            return ResourceUtils.getString(R.string.base_bahui)
        }

        if (isMingWuDay(lunar)) {
            return ResourceUtils.getString(R.string.base_mingwu)
        }

        if (isAnWuDay(lunar)) {
            return ResourceUtils.getString(R.string.base_anwu)
        }

        // No rule matched, so callers get an empty string rather than null.
        return ""
    }

    /**
     * 获取当天道历节日
     */
    fun getDaoFestival(context: Context, calendar: Calendar): List<DaoEntity> {
        // The key drops the time of day, so every Calendar on the same date shares one cache
        // entry.
        val dateStr = DateFormatUtils.format(calendar, "yyyy-MM-dd")
        val daoList = daoCache[dateStr]
        // Only a missing key counts as a miss; an empty list stored by an earlier lookup is
        // returned as it is.
        if (daoList != null) {
            return daoList
        }

        val lunar = LunarConverter.solarToLundar(calendar)

        // Rows are fetched by the lunar month and day of the converted date.
        val list = FestivalDatabase.getInstance(context).daoDao().getDaoByMonthAndDay(
            lunar.lunarMonth, lunar.lunarDay
        )
        val result = mutableListOf<DaoEntity>()
        list.forEach {
            // A day of -2 marks a row that is kept only when the date falls on the same day as
            // solar term 23 of the date's Gregorian year; -1 does the same with term 11. Rows with
            // any other day are kept as the query returned them.
            if (it.day == -2) { // 冬至, -2
                val winter = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), 23)
                if (DateUtils.isSameDay(winter, calendar)) {
                    result.add(it)
                }
            } else if (it.day == -1) { // 夏至, -1
                val summer = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), 11)
                if (DateUtils.isSameDay(summer, calendar)) {
                    result.add(it)
                }
            } else {
                result.add(it)
            }
        }
        // The filtered list is cached even when it is empty.
        daoCache.put(dateStr, result)
        return result
    }

    /**
     * 获取当前道教节日名称
     */
    fun getDaoFestivalStr(context: Context, almanacData: AlmanacData, unit: String = "、"): String {
        val strList = mutableListOf<String>()
        val lunar = almanacData.lunar

        // Unlike getDaoDay, every check runs and every match is added, so lunar 10/15 yields both
        // the SanYuan and SanHui labels joined by unit.
        if (isSanYuanDay(lunar)) {
            strList.add(context.getString(R.string.base_sanyuan))
        }
        if (isSanHuiDay(lunar)) {
            strList.add(context.getString(R.string.base_sanhui))
        }
        if (isWuLaDay(lunar)) {
            strList.add(context.getString(R.string.base_wula))
        }
        val solar = almanacData.solar
        if (isBaJieDay(solar)) {
            strList.add(context.getString(R.string.base_bajie))
        }
        if (isTianSheDay(almanacData)) {
            strList.add(context.getString(R.string.base_tianshe))
        }
        if (isBaHuiDay(lunar)) {
            strList.add(context.getString(R.string.base_bahui))
        }
        if (isMingWuDay(lunar)) {
            strList.add(context.getString(R.string.base_mingwu))
        }
        if (isAnWuDay(lunar)) {
            strList.add(context.getString(R.string.base_anwu))
        }

        // Database festival names follow the rule labels, each passed through translate; with no
        // labels and no rows the join returns an empty string.
        val daoList = getDaoFestival(context, solar)

        daoList.forEach {
            strList.add(it.name.translate())
        }

        return strList.joinToString(unit)
    }

    /**
     * 道教的年份
     */
    fun getDaoYear(calendar: Calendar): Int {
        // Adds a fixed offset to the Gregorian year, e.g. 2024 becomes 4721.
        return 2697 + calendar[Calendar.YEAR]
    }


    /**
     * 判断是否为天赦日
     */
    fun isTianSheDay(huangli: HuangLi): Boolean {
        val day = huangli.cyclicalDay
        // Being divisible by both 10 and 12 means being divisible by 60, so day 120 qualifies and
        // day 30 does not.
        val jiaziDay = day % 10 == 0 && day % 12 == 0
        val jiashen = 8 // 申
        val wushen = 4 // 戊
        val wuyin = 2 // 寅

        // The index of the next solar term chooses which stem and branch pair counts; an index
        // outside 0 to 23 falls through every range and returns false.
        val nextSolar = FestivalHelper.getNextSolarTerms(huangli, false)
        val jieqi = nextSolar.jieqi

        // 戊寅日
        if (jieqi >= 3 && jieqi < 9) {
            return day % 10 == wushen && day % 12 == wuyin
        }
        // 甲午日
        if (jieqi >= 9 && jieqi < 15) {
            // E.g. jieqi 10 with day 30: 30 % 10 is 0 and 30 % 12 is 6, so the result is true.
            return day % 10 == 0 && day % 12 == 6
        }
        // 戊申日
        if (jieqi >= 15 && jieqi < 21) {
            return day % 10 == wushen && day % 12 == jiashen
        }
        // 甲子日
        return (jieqi >= 21 && jieqi < 24 || jieqi >= 0 && jieqi < 3) && jiaziDay
    }

    /**
     * 判断是否为五腊日
     */
    fun isWuLaDay(lunar: Lunar): Boolean {
        return lunar.lunarMonth == 1 && lunar.lunarDay == 1 || // 元月1日
                lunar.lunarMonth == 5 && lunar.lunarDay == 5 || // 五月5日
                lunar.lunarMonth == 7 && lunar.lunarDay == 7 || // 七月7日
                lunar.lunarMonth == 10 && lunar.lunarDay == 1 || // 十月初1
                lunar.lunarMonth == 11 && lunar.lunarDay == 8 // 十一月初8
    }

    /**
     * 判断是否为三会日
     */
    fun isSanHuiDay(lunar: Lunar): Boolean {
        return lunar.lunarMonth == 1 && lunar.lunarDay == 7 || // 元月7日
                lunar.lunarMonth == 7 && lunar.lunarDay == 7 || // 七月7日
                lunar.lunarMonth == 10 && lunar.lunarDay == 15 // 十月15日
    }

    /**
     * 判断是否为三元日
     */
    fun isSanYuanDay(lunar: Lunar): Boolean {
        return lunar.lunarMonth == 1 && lunar.lunarDay == 15 || // 正月15上元节
                lunar.lunarMonth == 7 && lunar.lunarDay == 15 || // 七月15中元节
                lunar.lunarMonth == 10 && lunar.lunarDay == 15 // 十月15下元节
    }

    /**
     * 判断是否为八节日
     */
    fun isBaJieDay(calendar: Calendar): Boolean {
        // Looks up eight solar terms in the date's own Gregorian year, at indices 2 through 23 in
        // steps of 3, and compares the date with each one by calendar day.
        val year = calendar[Calendar.YEAR]
        val liChun = Lunar.getSolarTermCalendar(year, 2) // 立春
        val qingMing = Lunar.getSolarTermCalendar(year, 5) // 春分
        val liXia = Lunar.getSolarTermCalendar(year, 8) // 立夏
        val liuDu = Lunar.getSolarTermCalendar(year, 11) // 夏至
        val liQiu = Lunar.getSolarTermCalendar(year, 14) // 立秋
        val baiLu = Lunar.getSolarTermCalendar(year, 17) // 秋分
        val liDong = Lunar.getSolarTermCalendar(year, 20) // 立冬
        val daXue = Lunar.getSolarTermCalendar(year, 23) // 冬至
        return DateUtils.isSameDay(liChun, calendar) ||
                DateUtils.isSameDay(qingMing, calendar) ||
                DateUtils.isSameDay(liXia, calendar) ||
                DateUtils.isSameDay(liuDu, calendar) ||
                DateUtils.isSameDay(liQiu, calendar) ||
                DateUtils.isSameDay(baiLu, calendar) ||
                DateUtils.isSameDay(liDong, calendar) ||
                DateUtils.isSameDay(daXue, calendar)
    }

    /**
     * 判断是否为八会日
     */
    fun isBaHuiDay(lunar: Lunar): Boolean {
        // Each pair tests the remainder by 10 and the remainder by 12 together; e.g. cyclical day
        // 42 gives 2 and 6, which matches the first pair.
        return lunar.cyclicalDay % 10 == 2 && lunar.cyclicalDay % 12 == 6 ||  // 丙午日
                lunar.cyclicalDay % 10 == 8 && lunar.cyclicalDay % 12 == 6 ||  // 壬午日
                lunar.cyclicalDay % 10 == 8 && lunar.cyclicalDay % 12 == 0 ||  // 壬子日
                lunar.cyclicalDay % 10 == 6 && lunar.cyclicalDay % 12 == 6 ||  // 庚午日
                lunar.cyclicalDay % 10 == 6 && lunar.cyclicalDay % 12 == 8 ||  // 庚申日
                lunar.cyclicalDay % 10 == 7 && lunar.cyclicalDay % 12 == 9 ||  // 辛酉日
                lunar.cyclicalDay % 10 == 0 && lunar.cyclicalDay % 12 == 4 ||  // 甲辰日
                lunar.cyclicalDay % 10 == 0 && lunar.cyclicalDay % 12 == 10 // 甲戌日
    }

    /**
     * 判断是否为暗戊日
     */
    fun isAnWuDay(lunar: Lunar): Boolean {
        val month = lunar.lunarMonth
        // Only the remainder by 12 is checked, paired with the lunar month; e.g. month 3 with
        // cyclical day 16 gives 16 % 12 = 4, which matches. A month outside 1 to 12 never matches.
        val day = lunar.cyclicalDay % 12
        return month == 1 && day == 7 || // 正月未
                month == 2 && day == 10 || // 二月戌
                month == 3 && day == 4 || // 三月辰
                month == 4 && day == 2 || // 四月寅
                month == 5 && day == 6 || // 五月午
                month == 6 && day == 0 || // 六月子
                month == 7 && day == 9 || // 七月酉
                month == 8 && day == 8 || // 八月申
                month == 9 && day == 5 || // 九月巳
                month == 10 && day == 11 || // 十月亥
                month == 11 && day == 3 || // 十一月卯
                month == 12 && day == 1 // 十二月丑
    }

    /**
     * 判断是否为明戊日
     */
    fun isMingWuDay(lunar: Lunar): Boolean {
        // Any cyclical day whose remainder by 10 is 4 matches, e.g. 14 or 24, whatever the month.
        return lunar.cyclicalDay % 10 == 4 // 戊日
    }
}
