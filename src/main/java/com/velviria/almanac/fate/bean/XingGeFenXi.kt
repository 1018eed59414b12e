/*
 * Groups four nested records, and each one may be null independently of the others.
 */
package com.velviria.almanac.fate.bean

data class XingGeFenXi(
    val bie_ren_yin_xiang: BieRenYinXiang?,
    val wo_de_you_shi: WoDeYouShi?,
    val xing_ge_fen_xi: XingGeFenXiX?,
    val zhen_shi_de_nin: ZhenShiDeNin?
)
