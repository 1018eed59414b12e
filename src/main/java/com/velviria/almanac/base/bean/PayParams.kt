/*
 * Mutable pair of an appId and a payParams string, not marked Serializable.
 */
package com.velviria.almanac.base.bean

data class PayParams(
    var appId: String? = null,
    var payParams: String? = null
)
