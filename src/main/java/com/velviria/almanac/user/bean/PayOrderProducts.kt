/*
 * Wraps an optional PayOrderX list; Serializable, like its elements.
 */
package com.velviria.almanac.user.bean

import java.io.Serializable

data class PayOrderProducts(
    val list: List<PayOrderX>? = null
):Serializable
