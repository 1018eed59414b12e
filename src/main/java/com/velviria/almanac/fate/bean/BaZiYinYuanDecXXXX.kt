/*
 * Unlike its sibling classes, this one types guide as a nullable list of strings.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanDecXXXX(
    val dec: List<String>?,
    val guide: List<String>?,
    val title: String
)
