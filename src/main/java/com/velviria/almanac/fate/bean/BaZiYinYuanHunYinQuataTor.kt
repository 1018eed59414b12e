/*
 * Bundles a required title with nullable male and female charts, change, matching and
 * post-marriage sections.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanHunYinQuataTor( // 婚姻运势
    val change: BaZiYinYuanChange?,
    val femalePan: ColorBaZiPan?,
    val heHun: BaZiYinYuanHeHun?,
    val hunHouGanQing: BaZiYinYuanHunHouGanQing?,
    val hunHouShengHuo: BaZiYinYuanHunHouShengHuo?,
    val malePan: ColorBaZiPan?,
    val title: String
)
