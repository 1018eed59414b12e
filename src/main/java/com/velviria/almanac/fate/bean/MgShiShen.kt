/*
 * Same fields as MgShenSha, but colour, subValue and wuxing are typed as String.
 */
package com.velviria.almanac.fate.bean

data class MgShiShen(
    val color: String?,
    val mark: String?,
    val subValue: String?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
)
