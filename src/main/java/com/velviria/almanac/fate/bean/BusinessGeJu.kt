/*
 * Groups optional caiFuLevel and diWeiLevel records, dec lines and a title around a required
 * zongShu.
 */
package com.velviria.almanac.fate.bean

data class BusinessGeJu(
    val caiFuLevel: BusinessCaiFuLevel?,
    val dec: List<String>?,
    val diWeiLevel: BusinessDiWeiLevel?,
    val title: String?,
    val zongShu: BusinessZongShu
)
