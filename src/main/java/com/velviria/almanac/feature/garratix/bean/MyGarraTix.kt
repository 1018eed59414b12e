/*
 * Describes one owned record with status and timestamps, nesting a Serializable GarraTixMsg so
 * that msg serializes with it.
 */
package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * num is the only non-null field, defaulting to 0.
 */
data class MyGarraTix(
    val id: String? = null,
    val device: String? = null,
    val user_id: String? = null,
    val num: Int = 0,
    val status: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val type: String? = null,
    val type_value: String? = null,
    val msg: GarraTixMsg? = null
) : Serializable
