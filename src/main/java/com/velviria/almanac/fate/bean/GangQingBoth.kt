/*
 * Nullable title with a nullable list of LiuNianGangQingDec entries.
 */
package com.velviria.almanac.fate.bean

data class GangQingBoth (
    val dec  : List<LiuNianGangQingDec>?,
    val title: String?
)
