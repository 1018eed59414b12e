/*
 * Same shape as MonthYueFen, except that dec here is a nullable String rather than an Int.
 */
package com.velviria.almanac.fate.bean

data class MonthYueYun(
	val dec: String?,
	val title: String?
)
