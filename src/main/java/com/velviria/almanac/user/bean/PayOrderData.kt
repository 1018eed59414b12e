/*
 * Wraps a list of PayOrder records, and the list itself may be null.
 */
package com.velviria.almanac.user.bean

import java.io.Serializable

data class PayOrderData(
    val list: List<PayOrder>? = null
) : Serializable
