/*
 * Same shape as MgShiShen, except subValue is left as untyped Any.
 */
package com.velviria.almanac.fate.bean

data class MgTgdz(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
)
