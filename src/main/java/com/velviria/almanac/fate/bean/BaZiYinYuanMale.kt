/*
 * Holds a required general text plus optional advantage, description and disadvantage strings.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanMale(
    val advantage: String?,
    val desc: String?,
    val disadvantage: String?,
    val general: String
)
