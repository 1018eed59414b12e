/*
 * Has the same fields as MingGeXingGeQueDian, but as a separate data class its instances never
 * compare equal to those.
 */
package com.velviria.almanac.fate.bean

data class MingGeXingGeYouDian(
    val dec: List<String>?,
    val title: String?
)
