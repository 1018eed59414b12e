/*
 * Immutable score result that holds a nullable Float score, its level and descriptive text, an
 * optional list of strings and a required title.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanScore(
    val dec: List<String>?,
    val levelDesc: String?,
    val score: Float?,
    val scoreDesc: String?,
    val scoreLevel: String?,
    val title: String
)
