/*
 * Immutable data holder in which only wuxing is non-null; tag is untyped (Any?), so callers must
 * check its type.
 */
package com.velviria.almanac.fate.bean

data class WealthNaYin(
    val color: String?,
    val mark: Int?,
    val tag: Any?,
    val value: String?,
    val wuxing: String
)
