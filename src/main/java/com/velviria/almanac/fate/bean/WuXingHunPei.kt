/*
 * Holds three text fields, any of which may be null, so readers must check each before use.
 */
package com.velviria.almanac.fate.bean

data class WuXingHunPei(
    val fen_xi: String?,
    val nan_yong_shen: String?,
    val nv_yong_shen: String?
)
