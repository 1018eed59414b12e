package com.velviria.almanac.base.util

import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils
import constellation.ConstellationUtils
import java.util.Calendar

/**
 * The sun sign of a date: index 0 is Aries (from March 21) through 11, Pisces.
 */
object ConstellationUtil {

    private fun getAstroIndex(calendar: Calendar): Int =
        ConstellationUtils.getStar(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

    /** The sign's name, e.g. 白羊座. */
    fun getAstroCalendar(calendar: Calendar): String =
        Utils.getApp().resources.getStringArray(R.array.alc_liteversion_shichen_constellation_array)[getAstroIndex(calendar)]

    fun getAstroIconCalendar(calendar: Calendar): Int = ConstellationUtils.getStarId(Utils.getApp(), getAstroIndex(calendar))

    /** The sign number the fortune server takes: 1 (Aries) to 12 (Pisces). */
    fun getAstroIdCalendar(calendar: Calendar): Int = getAstroIndex(calendar) + 1
}
