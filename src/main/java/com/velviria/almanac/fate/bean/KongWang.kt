/*
 * Immutable pair of a nullable integer mark and a nullable string value.
 */
package com.velviria.almanac.fate.bean

data class KongWang(
    val mark: Int?,
    val value: String?
)
