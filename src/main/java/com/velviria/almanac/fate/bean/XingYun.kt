/*
 * Pairs an integer mark with a text value, and either one may be null.
 */
package com.velviria.almanac.fate.bean

data class XingYun(
    val mark: Int?,
    val value: String?
)
