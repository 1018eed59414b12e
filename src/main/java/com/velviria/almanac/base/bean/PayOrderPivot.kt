/*
 * Serializable holder for one optional params string, null by default.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class PayOrderPivot(
    val params: String? = null
) : Serializable
