/*
 * Checks lunar dates against Buddhist fast-day rules and a festival table, and formats the
 * results. getFoDay shows only the first matching fast type, while getFoFestivalStr lists every
 * match plus the database festivals. getFoFestival caches its results per solar date in an LRU
 * cache that all callers share. getFoYear derives the Buddhist-era year from the solar or lunar
 * year.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.collection.LruCache

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.entity.FoEntity
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils

import java.util.Calendar

import app.util.StringUtils

object FoDayHelper {

    /**
     * Keyed by the formatted solar date; it holds results for at most 100 dates, empty lists
     * included.
     */
    private val foCache = LruCache<String, List<FoEntity>>(100)

    /**
     * 获取斋日名称（最多三个字）
     */
    @JvmStatic
    fun getFoDay(calendar: Calendar): String {
        val lunar = LunarConverter.solarToLundar(calendar)
        val foStr: String
        // The first matching rule wins, so a day that is both a Guanyin fast and in a long-fast
        // month, such as month 1 day 8, shows only the Guanyin name.
        foStr = when {
            isGunaYinZhai(lunar) -> ResourceUtils.getString(R.string.base_guanyinzhai)
            isShuoWangZhai(lunar) -> ResourceUtils.getString(R.string.base_shuowangzhai)
            isMonthZhai(lunar) -> ResourceUtils.getString(R.string.base_monthzhai)
            isLiuZhai(lunar) -> ResourceUtils.getString(R.string.base_liuzhai)
            isShiZhai(lunar) -> ResourceUtils.getString(R.string.base_shizhai)
            else -> ""
        }
        // Names longer than three characters are cut to their first three.
        return if (foStr.length > 3) {
            foStr.substring(0, 3)
        } else foStr
    }

    /**
     * 获取佛诞日
     */
    @JvmStatic
    fun getFoFestival(context: Context, calendar: Calendar): List<FoEntity> {
        val dateStr = DateFormatUtils.format(calendar, "yyyy-MM-dd")
        var fos = foCache.get(dateStr)
        // A cached list is returned as it is, so repeat calls for the same date skip the lunar
        // conversion and the database query.
        if (fos != null) return fos

        val lunar = LunarConverter.solarToLundar(calendar)
        val month = lunar.lunarMonth
        val day = lunar.lunarDay
        val p = FestivalDatabase.getInstance(context).foDao().getFoByMonthAndDay(month, day)
        val buddhistFos = mutableListOf<FoEntity>()
        // 只匹配一个日期，例如：四月初八
        for (fo in p) {
            // Entries with calType 1 are kept only when their day equals the lunar day; entries of
            // any other type are kept as the query returned them.
            if (fo.calType == 1) {
                if (day == fo.day) {
                    buddhistFos.add(fo)
                }
            } else {
                buddhistFos.add(fo)
            }
        }
        foCache.put(dateStr, buddhistFos)
        return buddhistFos
    }

    /**
     * 获取佛诞日显示字符串
     * @param context Context
     * @param mHuangLiData AlmanacData
     * @param unit String
     * @return String
     */
    @JvmStatic
    fun getFoFestivalStr(context: Context, mHuangLiData: AlmanacData, unit: String = "、"): String {
        val pattern = mutableListOf<String>()
        // 观音斋
        if (isGunaYinZhai(mHuangLiData.lunar)) {
            pattern.add(context.getString(R.string.base_guanyinzhai))
        }
        // 朔望斋
        if (isShuoWangZhai(mHuangLiData.lunar)) {
            pattern.add(context.getString(R.string.base_shuowangzhai))
        }
        // 长斋月
        if (isMonthZhai(mHuangLiData.lunar)) {
            pattern.add(context.getString(R.string.base_monthzhai))
        }
        // 六斋
        if (isLiuZhai(mHuangLiData.lunar)) {
            pattern.add(context.getString(R.string.base_liuzhai))
        }
        // 十斋
        if (isShiZhai(mHuangLiData.lunar)) {
            pattern.add(context.getString(R.string.base_shizhai))
        }
        // Festival names follow the fast types and are translated first; the whole list is then
        // joined with unit, which defaults to "、".
        getFoFestival(context, mHuangLiData.solar).forEach { pattern.add(it.name.translate()) }
        return StringUtils.joinStr(pattern, unit)
    }

    /**
     * 获取佛历年份
     */
    @JvmStatic
    fun getFoYear(calendar: Calendar): Int {
        val lunar = LunarConverter.solarToLundar(calendar)
        // In months above 4, months 13 to 15 use the solar year plus 543 and all others use the
        // lunar year plus 544. For month 4 after day 8, solar year Y gives Y + 544; every earlier
        // date gives Y + 543.
        return if (lunar.lunarMonth > 4) {
            if (lunar.lunarMonth in 13..15) {
                calendar.get(Calendar.YEAR) + 543
            } else {
                lunar.lunarYear + 544
            }
        } else {
            when {
                lunar.lunarMonth == 4 && lunar.lunarDay > 8 -> calendar.get(Calendar.YEAR) + 544
                else -> calendar.get(Calendar.YEAR) + 543
            }
        }
    }

    /**
     * 是否为地藏斋
     */
    @JvmStatic
    fun isDiZangZhai(lunar: Lunar): Boolean {
        val day = lunar.lunarDay
        return day == 1 || day == 18 || day == 24 || day == 28
    }

    /**
     * 是否为观音斋
     */
    @JvmStatic
    fun isGunaYinZhai(lunar: Lunar): Boolean {
        var month = lunar.lunarMonth
        val day = lunar.lunarDay
        // Months above 12 are folded back, so month 14 is checked against the month-2 days; month
        // 12 and any unlisted value fall to the day-25 rule.
        if (month > 12) {
            month -= 12
        }
        when (month) {
            1 -> return day == 8
            2 -> return day == 7 || day == 9 || day == 19
            3 -> return day == 3 || day == 6 || day == 13
            4 -> return day == 23
            5 -> return day == 3 || day == 17
            6 -> return day == 16 || day == 18 || day == 19 || day == 23
            7 -> return day == 13
            8 -> return day == 16
            9 -> return day == 19 || day == 23
            10 -> return day == 2
            11 -> return day == 19 || day == 24
            else -> return day == 25
        }
    }

    /**
     * 是否为六斋日
     */
    @JvmStatic
    fun isLiuZhai(lunar: Lunar): Boolean {
        val day = lunar.lunarDay
        // The last two fast days depend on month length: a 30-day month uses days 29 and 30, and a
        // 29-day month uses 28 and 29.
        val data = LunarConverter.getLunarMonthDays(lunar.lunarYear, lunar.lunarMonth)
        if (data > 29) {
            return day == 8 || day == 14 || day == 15 || day == 23 || day == 29 || day == 30
        }
        return day == 8 || day == 14 || day == 15 || day == 23 || day == 28 || day == 29
    }

    /**
     * 是否为长斋月
     */
    @JvmStatic
    fun isMonthZhai(lunar: Lunar): Boolean {
        val month = lunar.lunarMonth
        // Every day of months 1, 5 and 9 counts, whatever the day.
        return month == 1 || month == 5 || month == 9
    }

    /**
     * 是否为十斋日
     */
    @JvmStatic
    fun isShiZhai(lunar: Lunar): Boolean {
        val day = lunar.lunarDay
        // Day 30 can only match in a month that has 30 days.
        return day == 1 || day == 8 || day == 14 || day == 15 || day == 18 || day == 23
                || day == 24 || day == 28 || day == 29 || day == 30
    }

    /**
     * 是否为朔望斋（初一、十五）
     */
    @JvmStatic
    fun isShuoWangZhai(lunar: Lunar): Boolean {
        val day = lunar.lunarDay
        return day == 1 || day == 15
    }
}
