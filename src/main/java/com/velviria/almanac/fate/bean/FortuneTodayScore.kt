/*
 * Serializable score kept as a string, with title and non-null desc list.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneTodayScore(
    val score: String,
    val title: String,
    val desc: List<String>
) : Serializable
