/*
 * Holds a required title with optional guide text and an optional BusinessShiShen list.
 */
package com.velviria.almanac.fate.bean

data class BusinessBaZiX(
    val guide: String?,
    val shiShen: List<BusinessShiShen>?,
    val title: String
)
