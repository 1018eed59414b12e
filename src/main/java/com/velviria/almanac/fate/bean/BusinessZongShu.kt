package com.velviria.almanac.fate.bean

/**
 * @property dec List<String?>?
 * @property title String
 * @constructor
 */
data class BusinessZongShu(
    val dec: List<String?>?,
    val title: String
)
