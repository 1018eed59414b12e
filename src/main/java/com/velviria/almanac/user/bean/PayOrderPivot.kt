/*
 * Carries one optional params string, null when absent, and is Serializable.
 */
package com.velviria.almanac.user.bean

import java.io.Serializable

data class PayOrderPivot(
    val params: String? = null
):Serializable
