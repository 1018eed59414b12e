/*
 * Wraps a nullable list of PayOrder records, where null and empty remain distinct values.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class PayOrderData(
    val list: List<PayOrder>? = null
) : Serializable
