/*
 * Immutable pair of a nullable name and its nullable content string.
 */
package com.velviria.almanac.fate.bean

data class DaYunMingPan(
    val content: String?,
    val name: String?
)
