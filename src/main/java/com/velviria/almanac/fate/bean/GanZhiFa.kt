/*
 * Holds a nullable title beside a nullable list of Dec.
 */
package com.velviria.almanac.fate.bean

data class GanZhiFa (
    val dec  : List<Dec>?,
    val title: String?
)
