/*
 * Title with optional dec list; an empty list and null compare unequal.
 */
package com.velviria.almanac.fate.bean

data class ParentShiYiXX(
    val dec: List<String>?,
    val title: String
)
