/*
 * Wraps an optional show_solar_terms string list, defaulting to null when absent.
 */
package com.velviria.almanac.almanac.bean

data class SolarTermsBlockFilter(
        val show_solar_terms: List<String>? = null
)
