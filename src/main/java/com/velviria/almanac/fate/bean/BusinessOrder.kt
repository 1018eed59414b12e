/*
 * Holds one order's data; only status is non-null, every other field may be null.
 */
package com.velviria.almanac.fate.bean

data class BusinessOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String
)
