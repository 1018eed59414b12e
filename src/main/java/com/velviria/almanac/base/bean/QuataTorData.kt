package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * As Serializable, the today, week and month values must also be serializable, or writing fails.
 */
data class QuataTorData(
    val today: QuatatorToday?,
    val week: Week?,
    var month: MonthData?
) : Serializable {
    /**
     * Score categories; [index] is the position in [QuatatorToday.scores].
     */
    enum class ScoreType(val index: Int) {
        Zonghe(0), GanQing(1), ShiYe(2), CaiYun(3), ChuXing(4), JianKang(5)
    }
}
