/*
 * Bundles one record's detail text, verse lines and identifier strings into a Serializable value
 * type with generated equality, hashing and copy.
 */
package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * Because every parameter defaults to null, Kotlin also emits a no-argument constructor.
 */
data class GarraTixDetails(
    val title: String? = null,
    val type: String? = null,
    val allusion: String? = null,
    val analysisText: List<String>? = null,
    val name: String? = null,
    val num: String? = null,
    val poem: List<String>? = null,
    val property: String? = null,
    val sentence: String? = null,
    val pay_point_id: String? = null,
    val vip_price_product_id: String? = null,
    val service_id: String? = null,
) : Serializable
