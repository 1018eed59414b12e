/*
 * Holds four text fields, of which only general is non-null; advantage, desc and disadvantage may
 * be null.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanFemale(
    val advantage: String?,
    val desc: String?,
    val disadvantage: String?,
    val general: String
)
