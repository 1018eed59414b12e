/*
 * Pairs an optional title with an optional value, both defaulting to null.
 */
package com.velviria.almanac.almanac.bean

data class SolarTermsTag(
        val title: String? = null,
        val value: String? = null
)
