/*
 * Holds one analysis section: a required title paired with dec text that may be null.
 */
package com.velviria.almanac.fate.bean

data class ParentBaZiAnalysis(
    val dec: String?,
    val title: String
)
