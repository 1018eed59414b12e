package com.velviria.almanac.fate.bean

/**
 * 断语
 * @property dec List<String?>?
 * @property title String
 * @constructor
 */
data class BusinessZongShuX(
    val dec: List<String?>?,
    val title: String
)
