package com.velviria.almanac.fate.bean

/**
 *说明：事业建议 （适合的职业）
 */
data class BusinessGoodCareer(
    val dec: List<String>?,
    val title: String
)
