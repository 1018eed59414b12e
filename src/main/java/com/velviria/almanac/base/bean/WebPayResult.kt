/*
 * Pairs a status code with optional data holding pay status and order id.
 */
package com.velviria.almanac.base.bean

data class WebPayResult(
        var status: Int? = null,
        var data: WebPayData? = null
)
