/*
 * Holds one item's fields as a flat record that Java serialization can write and read whole, since
 * every field is a String or Int.
 */
package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * Each field is nullable and defaults to null, so absent input fields stay null. parentType is the
 * only var, so it alone can be assigned after construction.
 */
data class GarraTixDetailX(
    val cate_id: Int? = null,
    val created_at: String? = null,
    val dec: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val layout: String? = null,
    val path: String? = null,
    val product_id: String? = null,
    val sort: Int? = null,
    val status: String? = null,
    val tag: String? = null,
    val title: String? = null,
    val type: String? = null,
    var parentType: String? = null,
    val updated_at: String? = null,
    val service_id: String? = null,
    val pay_point_id: String? = null,
    val bg_foot: String? = null,
    val bg_head: String? = null,
    val biao_ti: String? = null,
    val gong_pin: String? = null,
    val hua: String? = null,
    val shen_xiang: String? = null,
    val tong: String? = null,
    val min: Int? = null,
    val max: Int? = null,
    val xiang: String? = null
) : Serializable
