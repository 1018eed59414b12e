/*
 * Serializable holder of product text and price strings; every field is nullable and defaults to
 * null, so it can be built with no arguments, and only origin_amount is read-only.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FateVIPProduct(
    var title: String? = null,
    var desc: String? = null,
    var pay_point: String? = null,
    var amount: String? = null,
    val origin_amount: String? = null,
    var price: String? = null,
    var formatPrice: String? = null//价格
) : Serializable
