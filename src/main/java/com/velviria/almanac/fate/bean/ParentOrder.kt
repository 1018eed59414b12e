/*
 * Holds six order values; only status is required, others may be null.
 */
package com.velviria.almanac.fate.bean

data class ParentOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String
)
