/*
 * Has the same fields as BaZiYinYuanDec; guide is Any?, so callers must check its runtime type
 * before using it.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanDecXXX(
    val dec: List<String>?,
    val guide: Any?,
    val title: String
)
