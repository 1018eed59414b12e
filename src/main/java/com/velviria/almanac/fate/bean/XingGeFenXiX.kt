/*
 * Holds a list of text entries and two strings, and each of the three may be null.
 */
package com.velviria.almanac.fate.bean

data class XingGeFenXiX(
    val fen_xi: List<String>?,
    val ri_gan_wu_xing: String?,
    val sheng_xiao: String?
)
