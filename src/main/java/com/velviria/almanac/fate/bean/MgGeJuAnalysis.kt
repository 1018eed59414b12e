/*
 * Pairs a nullable title with one nullable dec string, with no logic.
 */
package com.velviria.almanac.fate.bean

data class MgGeJuAnalysis(
    val dec: String?,
    val title: String?
)
