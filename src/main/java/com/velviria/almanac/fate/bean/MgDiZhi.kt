/*
 * Immutable holder of seven nullable fields, where subValue and zangGan are untyped Any? values.
 */
package com.velviria.almanac.fate.bean

data class MgDiZhi(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: String?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
)
