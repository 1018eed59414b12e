/*
 * Same fields as ParentHealth: a required title and nullable dec strings.
 */
package com.velviria.almanac.fate.bean

data class ParentHealthXX(
    val dec: List<String?>?,
    val title: String
)
