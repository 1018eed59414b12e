/*
 * Holds optional advice text for female and male, both defaulting to null.
 */
package com.velviria.almanac.almanac.bean

data class PersonalAdvice(
    val female: String? = null,
    val male: String? = null
)
