/*
 * Response wrapper with a nullable code, nullable HealthData payload and non-null message.
 */
package com.velviria.almanac.fate.bean

data class ZalroMexHealthBean(
    val code: Int?,
    val data: HealthData?,
    val message: String
)
