/*
 * Describes one pay point as an immutable record. Every field may be null and defaults to null, so
 * any subset can be passed by name. Amounts and timestamps are plain strings that are not parsed
 * here.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Java serialization of extend succeeds because BzPayPointExtend also implements Serializable.
 */
data class BzPayPointData(
    val cli_key: String? = null,
    val level: Int? = null,
    val type: String? = null,
    val type_amount: String? = null,
    val multiple_products: List<String>? = null,
    val adjustment_amount: String? = null,
    val adjustment_product_id: String? = null,
    val amount: String? = null,
    val app_id: String? = null,
    val created_at: String? = null,
    val description: String? = null,
    val id: String? = null,
    val key: String? = null,
    val module_id: String? = null,
    val name: String? = null,
    val products: String? = null,
    val products_digest: String? = null,
    val tag: String? = null,
    val updated_at: String? = null,
    val extend: List<BzPayPointExtend>? = null
) : Serializable
