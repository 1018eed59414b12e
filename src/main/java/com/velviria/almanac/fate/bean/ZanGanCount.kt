/*
 * Pairs a nullable title with a nullable list of DecX entries.
 */
package com.velviria.almanac.fate.bean

data class ZanGanCount(
	val dec: List<DecX>?,
	val title: String?
)
