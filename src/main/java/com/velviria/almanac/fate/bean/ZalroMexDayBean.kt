/*
 * Groups a ColorBaZiPan chart with two Today records; month also uses Today.
 */
package com.velviria.almanac.fate.bean

data class ZalroMexDayBean (
    val paiPan: ColorBaZiPan?,
    val today: Today?,
    val month: Today?
)
