package oms.mmc.fortunetelling.independent.elrevan.util

import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar

/**
 * Dates of the liuyue (流月) chart. A lunar month is shown at its chart date: its 19th day.
 */
object MingPanDateUtils {
    private const val CHART_DAY = 19

    /**
     * type 0: today; 1 / -1: the chart date of the lunar month after / before that of date; 2:
     * date itself (already a chart date).
     */
    @JvmStatic
    fun getMonthMingPanDate(type: Int, date: Calendar?): Calendar {
        val base = date?.clone() as Calendar? ?: Calendar.getInstance()
        return when (type) {
            1, -1 -> {
                val lunar = LunarConverter.solarToLundar(base)
                var year = lunar.lunarYear
                // A leap month (month + 12) counts as the month it repeats.
                var month = if (lunar.lunarMonth > 12) lunar.lunarMonth - 12 else lunar.lunarMonth
                month += type
                if (month > 12) {
                    month = 1
                    year++
                } else if (month < 1) {
                    month = 12
                    year--
                }
                LunarConverter.lundarToSolar(year, month, CHART_DAY)
            }
            0 -> Calendar.getInstance()
            else -> base
        }
    }
}
