/*
 * Has the same fields as MgDiZhi, except that tag is typed Any? instead of String?.
 */
package com.velviria.almanac.fate.bean

data class MgNaYin(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
)
