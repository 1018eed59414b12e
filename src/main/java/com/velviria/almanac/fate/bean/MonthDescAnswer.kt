/*
 * Carries a month's answer: bottom text, a ColorBaZiPan, description entries, and an untyped
 * score.
 */
package com.velviria.almanac.fate.bean

data class MonthDescAnswer(val bottomDesc: String?,
                           val colorBaZiPan: ColorBaZiPan?,
                           val dec: List<MonthDescDec>?,
                           val score: Any?)
