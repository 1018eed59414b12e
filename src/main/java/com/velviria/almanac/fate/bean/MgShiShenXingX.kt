/*
 * Holds a name, tag and count; count is kept as text, not a number.
 */
package com.velviria.almanac.fate.bean

data class MgShiShenXingX(
    val count: String?,
    val name: String?,
    val tag: String?
)
