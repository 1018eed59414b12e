/*
 * Holds one prop entry as an immutable Serializable value. Every property is nullable and defaults
 * to null, so an instance can be built from any subset of fields. Counts and dates such as nums,
 * grant_fude_num and start_date are kept as strings, while id, offerid, score and status are Int.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

/**
 * Java serialization of an instance fails unless any non-null nested product, package or
 * package-num objects are Serializable too.
 */
data class BuddhaPropData(
    val background_color: String? = null,
    val background_url: String? = null,
    val description: String? = null,
    val detail_content: String? = null,
    val extend_url: String? = null,
    val grant_fude_num: String? = null,
    val grant_score_num: String? = null,
    val hearts: String? = null,
    val id: Int? = null,
    val is_show: String? = null,
    val name: String? = null,
    val nums: String? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val offerid: Int? = null,
    val pay_point: String? = null,
    val products: BuddhaPropParentProduct? = null,
    val packages_list: List<BuddhaPropPackage>? = null,
    val packages_nums: List<BuddhaPropPackageNum>? = null,
    val score: Int? = null,
    val sketch: String? = null,
    val sort: String? = null,
    val status: Int? = null,
    val subclassification: Int? = null,
    val type: String? = null,
    val url: String? = null,
    val use_time: String? = null,
    val version: String? = null,
    val ext: String? = null
) : Serializable
