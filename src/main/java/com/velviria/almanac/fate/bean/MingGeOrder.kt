/*
 * Plain order record; every field is nullable, and the amount is held as text.
 */
package com.velviria.almanac.fate.bean

data class MingGeOrder(
    val channel: String?,
    val expire: Int?,
    val id: String?,
    val origin_amount: String?,
    val product_id: String?,
    val status: String?
)
