/*
 * Pairs a non-null original string with an optional guaXiangList of TenQuestionGuaXiangX entries.
 */
package com.velviria.almanac.fate.bean

data class TenQuestionGuaXiang(
    val guaXiangList: List<TenQuestionGuaXiangX>?,
    val original: String
)
