/*
 * Holds one nullable string and three nullable string lists; callers must null-check each.
 */
package com.velviria.almanac.fate.bean

data class ZhenShiDeNin(
	val biao_ti: String?,
	val biao_xian: List<String>?,
	val fen_xi: List<String>?,
	val jian_yi: List<String>?
)
