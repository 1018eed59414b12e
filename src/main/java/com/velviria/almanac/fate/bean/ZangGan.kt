/*
 * Immutable record with the same five nullable fields as Tgdz; tag is typed Any.
 */
package com.velviria.almanac.fate.bean

data class ZangGan(
    val color: String?,
    val mark: Int?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?
)
