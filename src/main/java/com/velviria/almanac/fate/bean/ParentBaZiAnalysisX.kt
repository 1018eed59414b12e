/*
 * Same shape as ParentBaZiAnalysis: a required title with nullable dec text.
 */
package com.velviria.almanac.fate.bean

data class ParentBaZiAnalysisX(
    val dec: String?,
    val title: String
)
