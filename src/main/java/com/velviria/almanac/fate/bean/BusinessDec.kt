/*
 * Titled entry with optional dec lines and an untyped, nullable guide value.
 */
package com.velviria.almanac.fate.bean

data class BusinessDec(
    val dec: List<String>?,
    val guide: Any?,
    val title: String
)
