/*
 * Order details carried in HealthData; only status is non-nullable, all other fields may be null.
 */
package com.velviria.almanac.fate.bean

data class HealthOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String
)
