/*
 * Serializable score record: an integer score plus a nullable title and nullable description
 * lines.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class Score(
    val desc: List<String>?,
    val score: Int,
    val title: String?
): Serializable
