/*
 * Immutable holder pairing one title with two string lists, dec and guide.
 */
package com.velviria.almanac.fate.bean

data class PanDesc(
    val dec: List<String>,
    val guide: List<String>,
    val title: String
)
