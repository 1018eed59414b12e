/*
 * Immutable pairing of a Double score with a nullable title; data class equality compares both
 * fields.
 */
package com.velviria.almanac.fate.bean

data class MonthScore(
	val score: Double,
	val title: String?
)
