/*
 * Immutable value holder whose five fields are all nullable, so readers must null-check each.
 */
package com.velviria.almanac.fate.bean

data class YinYangCanKao(
    val diZhi: List<DiZhi>?,
    val ganZhiFa: GanZhiFa?,
    val qiHouFa: QiHouFa?,
    val tianGan: List<TianGan>?,
    val value: String?
)
