package dateutil

import java.util.Calendar

/**
 * Day strings for the fortune requests ("quatator_time"): yyyyMMdd, the same form the chart
 * fragments send for a day.
 */
object DateStrHelper {

    @JvmStatic
    fun getDateStr(calendar: Calendar): String {
        return getDateStr(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }

    /** month is 1 to 12. */
    @JvmStatic
    fun getDateStr(year: Int, month: Int, day: Int): String {
        return String.format("%04d%02d%02d", year, month, day)
    }
}
