/*
 * Mutable holder whose three String fields are all var and nullable, so an instance can change
 * after it is built.
 */
package com.velviria.almanac.fate.bean

data class Obj(
	var analysis: String?,
	var title: String?,
	var value: String?
)
