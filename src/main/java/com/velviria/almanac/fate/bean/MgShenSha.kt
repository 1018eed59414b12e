/*
 * Nullable holder of a value, mark and colour, with most fields left untyped as Any.
 */
package com.velviria.almanac.fate.bean

data class MgShenSha(
    val color: Any?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: Any?,
    val zangGan: Any?
)
