package timeutil

import com.velviria.alg.lunar.Lunar

/**
 * The months a liuyue (流月) purchase covers, as the keys the contact keeps for them: the lunar year
 * followed by the two-digit lunar month ("202403"). A leap month (above 12) counts as its plain
 * month, the same folding the month chart does.
 */
object LiuYueTimeUtils {

    /**
     * [count] consecutive lunar months starting at the month of [lunar]; after the 12th month the
     * count goes on in the next lunar year.
     */
    @JvmStatic
    fun getEfficialTimeString(lunar: Lunar, count: Int): List<String> {
        var year = lunar.lunarYear
        var month = lunar.lunarMonth
        if (month > 12) {
            month -= 12
        }
        val months = ArrayList<String>()
        for (i in 0 until count) {
            months.add(String.format("%d%02d", year, month))
            month++
            if (month > 12) {
                month = 1
                year++
            }
        }
        return months
    }
}
