/*
 * Holds a nullable string list, an untyped nullable guide value and a required non-null title.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanDec(
    val dec: List<String>?,
    val guide: Any?,
    val title: String
)
