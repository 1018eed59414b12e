/*
 * Health category whose items stay an unparsed JsonElement; icon alone is mutable.
 */
package com.velviria.almanac.almanac.bean

import com.google.gson.JsonElement

data class SolarTermsHealthCategory(
        val id: String? = null,
        val items: JsonElement?,
        val name: String? = null,
        var icon: Int? = null,
)
