package lunar

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar

/**
 * Solar dates of a lunar month.
 */
object LunarDateHelper {

    /**
     * The solar first and last day of the lunar month that lunar falls in, as "M.d~M.d".
     */
    @JvmStatic
    fun getCurrentLunarMonthToSolorNumDate(lunar: Lunar): String {
        val start = LunarConverter.lundarToSolar(lunar.lunarYear, lunar.lunarMonth, 1)
        val end = start.clone() as Calendar
        end.add(Calendar.DAY_OF_MONTH, LunarConverter.getLunarMonthDays(lunar.lunarYear, lunar.lunarMonth) - 1)
        return CalendarConverter.getGongLIYueriStr(start, false) + "~" + CalendarConverter.getGongLIYueriStr(end, false)
    }
}
