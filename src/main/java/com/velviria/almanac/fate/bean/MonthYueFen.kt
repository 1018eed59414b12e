/*
 * Immutable pairing of an Int dec value with a nullable title string.
 */
package com.velviria.almanac.fate.bean

data class MonthYueFen(
	val dec: Int,
	val title: String?
)
