/*
 * Immutable holder for five nullable values: one string list and four strings.
 */
package com.velviria.almanac.fate.bean

data class GanQingHunYin (
    val gan_qing_hun_yin_fen_xi: List<String>?,
    val jie_shu_yu              : String?,
    val wai_mao                 : String?,
    val xing_ge                 : String?,
    val yin_dao_yu              : String?
)
