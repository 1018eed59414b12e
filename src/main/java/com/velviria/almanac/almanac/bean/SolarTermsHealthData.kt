/*
 * Carries an id, name, integer code and category list, each defaulting to null.
 */
package com.velviria.almanac.almanac.bean

data class SolarTermsHealthData(
        val datas: List<SolarTermsHealthCategory>? = null,
        val id: String? = null,
        val localCode: Int? = null,
        val name: String? = null
)
