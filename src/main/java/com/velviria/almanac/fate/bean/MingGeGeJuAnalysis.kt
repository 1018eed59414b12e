/*
 * Title and a single text body; no defaults, so both must be passed.
 */
package com.velviria.almanac.fate.bean

data class MingGeGeJuAnalysis(
    val dec: String?,
    val title: String?
)
