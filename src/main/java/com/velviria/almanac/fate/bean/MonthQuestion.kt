/*
 * Immutable record of a numbered part, holding its nullable question list, start and end day
 * strings and week text.
 */
package com.velviria.almanac.fate.bean

data class MonthQuestion(
	val end_day: String?,
	val part: Int,
	val questions: List<Question>?,
	val start_day: String?,
	val week: String?
)
