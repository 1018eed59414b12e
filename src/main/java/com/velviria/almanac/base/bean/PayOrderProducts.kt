/*
 * Serializable wrapper around an optional list of PayOrderX items, null by default.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class PayOrderProducts(
    val list: List<PayOrderX>? = null
) : Serializable
