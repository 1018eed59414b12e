/*
 * Immutable question record with Int id, lock and num fields, plus nullable text fields for the
 * question, tag, tagCode and type.
 */
package com.velviria.almanac.fate.bean

data class MonthQuestionX(
	val id: Int,
	val lock: Int,
	val num: Int,
	val question: String?,
	val tag: String?,
	val tagCode: String?,
	val type: String?
)
