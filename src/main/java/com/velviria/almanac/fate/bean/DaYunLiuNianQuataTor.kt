/*
 * Groups a nullable list of DaYunDec entries under a title that must be non-null.
 */
package com.velviria.almanac.fate.bean

data class DaYunLiuNianQuataTor(
    val dec: List<DaYunDec>?,
    val title: String
)
