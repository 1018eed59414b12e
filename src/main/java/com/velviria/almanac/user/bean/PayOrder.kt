/*
 * Holds one payment order as nullable fields that all default to null, so a partly filled record
 * can still be built. Amounts and timestamps are kept as strings, only user_id is numeric, and
 * module and products nest further records.
 */
package com.velviria.almanac.user.bean

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, which requires any non-null module
 * and products values to be serializable too.
 */
data class PayOrder(
    val amount: String? = null,
    val app_id: String? = null,
    val channel: String? = null,
    val closed_at: String? = null,
    val created_at: String? = null,
    val currency: String? = null,
    val description: String? = null,
    val expired_at: String? = null,
    val extend_info: String? = null,
    val id: String? = null,
    val locked_at: String? = null,
    val module: PayOrderModule? = null,
    val module_id: String? = null,
    val original_amount: String? = null,
    val paid_amount: String? = null,
    val paid_at: String? = null,
    val products: PayOrderProducts? = null,
    val record_entity_name: String? = null,
    val record_id: String? = null,
    val refund_at: String? = null,
    val status: String? = null,
    val subject: String? = null,
    val unlocked_at: String? = null,
    val updated_at: String? = null,
    val user_id: Long? = null
) : Serializable
