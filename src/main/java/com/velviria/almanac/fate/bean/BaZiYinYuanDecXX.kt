/*
 * Has the same fields as BaZiYinYuanDecX but is a separate type, so instances of the two never
 * compare equal.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanDecXX(
    val dec: List<String>?,
    val title: String
)
