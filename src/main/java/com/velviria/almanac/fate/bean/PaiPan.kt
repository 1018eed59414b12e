/*
 * Immutable aggregate of a GuJi list, a Pan and a WuShen, any of which may be null.
 */
package com.velviria.almanac.fate.bean

data class PaiPan(
	val guJi: List<GuJi>?,
	val pan: Pan?,
	val wuShen: WuShen?
)
