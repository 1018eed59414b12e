/*
 * Builds lists of notable calendar days (lunar days 1 and 15, festivals by type code, fast days,
 * solar terms and days flagged qilin or fenghuang) by reading one day's AlmanacData at a time from
 * AlmanacDataProvider.getFullData. getFestivalList sends a FestivalType to one paging method. Most
 * of these walk forward day by day on the caller's Calendar, changing it in place, until pageSize
 * entries are found, so passing the same Calendar again continues with the next page. The
 * solar-term helpers find the term on, before or after a day from the day's own jieqi index and
 * the month's jieInMonth and qiInMonth dates, and isFastDay is the fast-day rule that several
 * methods share.
 */
package com.velviria.almanac.base.helper

import android.content.Context
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.utils.Utils
import almanac.calendar.DateUtils
import java.util.Calendar

/**
 * 黄历节假日相关帮助类
 *
 */
object FestivalHelper {
    /**
     * Codes compared with each festival's festivalType in AlmanacData.festivalList; the list
     * builders below read 0, 2, 3 and 4, and group 3 and 4 together as FestivalType.QianQiu.
     */
    const val TYPE_GUOJI = 0
    const val TYPE_GUONEI = 1
    const val TYPE_CHUANTONG = 2
    const val TYPE_DAO: Int = 3
    const val TYPE_FO: Int = 4
    const val TYPE_JIEQI: Int = 5 //节气的type

    /**
     * Names are in the same order as the TYPE_ codes, so a code from 0 to 5 is its index here.
     */
    private val festivalTypeNames: List<String> =
        mutableListOf("国际节日", "国内节日", "传统节日", "道教日", "佛教日", "节气")


    /**
     * 初一，十五等
     */
    suspend fun getChuYiShiWu(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        // The do-while always scans at least one day, even when pageSize is 0 or less, and
        // otherwise stops only once pageSize entries are found; calendar is advanced in place, so
        // on return it points at the day after the last day scanned, ready for the next page.
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // Each lunar month gives at most two hits, days 1 and 15, so a page of 4 spans about
            // two lunar months.
            if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                result.add(
                    NewFeast(
                        FestivalType.ChuYiShiWu,
                        data.lunarMonthDay,
                        data.solar,
                        data.lunar
                    )
                )
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * 传统节日
     */
    suspend fun getChuanTong(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // A day can carry several festivals and each matching one is added, so the result may
            // pass pageSize by the extra matches of the last day; a null festivalList adds
            // nothing.
            data.festivalList?.forEach {
                if (it.festivalType == TYPE_CHUANTONG) {
                    result.add(NewFeast(FestivalType.ChuanTong, it, data.solar, data.lunar))
                }
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * 斋日
     */
    suspend fun getFastDay(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // Uses the AlmanacData's own lunarDay and lunarMonth fields with the shared isFastDay
            // rule.
            if (isFastDay(data.lunarDay, data.lunarMonth)) {
                result.add(
                    NewFeast(
                        FestivalType.FastDay, data.lunarMonthDay,
                        data.solar, data.lunar
                    )
                )
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * 凤凰日
     */
    suspend fun getFengHuang(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // Only filters on the provider's isFenghuang flag and pages like getChuYiShiWu.
            if (data.isFenghuang) {
                result.add(
                    NewFeast(
                        FestivalType.FengHuang,
                        data.lunarMonthDay,
                        data.solar,
                        data.lunar
                    )
                )
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * type对应的分页数据刷新
     */
    suspend fun getFestivalList(
        context: Context,
        type: FestivalType,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        // Each branch gets the same Calendar, which the chosen method advances; a type with no
        // branch gives an empty list and leaves calendar unchanged.
        return when (type) {
            //初一十五
            FestivalType.ChuYiShiWu -> getChuYiShiWu(context, calendar, pageSize)
            //传统节日
            FestivalType.ChuanTong -> getChuanTong(context, calendar, pageSize)
            //斋日
            FestivalType.FastDay -> getFastDay(context, calendar, pageSize)
            //节气
            FestivalType.JieQi -> getJieQi(context, calendar, pageSize)
            //千秋寿诞
            FestivalType.QianQiu -> getQianQiu(context, calendar, pageSize)
            //国际节日
            FestivalType.GuoJI -> getGuoJi(context, calendar, pageSize)
            //麒麟日
            FestivalType.QinLin -> getQiLin(context, calendar, pageSize)
            //凤凰日
            FestivalType.FengHuang -> getFengHuang(context, calendar, pageSize)
            else -> mutableListOf()
        }
    }

    /**
     * 国际节日
     */
    suspend fun getGuoJi(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // Only TYPE_GUOJI entries are kept; as in getChuanTong, a day with several matches can
            // push the page past pageSize.
            data.festivalList?.forEach {
                if (it.festivalType == TYPE_GUOJI) {
                    result.add(NewFeast(FestivalType.GuoJI, it, data.solar, data.lunar))
                }
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * 节气
     */
    fun getJieQi(context: Context, calendar: Calendar, pageSize: Int): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        // Instead of stepping day by day, this finds the latest term on or before the given day
        // and then asks Lunar for the date of each following term.
        val data = AlmanacDataProvider.getFullData(context, calendar)
        val nexJieQi =
            getJieQiIndex(data)//首先拿到当日中或者当日以前的时间 0-23表示24节气，-1没有节气 , 以当前时间为基准
        var nextYear = data.solarYear
        var nexJieQi2 = 0 //下一个时间
        // Term indices run 0 to 23 within a year, so the term after index 23 is index 0 of the
        // next year, or of this year when the day is in January before its first term.
        if (nexJieQi == 23) { //24节气最后一个
            if (data.solar.get(Calendar.MONTH) != Calendar.JANUARY) nextYear += 1 //下一个年
            nexJieQi2 = 0 //节气从第0个开始
        } else {
            nexJieQi2 = nexJieQi + 1 //如果没有23，也就是没有到第二年去。那么在原来的时间上寻找节气列表
        }
        // A plain for loop, so pageSize 0 returns an empty list and leaves calendar unchanged.
        // Example: if the latest term index is 22 in year Y and pageSize is 3, this yields index
        // 23 of Y, then 0 and 1 of Y+1.
        for (i in 0 until pageSize) {
            val afterData = AlmanacDataProvider.getFullData(
                context, Lunar.getSolarTermCalendar(
                    nextYear, nexJieQi2
                )
            )

            val jieQi = Lunar.getJieQiString(nexJieQi2)

            val newFeast = NewFeast(FestivalType.JieQi, jieQi, afterData.solar, afterData.lunar)
            newFeast.isJieQi = true
            newFeast.jieQiIndex = nexJieQi2
            result.add(newFeast)

            // Wrapping from 23 to 0 moves on to the next year, the same year rule used before the
            // loop.
            nexJieQi2 = (nexJieQi2 + 1) % 24 //节气从第0个开始
            if (nexJieQi2 == 0) {
                nextYear += 1
            }
            // Leaves the caller's calendar on the day after the last returned term, so the next
            // call's getJieQiIndex resolves to that term and paging continues from the one after
            // it.
            calendar.timeInMillis = afterData.solar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    /**
     * Returns the day's own term index, or else the latest term before the day, judged against the
     * month's jieInMonth and qiInMonth. Example: with jieInMonth at index 6 and qiInMonth at 7, a
     * day before jieInMonth gives 5, a day between them gives 6, and a later day gives 7.
     */
    fun getJieQiIndex(data: AlmanacData): Int {
        val jieQi = data.jieqi
        if (jieQi != -1) {
            return jieQi
        }
        val today = Calendar.getInstance()
        today.time = data.solar.time
        var result: Int
        if (DateUtils.compareCalendar(today, data.jieInMonth) < 0) {
            // Takes its context from Utils.getApp(), not from a caller.
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth).jieqi
            // Index 0 wraps back to 23, the last term of the previous cycle.
            result = if (result > 0) result - 1 else 23
        } else if (DateUtils.compareCalendar(today, data.qiInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth).jieqi
        } else {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth).jieqi
        }
        return result
    }


    /**
     * Works on a clone, so the caller's calendar does not move, and checks from the next day on,
     * so the given day is never returned; lunar day 1 always qualifies, so the loop ends within
     * one lunar month.
     */
    fun getNextFastDay(calendar: Calendar): AlmanacData {
        val context = Utils.getApp()
        val newCal = calendar.clone() as Calendar
        var result: AlmanacData
        do {
            newCal.add(Calendar.DAY_OF_MONTH, 1)
            result = AlmanacDataProvider.getFullData(context, newCal)
        } while (!isFastDay(result.lunarDay, result.lunarMonth))
        return result
    }

    /**
     * The forward-looking twin of getJieQiIndex. Example: with jieInMonth at 6 and qiInMonth at 7,
     * a day before jieInMonth gives 6, a day between them gives 7, and a later day gives 8; after
     * index 23 it wraps to 0.
     */
    fun getNextJieQiIndex(data: AlmanacData): Int {
        val jieQi = data.jieqi
        if (jieQi != -1) {
            return jieQi
        }
        val today = Calendar.getInstance()
        today.time = data.solar.time
        val result: Int
        if (DateUtils.compareCalendar(today, data.jieInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth).jieqi
        } else if (DateUtils.compareCalendar(today, data.qiInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth).jieqi
        } else {
            var jieqi = AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth).jieqi
            jieqi = if (jieqi < 23) jieqi + 1 else 0
            result = jieqi
        }
        return result
    }

    /**
     * 获取当前时间之后的下一个节气，如果时间正好是节气也会返回该时间
     * @param data 时间
     * @param include true 包含当前时间，false不包含当前时间
     */
    fun getNextSolarTerms(data: AlmanacData, include: Boolean = true): AlmanacData {
        // With include false, a term day falls through to the date comparisons, which pick
        // jieInMonth or qiInMonth only while compareCalendar reports today as earlier.
        if (include && data.jieqi != -1) {
            return data
        }
        // A separate Calendar is needed because the last branch adds a month to it, and data.solar
        // must not change.
        val today = Calendar.getInstance()
        today.time = data.solar.time

        val result: AlmanacData
        if (DateUtils.compareCalendar(today, data.jieInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth)
        } else if (DateUtils.compareCalendar(today, data.qiInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth)
        } else {
            // Past qiInMonth, the next term is taken as index 2 times the following month's
            // zero-based Calendar.MONTH. For a May day this gives index 10 in June; for a December
            // day the month rolls to January of the next year, giving index 0 of that year.
            today.add(Calendar.MONTH, 1)
            val solarTermIndex = 2 * (today.get(Calendar.MONTH))
            val solarTermCalendar =
                Lunar.getSolarTermCalendar(today.get(Calendar.YEAR), solarTermIndex)
            result = AlmanacDataProvider.getFullData(Utils.getApp(), solarTermCalendar)
        }
        return result
    }

    /**
     * 麒麟日
     */
    suspend fun getQiLin(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // Filters on the provider's isQilin flag and pages like getFengHuang.
            if (data.isQilin) {
                result.add(
                    NewFeast(
                        FestivalType.QinLin,
                        data.lunarMonthDay,
                        data.solar,
                        data.lunar
                    )
                )
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * 千秋寿诞
     */
    fun getQianQiu(
        context: Context,
        calendar: Calendar,
        pageSize: Int
    ): List<NewFeast> {
        val result = mutableListOf<NewFeast>()
        do {
            val data = AlmanacDataProvider.getFullData(context, calendar)
            data.festivalList?.forEach {
                val festivalType = it.festivalType
                // TYPE_DAO and TYPE_FO both become QianQiu, so a day with one of each adds two
                // entries.
                if (festivalType == TYPE_DAO || festivalType == TYPE_FO) {
                    result.add(NewFeast(FestivalType.QianQiu, it, data.solar, data.lunar))
                }

            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (result.size < pageSize)
        return result
    }

    /**
     * 七日的数据
     */
    fun getWeekFestival(calendar: Calendar): MutableList<NewFeast> {
        // Covers exactly seven days from calendar and advances it by seven; each day's entries are
        // added in a fixed order: solar term, festivals, fast day, then ChuYiShiWu.
        val result = mutableListOf<NewFeast>()
        for (i in 0 until 7) {
            val data = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
            if (data.jieqi != -1) { //能被称之为节气，必然有jieqi字段
                val jieQi = Lunar.getJieQiString(data.jieqi)
                val newFeast =
                    NewFeast(FestivalType.JieQi, jieQi, data.solar, data.lunar)
                newFeast.isJieQi = true
                newFeast.jieQiIndex = data.jieqi
                result.add(newFeast)
            }
            // TYPE_GUONEI and any other codes add nothing here.
            data.festivalList?.forEach {
                val festivalType = it.festivalType
                if (festivalType == TYPE_GUOJI) {
                    result.add(NewFeast(FestivalType.GuoJI, it, data.solar, data.lunar))
                } else if (festivalType == TYPE_CHUANTONG) {
                    result.add(NewFeast(FestivalType.ChuanTong, it, data.solar, data.lunar))
                } else if (festivalType == TYPE_DAO || festivalType == TYPE_FO) {
                    result.add(NewFeast(FestivalType.QianQiu, it, data.solar, data.lunar))
                }
            }
            // Lunar days 1 and 15 are also fast days, so such a day gets both a FastDay and a
            // ChuYiShiWu entry.
            if (isFastDay(data.lunarDay, data.lunarMonth)) {
                result.add(
                    NewFeast(
                        FestivalType.FastDay,
                        data.lunarMonthDay,
                        data.solar,
                        data.lunar
                    )
                )
            }

            if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                result.add(
                    NewFeast(
                        FestivalType.ChuYiShiWu,
                        data.lunarMonthDay,
                        data.solar,
                        data.lunar
                    )
                )
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    //根据农历初一、初八、十四、十五、十八、廿三、廿四、廿八、廿九、三十及几个特定月日来判断
    fun isFastDay(lunarDay: Int, lunarMonth: Int): Boolean {
        // The first ten checks ignore lunarMonth and only the last four pairs depend on it, so
        // (27, 2) returns true while (27, 3) and (7, 2) return false.
        if (lunarDay == 1) { //初一
            return true
        } else if (lunarDay == 8) { //初八
            return true
        } else if (lunarDay == 14) {//十四
            return true
        } else if (lunarDay == 15) { //十五
            return true
        } else if (lunarDay == 18) { //十八
            return true
        } else if (lunarDay == 23) { //廿三
            return true
        } else if (lunarDay == 24) { //廿四
            return true
        } else if (lunarDay == 28) { //廿八
            return true
        } else if (lunarDay == 29) { //廿九
            return true
        } else if (lunarDay == 30) { //三十
            return true
        } else if (lunarDay == 27 && lunarMonth == 2) { //二月二十七
            return true
        } else if (lunarDay == 7 && lunarMonth == 1) { //正月初七
            return true
        } else if (lunarDay == 7 && lunarMonth == 7) { //七月初七
            return true
        } else if (lunarDay == 5 && lunarMonth == 10) { //十月初五
            return true
        }

        return false
    }

    /**
     * 获取当前时间之后的下一个节气，如果时间正好是节气也会返回该时间
     * @param data 时间
     * @param include true 包含当前时间，false不包含当前时间
     */
    fun getNextSolarTerms(data: HuangLi, include: Boolean = true): HuangLi {
        // Same lookup as the AlmanacData overload. With include set, a term day returns the given
        // HuangLi object itself; every other path returns a newly fetched AlmanacData under the
        // HuangLi return type.
        if (include && data.jieqi != -1) {
            return data
        }
        val today = Calendar.getInstance()
        today.time = data.solar.time

        val result: AlmanacData
        if (DateUtils.compareCalendar(today, data.jieInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.jieInMonth)
        } else if (DateUtils.compareCalendar(today, data.qiInMonth) < 0) {
            result = AlmanacDataProvider.getFullData(Utils.getApp(), data.qiInMonth)
        } else {
            today.add(Calendar.MONTH, 1)
            val solarTermIndex = 2 * (today.get(Calendar.MONTH))
            val solarTermCalendar =
                Lunar.getSolarTermCalendar(today.get(Calendar.YEAR), solarTermIndex)
            result = AlmanacDataProvider.getFullData(Utils.getApp(), solarTermCalendar)
        }
        return result
    }

}
