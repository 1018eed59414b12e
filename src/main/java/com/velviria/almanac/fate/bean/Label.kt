/*
 * Mutable holder of a nullable active flag with date and value strings; no parameter has a
 * default, so each must be passed, null included.
 */
package com.velviria.almanac.fate.bean

data class Label(
    var active: Boolean?,
    var date: String?,
    var value: String?
)
