/*
 * Immutable record of five nullable fields; tag is typed Any, so it can hold a value of any type.
 */
package com.velviria.almanac.fate.bean

data class Tgdz(
    val color: String?,
    val mark: Int?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?
)
