/*
 * Immutable value record of nullable strings, with subValue and zangGan left untyped as Any?.
 */
package com.velviria.almanac.fate.bean

data class MgTianGan(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: String?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
)
