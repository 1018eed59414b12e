/*
 * Holds a required integer score with a nullable title and a nullable list of description lines.
 */
package com.velviria.almanac.fate.bean

data class Score(
    val score: Int,
    val title: String?,
    val desc: List<String>?
)
