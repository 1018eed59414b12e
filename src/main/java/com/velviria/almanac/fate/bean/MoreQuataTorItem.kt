/*
 * Immutable item pairing Int icon and type values with a title that, unlike the other beans'
 * titles, cannot be null.
 */
package com.velviria.almanac.fate.bean

data class MoreQuataTorItem(
	val icon: Int,
	val title: String,
	val type: Int)
