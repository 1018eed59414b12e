/*
 * Groups five nullable fields, so any of them, including mark, may be absent.
 */
package com.velviria.almanac.fate.bean

data class LiuNianDiZhi(
        val color: String?,
        val mark: Int?,
        val tag: String?,
        val value: String?,
        val wuxing: String?
)
