/*
 * Turns an AlmanacData day into display-ready text and lists through extension functions, mostly
 * by indexing string-array resources with the day's stored numbers. Fields packed as "#"-separated
 * text are split, cut or rejoined here; the 宜/忌 lists are wrapped to a line limit by layoutItems
 * outside English. The 时辰 builders share one pattern: getCyclicalTimesArray supplies the names and
 * shichenxiongji supplies the good/bad flags, and each row's other data comes from resources and
 * Lunar. The rest computes neighbouring dates, the supported date range and the solar-term date in
 * force for the day.
 */
package com.velviria.almanac.expansion

import android.content.Context

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import almanac.calendar.DateUtils as DateOffsetUtils
import almanac.calendar.DateUtils as CalendarDateUtils
import app.helper.LanguageHelper

import java.util.Calendar

/**
 * Splits the "#"-joined jishen text into items; a null field yields an empty list.
 */
fun AlmanacData.getJiXingArray(): List<String> {
    jishen?.let {
        return it.split(Regex("#"))
    }
    return arrayListOf()
}

/**
 * Same split as getJiXingArray, applied to xiongshen.
 */
fun AlmanacData.getXiongXingArray(): List<String> {
    xiongshen?.let {
        return it.split(Regex("#"))
    }
    return arrayListOf()
}

fun AlmanacData.getLiuYaoStr(): String {
    return ResourceUtils.getStringArray(R.array.alc_data_liuyao)[liuyao]
}


/**
 * 纳音，只显示#前面的部分，后面的不要
 */
fun AlmanacData.getNaYinStr(): String {
    // nayinwuxingStr is asserted non-null; for "A#B" only "A" is returned, and text without "#"
    // comes back unchanged.
    var nayin = this.nayinwuxingStr
    if (nayin!!.contains("#")) {
        nayin = nayin.substring(0, nayin.indexOf("#"))
    }
    return nayin
}

fun AlmanacData.getRiLuStr(): String {
    // luHu indexes the earthly-branch array, and the entry found is formatted into the 日禄 string.
    val dizhi = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
    return ResourceUtils.getString(R.string.alc_card_feixing_hulu, dizhi[luHu])
}


fun AlmanacData.getFeiXingArray(): List<String> {
    val result = arrayListOf<String>()
    val array = ResourceUtils.getStringArray(R.array.alc_data_feixing_desc)
    // The year and month values from getFeixingYM keep their fifth decimal digit when positive, so
    // a value of 123456 becomes 5 and picks array[4].
    var ym = AlmanacDataProvider.getFeixingYM(Utils.getApp(), lunar)
    var y = ym[0];
    var m = ym[1];

    if (y > 0) {
        val ys = y.toString()
        val y1 = ys[4]
        y = y1.digitToInt()
    }
    if (m > 0) {
        val ms = m.toString()
        val m1 = ms[4]
        m = m1.digitToInt()
    }
    // The day star is read from the centre cell of the day's feixing grid.
    var r = this.feixing[1][1]
    // max(..-1, 0) maps a zero or one value to the first description instead of index -1.
    result.add(array[Math.max(y - 1, 0)])
    result.add(array[Math.max(m - 1, 0)])
    result.add(array[Math.max(r - 1, 0)])
    return result
}

fun AlmanacData.getJiStr(maxLines: Int = 2): String {
    var str = this.jidata?.toString() ?: ""
    if (str.isNotEmpty()) {
        // English gets a single comma-separated line instead of the row layout, so
        // maxLines is ignored there.
        if (LanguageHelper.EN == LanguageHelper.LANGUAGECODE) {
            str = str.replace(Regex("#"), ", ")
        } else {
            // Items are split on "#" and wrapped by layoutItems into at most maxLines rows.
            val parts = str.split("#")
            str = layoutItems(parts, maxLines)
        }
    }
    return str
}

fun AlmanacData.getYiStr(maxLines: Int = 2): String {
    var str = this.yidata?.toString() ?: ""
    if (str.isNotEmpty()) {
        // Same layout rules as getJiStr, applied to yidata.
        if (LanguageHelper.EN == LanguageHelper.LANGUAGECODE) {
            str = str.replace(Regex("#"), ", ")
        } else {
            val parts = str.split("#")
            str = layoutItems(parts, maxLines)
        }
    }
    return str
}

/**
 * 把宜忌条目排成不超过 lines 行的文本：两字以内的短条目每行最多三个，长条目单独成行
 */
private fun layoutItems(list: List<String>, lines: Int): String {
    // x counts rows already used, i counts short items in the current row, and isLastHan records
    // that the previous item was a long one on its own row.
    val sb = StringBuilder()
    var isLastHan = false
    var x = 0
    var i = 0
    for (item in list) {
        if (item.length <= 2) {
            // A short item after a long one starts counting a new row.
            if (isLastHan) x++
            if (i < 3 && x <= lines) {
                sb.append(item).append(" ")
                if (i == 0) x++
            } else if (i >= 3 && x + 1 <= lines) {
                sb.append("\n").append(item).append(" ")
                x++
                i = 0
            }
            i++
            isLastHan = false
        } else if (item.length > 2) {
            // A long item needs a whole row; once none is left, the loop stops and every later
            // item is dropped.
            val next = x + 1
            if (next <= lines) {
                if (next != 1 && !isLastHan) sb.append("\n")
                sb.append(item)
                // A trailing newline is written only when another row remains and the list is long
                // enough to fill it.
                if (x + 2 <= lines && x + 2 < list.size) sb.append("\n")
                x = next
                isLastHan = true
                i = 0
            } else {
                break
            }
        }
    }

    return "${sb.toString()}"
}

fun AlmanacData.getShiChenArray(context: Context): List<ShiChen> {
    val helper = AlmanacAlgorithmHelper(context)

    val times: MutableList<ShiChen> = java.util.ArrayList()
    val shichen = AlmanacDataFactory.getCyclicalTimesArray(solarYear, solarMonth, solarDay)
    val shichenxiongji = shichenxiongji
    for (i in 0 until shichenxiongji.size) {
        val earliner = ShiChen()
        earliner.name = shichen[i]
        // Each 时辰 spans two hours starting at the odd hour before 2*i, except index 0, which
        // begins at 23. So index 0 gives "23:00~00:59" and index 5 gives "09:00~10:59".
        val begin = if (i == 0) 23 else i * 2 - 1
        val end = i * 2
        val shichenStr = String.format(
            "%s:00~%s:59",
            if (begin < 10) "0$begin" else begin,
            if (end < 10) "0$end" else end
        )
        earliner.time = shichenStr
        // A flag of 1 selects the good label; any other value selects the bad one.
        earliner.jixiong = context.getString(if (shichenxiongji[i] == 1) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong)
        earliner.jixiongIndex = shichenxiongji[i]
        earliner.organ = context.resources.getStringArray(R.array.alc_ys_qiguan)[i]

        // Shifts the row index by six within the twelve animals, so index 0 reads animal 6.
        val animalIndex = (i + 6) % 12
        earliner.animal = ResourceUtils.getStringArray(R.array.oms_mmc_animals)[animalIndex]
        earliner.direction = ResourceUtils.getStringArray(R.array.alc_shichen_chuxing)[i]
        earliner.xingshen = AlmanacStringUtils.getZhiShiXingShen(context, cyclicalDay, i)
        // The 纳音 of this 时辰's cyclical time is shown with "#" replaced by spaces.
        var nayinwuxing: String = Lunar.getNaYingWuXingFromCyclica(Lunar.getCyclicalTime(lunar, i), helper)
        if (nayinwuxing.contains("#")) {
            nayinwuxing = nayinwuxing.replace(Regex("#"), " ")
        }
        earliner.wuxing = nayinwuxing
        earliner.yi = ResourceUtils.getStringArray(R.array.alc_ys_yi)[i]
        earliner.ji = ResourceUtils.getStringArray(R.array.alc_ys_ji)[i]
        times.add(earliner)
    }
    return times
}

fun AlmanacData.getShiChenSimpleArray(): List<ShiChen> {
    // Builds only the name and good/bad fields, plus a marker on the current 时辰 when solar is
    // today.
    val shichen = AlmanacDataFactory.getCyclicalTimesArray(solarYear, solarMonth, solarDay)
    val times = arrayListOf<ShiChen>()
    shichenxiongji.forEachIndexed { index, i ->
        val earliner = ShiChen()
        earliner.name = shichen[index]
        earliner.jixiong = ToastUtils.getResString(if (i == 1) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong)
        earliner.jixiongIndex = i

        val cn: Calendar = Calendar.getInstance()
        // A lunar-time result of 12 is folded to 0 so it lines up with index 0 of the list.
        var shichenNow = Lunar.getLunarTime(cn.get(Calendar.HOUR_OF_DAY))
        if (shichenNow == 12) {
            shichenNow = 0
        }
        if (CalendarDateUtils.isSameDay(cn, solar) && shichenNow == index) {
            earliner.isCurrentHour = true
        }
        times.add(earliner)
    }
    return times
}

/**
 * Builds the same full ShiChen as one iteration of getShiChenArray, for a single index that must
 * lie within shichenxiongji and the resource arrays.
 */
fun AlmanacData.getShiChen(context: Context, index: Int): ShiChen {
    val helper = AlmanacAlgorithmHelper(context)

    val shichen = AlmanacDataFactory.getCyclicalTimesArray(solarYear, solarMonth, solarDay)

    val shichenxiongji = shichenxiongji

    val earliner: ShiChen = ShiChen()
    earliner.name = shichen[index]

    val begin = if (index == 0) 23 else index * 2 - 1
    val end = index * 2
    val shichenStr = String.format(
        "%s:00~%s:59",
        if (begin < 10) "0$begin" else begin,
        if (end < 10) "0$end" else end
    )

    earliner.time = shichenStr
    earliner.jixiong = context.getString(if (shichenxiongji[index] == 1) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong)
    earliner.jixiongIndex = shichenxiongji[index]
    earliner.organ = context.resources.getStringArray(R.array.alc_ys_qiguan)[index]

    val animalIndex = (index + 6) % 12
    earliner.animal = ResourceUtils.getStringArray(R.array.oms_mmc_animals)[animalIndex]
    earliner.direction = ResourceUtils.getStringArray(R.array.alc_shichen_chuxing)[index]
    earliner.xingshen = AlmanacStringUtils.getZhiShiXingShen(context, cyclicalDay, index)
    var nayinwuxing: String = Lunar.getNaYingWuXingFromCyclica(Lunar.getCyclicalTime(lunar, index), helper)
    if (nayinwuxing.contains("#")) {
        nayinwuxing = nayinwuxing.replace(Regex("#"), " ")
    }
    earliner.wuxing = nayinwuxing
    earliner.yi = ResourceUtils.getStringArray(R.array.alc_ys_yi)[index]
    earliner.ji = ResourceUtils.getStringArray(R.array.alc_ys_ji)[index]
    return earliner;
}

fun AlmanacData.getJinFuJingStr(): String {
    return ResourceUtils.getStringArray(R.array.alc_data_jinfujing)[jinfujing]
}

fun AlmanacData.getWuHouStr(): String {
    return ResourceUtils.getStringArray(R.array.alc_data_wuhou)[wuhou]
}

fun AlmanacData.getTaiShenStr(): String {
    // optContentStr's result is asserted non-null.
    val s = AlmanacStringUtils.optContentStr(Utils.getApp(), taishen)!!
    if (LanguageHelper.EN == LanguageHelper.LANGUAGECODE) {
        return s
    }

    // Outside English the last two characters are split off with a space, so "ABCDE" becomes "ABC
    // DE"; text shorter than two characters throws, the exception is swallowed and the string is
    // returned as is.
    try {
        val prefix = s.substring(0, s.length - 2)
        val suffix = s.substring(s.length - 2)
        return "$prefix $suffix"
    } catch (e: Exception) {
    }

    return s
}

/**
 * "female" 为女，其他为男，空为未知
 */
fun String?.getGender(): String {
    this ?: return "未知"
    if (this.isEmpty()) {
        return "未知"
    }

    // The match is exact and case-sensitive, so "Female" gives 男.
    return if (this == "female") "女" else "男"
}

/**
 * 是否红色
 */
fun AlmanacData.isRed(): Boolean {
    // && binds tighter than ||, so a 节气 or 节日 picture id makes the day red on its own, while a
    // holiday counts only when the day is not a 调休 day.
    return AlmanacDataFactory.hasJieQiOrJieRi(this.caiTuId) || !isTiaoXiu && (isHoliday || isPublicHoliday)
}

/**
 * 下一天
 */
fun AlmanacData.nextDay(): Calendar {
    val time: Calendar = Calendar.getInstance()
    // solar's time is copied into a fresh Calendar, so solar itself is not moved; Calendar.add
    // rolls over month and year ends.
    time.time = solar.time
    time.add(Calendar.DATE, 1)
    return time
}

/**
 * 上一天
 */
fun AlmanacData.previousDay(): Calendar {
    val time: Calendar = Calendar.getInstance()

    time.time = solar.time
    time.add(Calendar.DATE, -1)
    return time
}

/**
 * 最小值
 */
fun AlmanacData.minDate(): Calendar {
    // Sets the fixed lower bound, 1 February 1900 at midnight, on the current instance.
    val time: Calendar = Calendar.getInstance()
    time[Calendar.YEAR] = 1900
    time[Calendar.MONTH] = Calendar.FEBRUARY
    time[Calendar.DAY_OF_MONTH] = 1
    time[Calendar.HOUR_OF_DAY] = 0
    time[Calendar.MINUTE] = 0
    time[Calendar.SECOND] = 0
    return time
}

/**
 * 最大值
 */
fun AlmanacData.maxDate(): Calendar {
    // Sets the fixed upper bound, 31 December 2099 at midnight, in the same way as minDate.
    val time: Calendar = Calendar.getInstance()
    time[Calendar.YEAR] = 2099
    time[Calendar.MONTH] = Calendar.DECEMBER
    time[Calendar.DAY_OF_MONTH] = 31
    time[Calendar.HOUR_OF_DAY] = 0
    time[Calendar.MINUTE] = 0
    time[Calendar.SECOND] = 0
    return time
}

/**
 * 获取当前的节气
 *
 * @return 节气
 */
fun AlmanacData.getCurrentSolarTerms(): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = this.solar.timeInMillis
    // A day that is itself a solar term (jieqi not -1) returns its own date.
    if (this.jieqi != -1) return calendar


    // The month's 气 date is preferred over its 节 date whenever offsetDays reports a positive
    // offset for it from solar.
    if (DateOffsetUtils.offsetDays(this.solar, this.qiInMonth) > 0) {
        calendar.timeInMillis = this.qiInMonth.timeInMillis
    } else if (DateOffsetUtils.offsetDays(this.solar, this.jieInMonth) > 0) {
        calendar.timeInMillis = this.jieInMonth.timeInMillis
    } else {
        // Otherwise the term comes from the previous month: from March (MONTH 2) it steps back to
        // February and asks Lunar for term 3. A January date rolls back into the previous December
        // and asks for term 23 of that year.
        calendar.add(Calendar.MONTH, -1);
        val month = 2 * calendar.get(Calendar.MONTH) + 1;


        calendar.timeInMillis = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], month).timeInMillis
    }

    return calendar
}
