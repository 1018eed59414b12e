package com.velviria.almanac.fate.bean

/**
 *
 * 今日运势
 */
data class Today(
    val dec: List<String?>?,
    val questions: List<Question?>?,
    val scores: List<Score>?,
    val title: String?,
)
