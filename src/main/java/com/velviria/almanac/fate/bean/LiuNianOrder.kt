/*
 * Carries an order's id, product, channel, amount text, status and expire value, all nullable.
 */
package com.velviria.almanac.fate.bean

data class LiuNianOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String?
)
