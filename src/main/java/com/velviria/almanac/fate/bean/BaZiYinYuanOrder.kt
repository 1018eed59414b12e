/*
 * Immutable order record in which only the status is required; the original amount is kept as a
 * string.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String
)
