/*
 * Data holder where title may be null but yongShen is always required.
 */
package com.velviria.almanac.fate.bean

data class BusinessBaZiXX(
    val dec: List<String>?,
    val jiSheng: String?,
    val title: String?,
    val yongShen: String
)
