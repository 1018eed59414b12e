/*
 * Pairs a title with a list of dec strings, and either one may be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeXingGeQueDian(
    val dec: List<String>?,
    val title: String?
)
