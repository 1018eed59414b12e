/*
 * Immutable order record in which only status is non-null; expire is a nullable Int and the other
 * fields are nullable strings.
 */
package com.velviria.almanac.fate.bean

data class DaYunOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String
)
