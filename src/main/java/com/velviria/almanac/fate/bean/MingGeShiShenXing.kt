/*
 * Pairs an optional remark with a list of MingGeShiShenXingX entries.
 */
package com.velviria.almanac.fate.bean

/**
 * The remark may be null, but the list may not.
 */
data class MingGeShiShenXing(
    val remark: String?,
    val shiShenXingList: List<MingGeShiShenXingX>,
)
