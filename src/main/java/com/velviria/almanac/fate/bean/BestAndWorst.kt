/*
 * Pairs a title with a nullable list of nullable text lines.
 */
package com.velviria.almanac.fate.bean

data class BestAndWorst(
    var dec: List<String?>?,
    var title: String?
)
