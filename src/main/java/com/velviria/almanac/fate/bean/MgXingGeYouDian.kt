/*
 * Has the same shape as MgXingGeQueDian but is a separate type, so the two cannot be used in place
 * of each other.
 */
package com.velviria.almanac.fate.bean

data class MgXingGeYouDian(
    val dec: List<String>?,
    val title: String?
)
