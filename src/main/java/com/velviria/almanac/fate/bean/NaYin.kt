/*
 * Immutable pair in which both mark and value may be null, so callers must check each before use.
 */
package com.velviria.almanac.fate.bean

data class NaYin(
	val mark: Int?,
	val value: String?
)
